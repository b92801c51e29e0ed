/*
 * Holds one patient's identity, sex, age, birthday, occupation and region, plus two client-side
 * fields for a letter header and a check mark. It implements Serializable, and all of its fields
 * are int, String or boolean, so the whole object can be written with Java serialization.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class PatientInfoBean implements Serializable {

    private int id;
    private String patientName;
    private String patientNumber;
    /** 0 男 */
    private int sex;
    /**
     * age and ageString are separate fields; setting one does not update the other.
     */
    private int age;
    private String ageString;
    private String birthday;
    private String occupation;
    /**
     * province, city and area are independent strings; nothing checks that they belong together.
     */
    private String province;
    private String city;
    private String area;
    /** initial shown as a letter header, set on the client */
    private String first;
    /**
     * check is false until set, and it is read through isCheck, the boolean getter form.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientNumber() {
        return patientNumber;
    }

    public void setPatientNumber(String patientNumber) {
        this.patientNumber = patientNumber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAgeString() {
        return ageString;
    }

    public void setAgeString(String ageString) {
        this.ageString = ageString;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
