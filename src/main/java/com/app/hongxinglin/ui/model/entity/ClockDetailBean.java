/*
 * Holds both server data and local edits for one clock-in activity. Server fields like the title,
 * counts and dates are read-only. The setters cover the id, code, today's count, the word and
 * picture fields and the draft fields, so one instance can be updated while the user composes a
 * clock-in. It is Serializable, so it can pass between screens.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Clock-in activity detail; also carries the draft state (clockTime, cover, video) of a new clock-in.
 */
public class ClockDetailBean implements Serializable {

    /**
     * Settable so a caller can set which activity the instance refers to.
     */
    private int id;
    private String activityTitle;
    private String imagePath;
    private int status;
    private int haveRepair;
    /**
     * An int flag without a setter; this class does not interpret its values.
     */
    private int partakeNum;
    private int punchNum;
    private int dayNum;
    /**
     * Settable so today's count can be updated after a submit without reloading.
     */
    private int todayPunchNumber;
    private String downTime;
    /**
     * Both dates are plain strings and are not parsed here.
     */
    private String validStartDate;
    private String validEndDate;
    private String curriculumCode;
    /**
     * Nested course info with no setter; null if absent.
     */
    private CurriculumInfosBean curriculumInfo;
    /**
     * wordsNum and picNum are strings, not numbers, like the same fields on ClockThemeBean, and
     * both can be replaced.
     */
    private String wordsNum;
    private String picNum;
    /**
     * clockTime, coverUrl and logPravideo have setters, so they hold local draft values that can
     * be passed into ClockToParams.
     */
    private String clockTime;
    private String coverUrl;
    private String logPravideo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getStatus() {
        return status;
    }

    public int getHaveRepair() {
        return haveRepair;
    }

    public int getPartakeNum() {
        return partakeNum;
    }

    public int getPunchNum() {
        return punchNum;
    }

    public int getDayNum() {
        return dayNum;
    }

    public int getTodayPunchNumber() {
        return todayPunchNumber;
    }

    public void setTodayPunchNumber(int todayPunchNumber) {
        this.todayPunchNumber = todayPunchNumber;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public CurriculumInfosBean getCurriculumInfo() {
        return curriculumInfo;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public void setWordsNum(String wordsNum) {
        this.wordsNum = wordsNum;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLogPravideo() {
        return logPravideo;
    }

    public void setLogPravideo(String logPravideo) {
        this.logPravideo = logPravideo;
    }
}
