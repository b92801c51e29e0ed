/*
 * Has the same single public MedicalDetailBean field as MedicalWrapperBean, so only the class type
 * distinguishes the two.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Four-examinations row of a medical record page; wraps the record.
 */
public class MedicalWrapperFourBean {

    public MedicalDetailBean medicalDetailBean;
}
