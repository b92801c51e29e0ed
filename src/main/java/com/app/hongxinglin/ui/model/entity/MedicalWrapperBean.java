/*
 * Has no accessors; its single public field is read and assigned directly and may be null.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Patient row of a medical record page; wraps the record.
 */
public class MedicalWrapperBean {

    public MedicalDetailBean medicalDetailBean;
}
