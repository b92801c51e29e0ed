/*
 * Holds one int count, paterLowDay, which stays 0 until its setter is called.
 */
package com.app.hongxinglin.ui.model.entity;

public class MedicalHonorBean {

    private int paterLowDay;

    public int getPaterLowDay() {
        return paterLowDay;
    }

    public void setPaterLowDay(int paterLowDay) {
        this.paterLowDay = paterLowDay;
    }
}
