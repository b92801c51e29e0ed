/*
 * Write-only request body with setters and no getters. Fields left unset keep Java defaults: 0 for
 * the ints and null for the strings.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body for adding or editing a patient; id is set only when editing.
 */
public class AddPatientParams {

    /**
     * Stays 0 when adding, because setId is only called when editing.
     */
    private int id;
    private String patientName;
    /**
     * An int, so a missing age reads as 0, not as absent.
     */
    private int age;
    /** 0 男, 1 女 */
    private int sex;
    private String occupation;
    private String province;
    private String city;
    private String area;
    /**
     * Kept as a string with no format check here.
     */
    private String birthday;

    public void setId(int id) {
        this.id = id;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
