/*
 * Read-only path and length pair; duration is a long, so 90 seconds is stored as 90000.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Video file found on the device; duration in milliseconds.
 */
public class LocalVideoModel {

    private String videoPath;
    private long duration;

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }
}
