/*
 * Maps an int id to a display name, medicalName, for one medical type entry; both are plain fields
 * with accessors.
 */
package com.app.hongxinglin.ui.model.entity;

public class MedicalTypesBean {

    private int id;
    private String medicalName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }
}
