/*
 * Read-only activity summary for a list row.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Clock-in (or medical) activity in a list.
 */
public class ClockActivityBean {

    private int id;
    private String imagePath;
    private String activityTitle;
    /**
     * Both counts are ints and read as 0 when absent.
     */
    private int partakeNum;
    private int punchNum;
    private int status;
    /**
     * A string that is displayed or parsed by callers; this class only holds it.
     */
    private String downTime;
    private String curriculumCode;

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public int getPartakeNum() {
        return partakeNum;
    }

    public int getPunchNum() {
        return punchNum;
    }

    public int getStatus() {
        return status;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }
}
