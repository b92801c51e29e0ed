/*
 * Plain mutable holder pairing an acupoint string with a video URL string; both stay null until
 * their setters run.
 */
package com.app.hongxinglin.ui.model.entity;

public class VideoBean {

    private String acupoint;
    private String videoUrl;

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
