/*
 * Read-only holder with no setters or constructor; both getters return null until something
 * outside these methods fills the fields.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Illness file of a patient: the patient and the medical records found for them.
 */
public class IllnessFileBean {

    private PatientInfoBean patientInfo;
    private List<MeddicalMyBean> medicalSearchVos;

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public List<MeddicalMyBean> getMedicalSearchVos() {
        return medicalSearchVos;
    }
}
