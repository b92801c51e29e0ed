/*
 * Groups courses under a type name. Its list holds CurriculumInfosBean, which lists study types in
 * turn, so the two Serializable classes nest and serialize together.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Study type (group) of a system course with its courses.
 */
public class CurriculumStudyTypesBean implements Serializable {

    private String typeName;
    private List<CurriculumInfosBean> curriculumInfos;

    public String getTypeName() {
        return typeName;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }
}
