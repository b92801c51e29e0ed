package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MedicalHonorBean implements Serializable {

    private int paterLowDay;

    public int getPaterLowDay() {
        return paterLowDay;
    }

    public void setPaterLowDay(int paterLowDay) {
        this.paterLowDay = paterLowDay;
    }
}
