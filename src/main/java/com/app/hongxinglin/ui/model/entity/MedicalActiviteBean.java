/*
 * Serializable activity option holding a row id, an activity id and its title. The row id and
 * activity id are separate numbers, and both default to 0.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MedicalActiviteBean implements Serializable {

    private int id;
    /** -1 for the "不分享" row */
    private int activityId;
    private String activityTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }
}
