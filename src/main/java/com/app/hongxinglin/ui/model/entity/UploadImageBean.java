package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class UploadImageBean implements Serializable {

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
