/*
 * Mutable text-choice question holding its id, name and value, the checkId string and the options
 * offered. The list setter keeps the caller's list by reference.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class MassageQuestionCheckBean {

    private String id;
    private String answerName;
    private String answerNameValue;
    /**
     * Nothing here ties checkId to the check flags inside optionsVoList; code that relies on both
     * must set both.
     */
    private String checkId;
    private List<MassageOptionsBean> optionsVoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public List<MassageOptionsBean> getOptionsVoList() {
        return optionsVoList;
    }

    public void setOptionsVoList(List<MassageOptionsBean> optionsVoList) {
        this.optionsVoList = optionsVoList;
    }
}
