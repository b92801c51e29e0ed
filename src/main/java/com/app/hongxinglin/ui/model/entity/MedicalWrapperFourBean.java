package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Four-examinations row of a medical record page; wraps the record.
 */
public class MedicalWrapperFourBean implements Serializable {

    public MedicalDetailBean medicalDetailBean;
}
