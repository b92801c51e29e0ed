/*
 * Used both ways: getters read a shown comment, and setters fill a new comment to post.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Comment on a clock-in; also the request body for posting one.
 */
public class ClockCommentBean {

    /**
     * sourceId and source can only be set, so they matter only when posting.
     */
    private int sourceId;
    private int source;
    private String comment;
    private String headImg;
    private String nickName;
    /**
     * Two separate time strings; which one is shown is decided by callers.
     */
    private String createTime;
    private String commentTime;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentTime() {
        return commentTime;
    }
}
