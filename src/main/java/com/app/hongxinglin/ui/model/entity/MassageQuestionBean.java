/*
 * Mutable entry used for questions without pictures: a name, its value and a check flag that
 * starts false. Nothing here stops several entries in one list from all being checked.
 */
package com.app.hongxinglin.ui.model.entity;

public class MassageQuestionBean {

    private String answerName;
    private String answerNameValue;
    private boolean check;

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getAnswerNameValue() {
        return answerNameValue;
    }

    public void setAnswerNameValue(String answerNameValue) {
        this.answerNameValue = answerNameValue;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
