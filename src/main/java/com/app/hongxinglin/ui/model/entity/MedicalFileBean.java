package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MedicalFileBean implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
