/*
 * The setter stores the given list reference, not a copy, so later changes made by the caller show
 * through the getter.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * List item holding the goods of a column course.
 */
public class CurriculumClassData {

    private List<CurriculumGoodssBean> curriculumGoodss;

    public List<CurriculumGoodssBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public void setCurriculumGoodss(List<CurriculumGoodssBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }
}
