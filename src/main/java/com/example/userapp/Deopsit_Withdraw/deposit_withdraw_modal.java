/*
 * Carries one deposit or withdraw record as nine plain string fields, with an empty constructor
 * plus a getter and setter for each, so it can be built either all at once or field by field.
 */
package com.example.userapp.Deopsit_Withdraw;

public class deposit_withdraw_modal {

    /**
     * Amounts and dates are kept as raw strings; nothing here parses or checks them, so callers
     * convert amount before any arithmetic.
     */
    private String date, status, amount, type, coin, uid, txid, key, token;

    /**
     * Leaves every field null until the setters fill it.
     */
    public deposit_withdraw_modal() {
    }

    /**
     * Arguments follow the field order; since all nine are strings, swapped arguments still
     * compile.
     */
    public deposit_withdraw_modal(String date, String status, String amount, String type, String coin, String uid, String txid, String key, String token) {
        this.date = date;
        this.status = status;
        this.amount = amount;
        this.type = type;
        this.coin = coin;
        this.uid = uid;
        this.txid = txid;
        this.key = key;
        this.token = token;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
