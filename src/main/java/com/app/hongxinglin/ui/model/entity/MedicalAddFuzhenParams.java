/*
 * Mutable follow-up request holding the patient id and visit time, the technique as both a name
 * and a code, the operation and its effect, and two string lists. Every field starts null, and
 * setters store values unchecked, so any field a caller skips stays null in the body.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Request body for adding a follow-up visit to a patient's record.
 */
public class MedicalAddFuzhenParams {

    private String patientId;
    /**
     * rtTime is plain text; no format is checked here.
     */
    private String rtTime;
    /**
     * appliedTechnology and appliedTechnologyCode are set separately; nothing here keeps the name
     * and the code matched.
     */
    private String appliedTechnology;
    private String appliedTechnologyCode;
    private String specificOperation;
    private String diagnosisEffect;
    /**
     * Both lists are kept by reference; a caller that keeps changing its list after setting it
     * changes this body too.
     */
    private List<String> fzPlan;
    private List<String> treatmentReport;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getRtTime() {
        return rtTime;
    }

    public void setRtTime(String rtTime) {
        this.rtTime = rtTime;
    }

    public String getAppliedTechnology() {
        return appliedTechnology;
    }

    public void setAppliedTechnology(String appliedTechnology) {
        this.appliedTechnology = appliedTechnology;
    }

    public String getAppliedTechnologyCode() {
        return appliedTechnologyCode;
    }

    public void setAppliedTechnologyCode(String appliedTechnologyCode) {
        this.appliedTechnologyCode = appliedTechnologyCode;
    }

    public String getSpecificOperation() {
        return specificOperation;
    }

    public void setSpecificOperation(String specificOperation) {
        this.specificOperation = specificOperation;
    }

    public String getDiagnosisEffect() {
        return diagnosisEffect;
    }

    public void setDiagnosisEffect(String diagnosisEffect) {
        this.diagnosisEffect = diagnosisEffect;
    }

    public List<String> getFzPlan() {
        return fzPlan;
    }

    public void setFzPlan(List<String> fzPlan) {
        this.fzPlan = fzPlan;
    }

    public List<String> getTreatmentReport() {
        return treatmentReport;
    }

    public void setTreatmentReport(List<String> treatmentReport) {
        this.treatmentReport = treatmentReport;
    }
}
