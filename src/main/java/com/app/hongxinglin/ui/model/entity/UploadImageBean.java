/*
 * Two fields, an int id and a filePath string, set and read without checks.
 * UploadImageBody.FileInfosBean also carries an int id.
 */
package com.app.hongxinglin.ui.model.entity;

public class UploadImageBean {

    private int id;
    private String filePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
