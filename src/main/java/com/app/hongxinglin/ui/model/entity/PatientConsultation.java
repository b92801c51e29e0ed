/*
 * Records one visit: its number, its rtTime, appliedTechnology, specificOperation and
 * diagnosisEffect text, and two lists of image strings. Everything is plain state behind getters
 * and setters, and the lists are stored and returned by reference.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * One follow-up visit of a medical record.
 */
public class PatientConsultation {

    /** 1-based number of the visit, set on the client */
    private int position;
    /**
     * rtTime is kept as the string supplied; nothing here parses it.
     */
    private String rtTime;
    private String appliedTechnology;
    private String specificOperation;
    private String diagnosisEffect;
    /** plan images */
    private List<String> fzPlan;
    /** report images */
    private List<String> treatmentReport;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
