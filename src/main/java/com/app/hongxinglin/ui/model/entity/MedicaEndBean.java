package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Last row of a medical record page (praise and comment bar); wraps the record.
 */
public class MedicaEndBean implements Serializable {

    public MedicalDetailBean medicalDetailBean;
}
