package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class OperationVadioBean implements Serializable {

    private String vedioUrl;

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }
}
