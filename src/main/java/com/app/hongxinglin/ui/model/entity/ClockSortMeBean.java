/*
 * Read-only ranking row of the current user. It has one more count than ClockSortBean.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * The current user's own ranking row.
 */
public class ClockSortMeBean {

    private int sort;
    private String headUrl;
    private int mateData;
    /**
     * Unlike the other fields this one uses an underscore, and its getter keeps the same spelling.
     */
    private int punch_num;

    public int getSort() {
        return sort;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getMateData() {
        return mateData;
    }

    public int getPunch_num() {
        return punch_num;
    }
}
