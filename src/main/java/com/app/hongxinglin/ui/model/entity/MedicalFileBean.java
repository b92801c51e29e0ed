/*
 * Carries a single file path string, read and written only through its getter and setter.
 */
package com.app.hongxinglin.ui.model.entity;

public class MedicalFileBean {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
