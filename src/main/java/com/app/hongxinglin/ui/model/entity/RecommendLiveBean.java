/*
 * Carries one live session entry as flat mutable fields: content and curriculum codes, a title, a
 * cover, a start date, selling terms, a study count and several state codes. Every getter returns
 * the field as stored and every setter overwrites it without checks, so a status or sellMethod
 * outside its listed codes passes straight through. Reference fields start null and numeric ones
 * start at 0. Note that 0 is a listed status code (not started) but not a listed sellMethod or
 * peopleNumIsHide value, so an unset status cannot be told apart from a real one.
 */
package com.app.hongxinglin.ui.model.entity;

public class RecommendLiveBean {

    private String contentCode;
    private String contentTitle;
    private String curriculumCode;
    /**
     * A numeric code whose values are not defined here; it reads 0 when unset.
     */
    private int curriculumCategory;
    private String curriculumCover;
    /**
     * Kept as text exactly as received; nothing here parses or checks the date format.
     */
    private String startDate;
    /** 2 = free */
    private int sellMethod;
    /**
     * Held independently of sellMethod; nothing here forces it to 0 when sellMethod marks the
     * entry as free.
     */
    private double sellPrice;
    private int studyNum;
    /** 2 = hidden */
    private int peopleNumIsHide;
    /** 0 not started, 1 live, 2 ended, 3 replay */
    private int status;
    private int signUpStatus;
    private String site;
    private String studentPwd;

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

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

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public void setCurriculumCover(String curriculumCover) {
        this.curriculumCover = curriculumCover;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public void setSellMethod(int sellMethod) {
        this.sellMethod = sellMethod;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public int getPeopleNumIsHide() {
        return peopleNumIsHide;
    }

    public void setPeopleNumIsHide(int peopleNumIsHide) {
        this.peopleNumIsHide = peopleNumIsHide;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getStudentPwd() {
        return studentPwd;
    }

    public void setStudentPwd(String studentPwd) {
        this.studentPwd = studentPwd;
    }
}
