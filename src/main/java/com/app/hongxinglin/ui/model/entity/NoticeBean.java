/*
 * Carries one notice: its type, title, content, send time, read status and link-related strings,
 * each behind a plain getter and setter. The ints default to 0 when never set, so a notice whose
 * status is never set reads as unread.
 */
package com.app.hongxinglin.ui.model.entity;

public class NoticeBean {

    /** 5 = reply to feedback */
    private int newsType;
    private String title;
    private String content;
    private String sendTime;
    /** 0 = unread */
    private int status;
    private String targetTypes;
    /**
     * Stored exactly as given; nothing here checks or parses it.
     */
    private String nextLink;
    private String sourceCode;

    /**
     * Returns the raw int code; 5 is the only value whose meaning is given in this class.
     */
    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * sendTime is kept as text and is not parsed into a time type.
     */
    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTargetTypes() {
        return targetTypes;
    }

    public void setTargetTypes(String targetTypes) {
        this.targetTypes = targetTypes;
    }

    public String getNextLink() {
        return nextLink;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
