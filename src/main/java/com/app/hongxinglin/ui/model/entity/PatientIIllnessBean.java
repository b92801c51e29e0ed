/*
 * Carries an int id with a massageName and massageImg pair of strings; the id reads 0 and the
 * strings read null until their setters run.
 */
package com.app.hongxinglin.ui.model.entity;

public class PatientIIllnessBean {

    private int id;
    private String massageName;
    private String massageImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMassageName() {
        return massageName;
    }

    public void setMassageName(String massageName) {
        this.massageName = massageName;
    }

    public String getMassageImg() {
        return massageImg;
    }

    public void setMassageImg(String massageImg) {
        this.massageImg = massageImg;
    }
}
