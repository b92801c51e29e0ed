package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

public class SearchResultBean implements Serializable {

    private List<CurriculumInfosBean> curriculumInfos;

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }
}
