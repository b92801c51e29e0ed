/*
 * Public ad record; winId and jumpType are plain ints, and nothing here checks or maps their
 * values.
 */
package com.app.hongxinglin.ui.model.entity.adver;

public class AdverInfo {

    public String adId;
    public int winId;
    public String pageId;
    /** set on the client once the ad may be shown */
    public boolean isShow;
    public int jumpType;
    public String jumpUrl;
    public String adPic;
}
