/*
 * Update request for one record: a single diagnosisEffect string and a list of treatmentEffect
 * strings. The list is stored and returned by reference and is null until set.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class UpdatePatientParams {

    private int id;
    private String diagnosisEffect;
    private List<String> treatmentEffect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiagnosisEffect() {
        return diagnosisEffect;
    }

    public void setDiagnosisEffect(String diagnosisEffect) {
        this.diagnosisEffect = diagnosisEffect;
    }

    public List<String> getTreatmentEffect() {
        return treatmentEffect;
    }

    public void setTreatmentEffect(List<String> treatmentEffect) {
        this.treatmentEffect = treatmentEffect;
    }
}
