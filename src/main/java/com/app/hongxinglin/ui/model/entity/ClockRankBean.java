/*
 * Read-only ranking result that combines a count, a page of rows and the caller's own row.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Ranking of an activity: the number of participants, one page of ranking rows and the user's own row.
 */
public class ClockRankBean {

    private int joinCount;
    /**
     * Only one page of rows; further pages need further requests.
     */
    private PageBean<ClockSortBean> sortVoList;
    /**
     * Null when absent; callers must check it before use.
     */
    private ClockSortMeBean mySort;

    public int getJoinCount() {
        return joinCount;
    }

    public PageBean<ClockSortBean> getSortVoList() {
        return sortVoList;
    }

    public ClockSortMeBean getMySort() {
        return mySort;
    }
}
