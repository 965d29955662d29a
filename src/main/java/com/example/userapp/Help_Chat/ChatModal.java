/*
 * Carries one help-chat message as three strings (text, time and side), with an empty constructor
 * and setters so it can also be filled field by field; nothing here checks which side values are
 * allowed.
 */
package com.example.userapp.Help_Chat;

public class ChatModal {

    private String message, time, side;

    public ChatModal() {
    }

    public ChatModal(String message, String time, String side) {
        this.message = message;
        this.time = time;
        this.side = side;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }
}
