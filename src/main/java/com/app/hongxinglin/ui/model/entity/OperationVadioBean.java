/*
 * Holds one string, vedioUrl, exposed through a plain getter and setter; it is null until set.
 */
package com.app.hongxinglin.ui.model.entity;

public class OperationVadioBean {

    private String vedioUrl;

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }
}
