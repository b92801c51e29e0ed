/*
 * One read-only ranking row.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * One row of a clock-in or exam ranking.
 */
public class ClockSortBean {

    private int sort;
    private int userId;
    private String nickName;
    private String headUrl;
    /**
     * The ranked value; this class does not interpret it.
     */
    private int mateData;

    public int getSort() {
        return sort;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getMateData() {
        return mateData;
    }
}
