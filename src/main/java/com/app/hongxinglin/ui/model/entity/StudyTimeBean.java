/*
 * Three study figures (today's study, continuous study and completed curricula), all held as
 * strings. The values therefore arrive already formatted and no arithmetic is done on them here;
 * each is null until set.
 */
package com.app.hongxinglin.ui.model.entity;

public class StudyTimeBean {

    private String todayStudy;
    private String continuousStudy;
    private String completeCurriculum;

    public String getTodayStudy() {
        return todayStudy;
    }

    public void setTodayStudy(String todayStudy) {
        this.todayStudy = todayStudy;
    }

    public String getContinuousStudy() {
        return continuousStudy;
    }

    public void setContinuousStudy(String continuousStudy) {
        this.continuousStudy = continuousStudy;
    }

    public String getCompleteCurriculum() {
        return completeCurriculum;
    }

    public void setCompleteCurriculum(String completeCurriculum) {
        this.completeCurriculum = completeCurriculum;
    }
}
