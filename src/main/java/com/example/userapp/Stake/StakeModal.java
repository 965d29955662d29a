/*
 * Holds one stake record as plain strings: start and end dates, amount, day count, yield, its own
 * storage key, the owner's uid and the parent uid. StakeFragment fills it through the full
 * constructor and hands it to the Realtime Database. The no-argument constructor and the
 * getter/setter pairs let Firebase write the object out and build it back when reading.
 */
package com.example.userapp.Stake;

public class StakeModal {


    /**
     * All values are strings, so amounts and day counts must be parsed by whoever reads them.
     */
    private String todayDate, endDate, USDTAmount, totalDays, yield, pathReference, uid, parentUid;

    /**
     * Needed by Firebase to create instances when reading records back.
     */
    public StakeModal() {
    }

    /**
     * The path argument is stored as pathReference, the key of the node this record is written to.
     */
    public StakeModal(String todayDate, String endDate, String USDTAmount, String totalDays, String yield, String path,String uid,String ParentUid) {
        this.todayDate = todayDate;
        this.endDate = endDate;
        this.USDTAmount = USDTAmount;
        this.totalDays = totalDays;
        this.yield = yield;
        this.pathReference=path;
        this.uid=uid;
        this.parentUid=ParentUid;

    }

    public String getParentUid() {
        return parentUid;
    }

    public void setParentUid(String parentUid) {
        this.parentUid = parentUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPathReference() {
        return pathReference;
    }

    public void setPathReference(String pathReference) {
        this.pathReference = pathReference;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUSDTAmount() {
        return USDTAmount;
    }

    public void setUSDTAmount(String USDTAmount) {
        this.USDTAmount = USDTAmount;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }



}
