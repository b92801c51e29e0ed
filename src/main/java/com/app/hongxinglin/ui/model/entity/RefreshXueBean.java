/*
 * Three text fields (a collect time, an acupoint and a video URL), each stored exactly as given.
 * collectTime stays a string, so any date handling belongs to the caller.
 */
package com.app.hongxinglin.ui.model.entity;

public class RefreshXueBean {

    private String collectTime;
    private String acupoint;
    private String videoUrl;

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getAcupoint() {
        return acupoint;
    }

    public void setAcupoint(String acupoint) {
        this.acupoint = acupoint;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
