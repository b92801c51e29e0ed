/*
 * Read-only holder for one favourited course row. No setter or constructor writes any field, so
 * every value stays at its Java default (null, 0 or 0.0) unless it is set reflectively.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Course in the user's favourites.
 */
public class CollectionDataBean {

    private String curriculumCode;
    private String curriculumName;
    private String curriculumCover;
    /** 3 为体系课 */
    private int curriculumCategory;
    /** 1 免费 */
    private int sellMethod;
    /**
     * Kept as a double, so amounts such as 9.9 are binary approximations. Format the value before
     * showing it, and do not compare it for exact equality.
     */
    private double sellPrice;
    private int systemRecommendNum;
    private int studyNum;
    private int shopId;
    /**
     * Raw date string, returned without any parsing or checking.
     */
    private String enrollStartDate;

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getSystemRecommendNum() {
        return systemRecommendNum;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public int getShopId() {
        return shopId;
    }

    public String getEnrollStartDate() {
        return enrollStartDate;
    }
}
