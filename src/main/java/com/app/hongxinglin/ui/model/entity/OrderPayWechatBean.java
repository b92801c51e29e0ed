/*
 * Holds two strings, appId and path, both null until set; OrderGenderResultBean returns this type
 * as payOrderVo.
 */
package com.app.hongxinglin.ui.model.entity;

public class OrderPayWechatBean {

    /** mini program id */
    private String appId;
    private String path;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
