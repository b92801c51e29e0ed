/*
 * Groups CurriculumInfosBean entries under one source, given by an int sourceId and a text
 * sourceName, with plain accessors that store and return values unchanged.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class RecommendLabelBean {

    private int sourceId;
    private String sourceName;
    /**
     * Null until set, so callers must check it before iterating; the getter returns this same list
     * reference.
     */
    private List<CurriculumInfosBean> curriculumInfos;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }
}
