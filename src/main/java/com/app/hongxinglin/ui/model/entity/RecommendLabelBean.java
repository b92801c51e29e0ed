package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendLabelBean implements Serializable {

    private String sourceId;
    private String sourceName;
    private List<CurriculumInfosBean> curriculumInfos;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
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
