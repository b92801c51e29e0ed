package com.app.hongxinglin.ui.model.entity;

/**
 * Rank summary of an activity.
 */
public class ClockRankBean {

    private int joinCount;

    public int getJoinCount() {
        return joinCount;
    }
}
