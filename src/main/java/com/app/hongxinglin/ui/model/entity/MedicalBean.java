/*
 * Mutable list item for a shared medical record. It holds the author's avatar and nickname, course
 * and disease names, status, complaint, visit date, patient details, and praise and comment
 * counters. Text fields start null and int fields start 0, so an unset count reads as zero.
 * Setters accept any value without checks.
 */
package com.app.hongxinglin.ui.model.entity;

public class MedicalBean {

    /**
     * id is an int that stays 0 until set.
     */
    private int id;
    private String headImg;
    private String nickName;
    private String currName;
    private String wmDiseaseName;
    /**
     * mhStatus is an int code; this class defines none of its values.
     */
    private int mhStatus;
    private String complaint;
    /**
     * consultationDate is kept as text and never parsed here.
     */
    private String consultationDate;
    private String patientName;
    /** "1" 女 */
    private String sex;
    /**
     * age is a string, so any arithmetic on it needs parsing by the caller.
     */
    private String age;
    private String occupation;
    /**
     * haveGive, giveUpNumber and plNumber are independent ints. Changing one never updates
     * another, so callers that change a praise or a comment must adjust each count they show.
     */
    private int haveGive;
    private int giveUpNumber;
    private int plNumber;
    /**
     * commentPoint is a string, not a number, and is stored as given.
     */
    private String commentPoint;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public String getWmDiseaseName() {
        return wmDiseaseName;
    }

    public void setWmDiseaseName(String wmDiseaseName) {
        this.wmDiseaseName = wmDiseaseName;
    }

    public int getMhStatus() {
        return mhStatus;
    }

    public void setMhStatus(int mhStatus) {
        this.mhStatus = mhStatus;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getConsultationDate() {
        return consultationDate;
    }

    public void setConsultationDate(String consultationDate) {
        this.consultationDate = consultationDate;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getHaveGive() {
        return haveGive;
    }

    public void setHaveGive(int haveGive) {
        this.haveGive = haveGive;
    }

    public int getGiveUpNumber() {
        return giveUpNumber;
    }

    public void setGiveUpNumber(int giveUpNumber) {
        this.giveUpNumber = giveUpNumber;
    }

    public int getPlNumber() {
        return plNumber;
    }

    public void setPlNumber(int plNumber) {
        this.plNumber = plNumber;
    }

    public String getCommentPoint() {
        return commentPoint;
    }

    public void setCommentPoint(String commentPoint) {
        this.commentPoint = commentPoint;
    }
}
