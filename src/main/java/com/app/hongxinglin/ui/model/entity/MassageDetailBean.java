/*
 * Mutable result of one massage assessment: who and when, the question, the reasoning and advice
 * text, and the video ids and acupoint names to show. Two text fields pack several items into one
 * string, and callers must split them on the stated separator. Every field starts null, and the
 * list setters keep the caller's list by reference.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class MassageDetailBean {

    private String patientName;
    /**
     * The getter and setter spell this as CTime, so code calling them must use that form.
     */
    private String cTime;
    private String questionName;
    /** 判断依据, joined with "、" */
    private String judgmentBasis;
    /** 注意事项, lines joined with "#" */
    private String careful;
    /**
     * hint and suggestion are plain strings with no stated separator, unlike judgmentBasis and
     * careful.
     */
    private String hint;
    private String suggestion;
    /** video ids of the massage */
    private List<String> alivodList;
    private List<String> acupointNameList;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getCTime() {
        return cTime;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getJudgmentBasis() {
        return judgmentBasis;
    }

    public void setJudgmentBasis(String judgmentBasis) {
        this.judgmentBasis = judgmentBasis;
    }

    /**
     * Returns the packed string; splitting "a#b#c" on "#" gives three lines.
     */
    public String getCareful() {
        return careful;
    }

    public void setCareful(String careful) {
        this.careful = careful;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public List<String> getAlivodList() {
        return alivodList;
    }

    public void setAlivodList(List<String> alivodList) {
        this.alivodList = alivodList;
    }

    public List<String> getAcupointNameList() {
        return acupointNameList;
    }

    public void setAcupointNameList(List<String> acupointNameList) {
        this.acupointNameList = acupointNameList;
    }
}
