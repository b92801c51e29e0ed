/*
 * Same wrapper shape as the end row; the public field refers to the record itself, not a copy.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Diagnosis row of a medical record page; wraps the record.
 */
public class MedicaZhenDuanInfoBean {

    public MedicalDetailBean medicalDetailBean;
}
