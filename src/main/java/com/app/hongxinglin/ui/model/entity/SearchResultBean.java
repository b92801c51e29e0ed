/*
 * Wraps a single list of CurriculumInfosBean; the list is null until set and is returned as the
 * same reference.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class SearchResultBean {

    private List<CurriculumInfosBean> curriculumInfos;

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }
}
