/*
 * Read-only: no setters exist, so both values stay as received or at their defaults.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * App configuration from the server: file server address and server time.
 */
public class ConfigBean {

    private String filePath;
    private long nowDate;

    public String getFilePath() {
        return filePath;
    }

    public long getNowDate() {
        return nowDate;
    }
}
