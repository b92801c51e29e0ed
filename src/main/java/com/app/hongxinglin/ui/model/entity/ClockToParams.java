/*
 * Write-only body for posting or updating a clock-in. Fields that are never set keep 0 or null.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body for submitting or updating a clock-in.
 */
public class ClockToParams {

    /**
     * Left at 0 when the id is never set.
     */
    private int id;
    /**
     * A String here, unlike the int logDetailId in ClockDataBean.
     */
    private String logDetailId;
    private String curriculumCode;
    private int themeId;
    /**
     * A string that is not checked here.
     */
    private String punchTime;
    /** 1 补卡, 2 正常打卡 */
    private int isRepairPunch;
    private String logContent;
    /** 图片地址，逗号分隔 */
    private String logPraise;
    /**
     * Passed as a string and not checked here.
     */
    private String coverUrl;
    private String logPravideo;

    public void setId(int id) {
        this.id = id;
    }

    public void setLogDetailId(String logDetailId) {
        this.logDetailId = logDetailId;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public void setIsRepairPunch(int isRepairPunch) {
        this.isRepairPunch = isRepairPunch;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setLogPraise(String logPraise) {
        this.logPraise = logPraise;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLogPravideo(String logPravideo) {
        this.logPravideo = logPravideo;
    }
}
