/*
 * Read-only health report: patient info, four count values, a tips string and three
 * MedicalReportBean lists, one for medical reports and two for massage. The counts are kept as
 * strings, so they are returned as received and need parsing before any arithmetic.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Health report of a patient: medical and massage counts and their breakdowns.
 */
public class HealthReportBean {

    private PatientInfoBean patientInfo;
    private String medicalMonthNumber;
    private String medicalReportNumber;
    private String massageMonthNumber;
    private String massageReportNumber;
    /** 以 # 分行 */
    private String tips;
    /**
     * All three lists share the element type MedicalReportBean, so medical, massage presentation
     * and massage surfaces entries are read the same way.
     */
    private List<MedicalReportBean> medicalReportList;
    private List<MedicalReportBean> massagePresentationReportList;
    private List<MedicalReportBean> massageSurfacesReportList;

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public String getMedicalMonthNumber() {
        return medicalMonthNumber;
    }

    public String getMedicalReportNumber() {
        return medicalReportNumber;
    }

    public String getMassageMonthNumber() {
        return massageMonthNumber;
    }

    public String getMassageReportNumber() {
        return massageReportNumber;
    }

    public String getTips() {
        return tips;
    }

    public List<MedicalReportBean> getMedicalReportList() {
        return medicalReportList;
    }

    public List<MedicalReportBean> getMassagePresentationReportList() {
        return massagePresentationReportList;
    }

    public List<MedicalReportBean> getMassageSurfacesReportList() {
        return massageSurfacesReportList;
    }
}
