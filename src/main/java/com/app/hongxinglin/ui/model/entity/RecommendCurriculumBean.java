/*
 * Pairs a level name with a list of CurriculumInfosBean entries. Both are null until set, and the
 * getter returns the stored list itself, so a caller that edits it changes this object.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class RecommendCurriculumBean {

    private String levelName;
    private List<CurriculumInfosBean> curriculumInfoList;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<CurriculumInfosBean> getCurriculumInfoList() {
        return curriculumInfoList;
    }

    public void setCurriculumInfoList(List<CurriculumInfosBean> curriculumInfoList) {
        this.curriculumInfoList = curriculumInfoList;
    }
}
