/*
 * Holds the appID, fileID, psign and contentCode strings plus an isTry flag, each behind a getter
 * and setter with no logic. It implements Serializable, so an instance can be put in an Intent
 * extra or Bundle, and every field must stay serializable for that to keep working.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class VideoPSignBean implements Serializable {

    private String appID;
    private String fileID;
    private String psign;
    /** set on the client from the content */
    private boolean isTry;
    private String contentCode;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getPsign() {
        return psign;
    }

    public void setPsign(String psign) {
        this.psign = psign;
    }

    public boolean isTry() {
        return isTry;
    }

    public void setTry(boolean isTry) {
        this.isTry = isTry;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }
}
