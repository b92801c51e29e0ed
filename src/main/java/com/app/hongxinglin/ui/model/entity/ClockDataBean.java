/*
 * Read-only clock-in record, except for the like state. Its two setters let the like flag and the
 * like count be updated locally after a like, without reloading the record. It is Serializable, so
 * it can be passed in an Intent or Bundle.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One clock-in (punch) record.
 */
public class ClockDataBean implements Serializable {

    private int id;
    private int userId;
    private String headimgurl;
    private String wxname;
    private String curriculumName;
    private String curriculumCode;
    private int status;
    private String signs;
    private String logContent;
    private String logPravideo;
    private String coverUrl;
    /**
     * Null when absent; this class supplies no default empty list.
     */
    private List<String> praiseList;
    private String createDate;
    private String punchTime;
    /**
     * Updated together with userGiveNum when the user likes or unlikes.
     */
    private int isGive;
    private int userGiveNum;
    private int commentNumber;
    private String commentPoint;
    private int themeId;
    private String themeTitle;
    private String themeExplain;
    /**
     * An int here, while ClockToParams takes logDetailId as a String, so the value must be
     * converted when reused.
     */
    private int logDetailId;
    private int activityId;
    /**
     * Read only through isThisIsMy(); there is no setter.
     */
    private boolean thisIsMy;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getWxname() {
        return wxname;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getStatus() {
        return status;
    }

    public String getSigns() {
        return signs;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getLogPravideo() {
        return logPravideo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<String> getPraiseList() {
        return praiseList;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getUserGiveNum() {
        return userGiveNum;
    }

    public void setUserGiveNum(int userGiveNum) {
        this.userGiveNum = userGiveNum;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCommentPoint() {
        return commentPoint;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public int getLogDetailId() {
        return logDetailId;
    }

    public int getActivityId() {
        return activityId;
    }

    public boolean isThisIsMy() {
        return thisIsMy;
    }
}
