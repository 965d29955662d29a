/*
 * Carries one referred user's entry under promation/<parent uid>: name, email, uid and a float
 * reward; ShareFragment builds it with getValue, which fills it through the empty constructor and
 * setters.
 */
package com.example.userapp.Refer;

public class PromationModal {

    private String name, email, uid;
    /**
     * A float, so a missing reward reads as 0 and fractional rewards keep float precision.
     */
    private float reward;

    public PromationModal() {
    }

    public PromationModal(String name, String email, String uid, float reward) {
        this.name = name;
        this.email = email;
        this.uid = uid;
        this.reward = reward;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }
}
