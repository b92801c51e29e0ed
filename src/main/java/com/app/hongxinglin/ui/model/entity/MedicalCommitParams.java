/*
 * Public fields with no setters. Unset ints stay 0 and unset arrays stay null. Assigned arrays are
 * shared, not copied, and they serialize with the object because String arrays are serializable.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Request body of the four-step medical record form; each step fills its part.
 */
public class MedicalCommitParams implements Serializable {

    public int patientId;
    public int activityId;
    public String consultationDate;
    public String complaint;
    public String illnessReport;
    public String illnessHistory;
    public String personalHistory;
    public String mcHistory;
    public String familyHistory;
    public String chineseMedicine;
    public String westernMedicine;
    public String[] wsReportImg;
    public String cmDiagnosisReport;
    public String wmDiseaseName;
    public int typesId;
    public String[] illnessReportImg;
    public int appliedTechnologyCode;
    public String specificOperation;
    public String diagnosisEffect;
    public String[] treatmentPlan;
    public String[] treatmentEffect;
}
