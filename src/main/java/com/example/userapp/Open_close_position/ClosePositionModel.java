/*
 * Holds one closed position as four strings: the open and close dates, the gain and the staked
 * amount. The empty constructor and the getter/setter pairs let Realtime Database build it from a
 * child snapshot by property name, as the closed-position screen does.
 */
package com.example.userapp.Open_close_position;

public class ClosePositionModel {


    private String closeDate;
    private String openDate;
    private String gain;
    private String stackedAmount;

    /**
     * Needed by snapshot.getValue(ClosePositionModel.class), which creates the object empty and
     * then fills it by property name.
     */
    public ClosePositionModel() {
    }



    public ClosePositionModel(String closeDate, String openDate, String gain, String stackedAmount) {
        this.closeDate = closeDate;
        this.openDate = openDate;
        this.gain = gain;
        this.stackedAmount = stackedAmount;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public String getStackedAmount() {
        return stackedAmount;
    }

    public void setStackedAmount(String stackedAmount) {
        this.stackedAmount = stackedAmount;
    }
}
