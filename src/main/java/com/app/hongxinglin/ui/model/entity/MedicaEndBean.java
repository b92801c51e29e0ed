/*
 * Holds a reference to the record, not a copy, so edits to the record show through.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Last row of a medical record page (praise and comment bar); wraps the record.
 */
public class MedicaEndBean {

    public MedicalDetailBean medicalDetailBean;
}
