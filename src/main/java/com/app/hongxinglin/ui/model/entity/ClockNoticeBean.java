/*
 * Read-only notice text and its creation date string.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Notice of a clock-in activity.
 */
public class ClockNoticeBean {

    private String noticeTitle;
    private String noticeContent;
    private String createDate;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreateDate() {
        return createDate;
    }
}
