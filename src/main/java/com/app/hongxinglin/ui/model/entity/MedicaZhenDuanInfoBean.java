package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Diagnosis row of a medical record page; wraps the record.
 */
public class MedicaZhenDuanInfoBean implements Serializable {

    public MedicalDetailBean medicalDetailBean;
}
