/*
 * Holds app-wide settings in one shared object. Because it extends Application, code anywhere
 * reaches it by casting getApplicationContext(), as MainActivity does to read the version. Each
 * value is a plain field with a getter and setter. Nothing here loads or saves them, so reads made
 * before a setter runs see null. All fields are boxed types, so a caller that unboxes one, such as
 * comparing getVersion() with an int, must expect a NullPointerException while it is unset.
 */
package com.example.userapp;

import android.app.Application;

public class Data extends Application {

    /**
     * Every String starts as null and keeps whatever its setter is given, with no checks on the
     * argument.
     */
    private String emailForQuery,network,shareTerm,status,telegram,referUrl,intrestRate,parentUid,messageKey,usdtDepositAddress,withdrawFees,stackTerm;
    /**
     * Boxed Longs, so an unset value is null rather than zero; MainActivity compares version with
     * 1, and that comparison throws if version was never set.
     */
    private Long version, minDepositWithdraw;
    /**
     * Only available has a default (true); telegramShow starts null, so testing it as a primitive
     * boolean needs it set first.
     */
    private Boolean available = true,telegramShow;

    public Long getMinDepositWithdraw() {
        return minDepositWithdraw;
    }

    public void setMinDepositWithdraw(Long minDepositWithdraw) {
        this.minDepositWithdraw = minDepositWithdraw;
    }

    public String getShareTerm() {
        return shareTerm;
    }

    public void setShareTerm(String shareTerm) {
        this.shareTerm = shareTerm;
    }

    public String getStackTerm() {
        return stackTerm;
    }

    public void setStackTerm(String stackTerm) {
        this.stackTerm = stackTerm;
    }

    public String getEmailForQuery() {
        return emailForQuery;
    }

    public String getWithdrawFees() {
        return withdrawFees;
    }

    public void setWithdrawFees(String withdrawFees) {
        this.withdrawFees = withdrawFees;
    }

    public void setEmailForQuery(String emailForQuery) {
        this.emailForQuery = emailForQuery;
    }

    public String getUsdtDepositAddress() {
        return usdtDepositAddress;
    }

    public void setUsdtDepositAddress(String usdtDepositAddress) {
        this.usdtDepositAddress = usdtDepositAddress;
    }

    public Boolean getTelegramShow() {
        return telegramShow;
    }

    public void setTelegramShow(Boolean telegramShow) {
        this.telegramShow = telegramShow;
    }

    public String getReferUrl() {
        return referUrl;
    }

    public String getTelegram() {
        return telegram;
    }



    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setReferUrl(String referUrl) {
        this.referUrl = referUrl;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getIntrestRate() {
        return intrestRate;
    }

    public void setIntrestRate(String intrestRate) {
        this.intrestRate = intrestRate;
    }

    /**
     * MainActivity reads this on create, resume, recreate and restart; any value other than 1
     * opens the update screen there.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getParentUid() {
        return parentUid;
    }

    public void setParentUid(String parentUid) {
        this.parentUid = parentUid;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * Kept the same way as the fields above but declared on its own; nothing here links it to
     * minDepositWithdraw.
     */
    private Long min;
    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
