/*
 * Carries one FAQ entry whose question and description are fixed at construction; only the
 * extendable flag can change, and it starts false for every new entry.
 */
package com.example.userapp.Help_Chat;

public class Faq_Modal {

    private String question, description;
    private boolean extendable;

    public Faq_Modal(String question, String description) {
        this.question = question;
        this.description = description;
    }

    public String getQuestion() {
        return question;
    }

    public String getDescription() {
        return description;
    }

    public boolean isExtendable() {
        return extendable;
    }

    public void setExtendable(boolean extendable) {
        this.extendable = extendable;
    }
}
