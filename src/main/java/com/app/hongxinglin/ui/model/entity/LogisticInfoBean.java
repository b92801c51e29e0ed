/*
 * The text fields of this trace step are read-only. first and last have only setters and are never
 * derived here, so whoever builds the list must set them; in a one-step list both apply.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * One trace step of a parcel; first and last mark the ends of the list.
 */
public class LogisticInfoBean {

    private String time;
    private String status;
    private String acceptStation;
    private boolean first;
    private boolean last;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
