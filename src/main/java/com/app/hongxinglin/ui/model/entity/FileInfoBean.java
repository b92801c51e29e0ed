/*
 * A single read-only path string, returned as held; the class is Serializable.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * File (image) attached to a discussion.
 */
public class FileInfoBean implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
