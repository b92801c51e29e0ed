package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Patient row of a medical record page; wraps the record.
 */
public class MedicalWrapperBean implements Serializable {

    public MedicalDetailBean medicalDetailBean;
}
