/*
 * Describes a curriculum by code, category, name and cover, with a CurriculumContentsBean nested
 * as defaultContent. All accessors read or write the field directly, and references are null until
 * set.
 */
package com.app.hongxinglin.ui.model.entity;

public class UserNearCurrInfoBean {

    private String curriculumCode;
    private int curriculumCategory;
    private String curriculumName;
    private String curriculumCover;
    /**
     * Null until set; code that reads it must check it first, since nothing here supplies a
     * fallback content.
     */
    private CurriculumContentsBean defaultContent;

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public void setCurriculumCategory(int curriculumCategory) {
        this.curriculumCategory = curriculumCategory;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public void setCurriculumCover(String curriculumCover) {
        this.curriculumCover = curriculumCover;
    }

    public CurriculumContentsBean getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(CurriculumContentsBean defaultContent) {
        this.defaultContent = defaultContent;
    }
}
