/*
 * A named group of CurriculumInfosBean entries. TeacherBean holds a list of these, which gives a
 * two-level teacher, type, curriculum structure. Fields are stored and returned as given.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class ShopCurriculumTypesBean {

    private int id;
    private String typeName;
    private List<CurriculumInfosBean> curriculumInfos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }
}
