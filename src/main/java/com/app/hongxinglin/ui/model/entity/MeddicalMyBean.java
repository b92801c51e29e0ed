/*
 * Mutable summary of one of the user's medical records, used as the list items of an illness file.
 * It holds the disease name, complaint, creation time and patient details, all as strings except
 * the numeric id. Every setter stores its value unchecked, so empty or null values pass straight
 * through.
 */
package com.app.hongxinglin.ui.model.entity;

public class MeddicalMyBean {

    /**
     * id is an int and defaults to 0 when never set.
     */
    private int id;
    private String wmDiseaseName;
    private String complaint;
    private String createTime;
    private String patientName;
    /** "0" 男 */
    private String sex;
    /**
     * age and ageString are separate fields; nothing here derives one from the other, so callers
     * must fill whichever one they read.
     */
    private String age;
    private String ageString;
    private String occupation;
    /**
     * medicalName and title are plain strings with no link to wmDiseaseName.
     */
    private String medicalName;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWmDiseaseName() {
        return wmDiseaseName;
    }

    public void setWmDiseaseName(String wmDiseaseName) {
        this.wmDiseaseName = wmDiseaseName;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getAgeString() {
        return ageString;
    }

    public void setAgeString(String ageString) {
        this.ageString = ageString;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
