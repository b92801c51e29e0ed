/*
 * Read-only snapshot of a content's live state with no setters, so its values come only from
 * however the fields are filled. The status fields are int codes that default to 0 when absent, so
 * a 0 cannot be told apart from a missing value.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Live room status of a content, read before entering a live or its playback.
 */
public class LiveInfoStatusBean {

    private String liveId;
    private String contentCode;
    private String contentName;
    private String curriculumCode;
    /** 2 回放, 3 录播 */
    private int liveType;
    private int showStatus;
    private int isPermanent;
    /** 1 回放 */
    private int isReview;
    /**
     * reviewToken and sign are returned exactly as stored; this class neither checks nor derives
     * them.
     */
    private String reviewToken;
    private String sign;
    private int isJoinLive;
    /** 2 已过期 */
    private int validStatus;
    /**
     * isShow is separate from showStatus; nothing here links the two.
     */
    private int isShow;

    public String getLiveId() {
        return liveId;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getContentName() {
        return contentName;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getIsPermanent() {
        return isPermanent;
    }

    public int getIsReview() {
        return isReview;
    }

    public String getReviewToken() {
        return reviewToken;
    }

    public String getSign() {
        return sign;
    }

    public int getIsJoinLive() {
        return isJoinLive;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public int getIsShow() {
        return isShow;
    }
}
