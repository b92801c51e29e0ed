/*
 * Pairs a text label with an int value; labelInfo starts null and valueInfo starts 0 until each is
 * set.
 */
package com.app.hongxinglin.ui.model.entity;

public class MedicalReportBean {

    private String labelInfo;
    private int valueInfo;

    public String getLabelInfo() {
        return labelInfo;
    }

    public void setLabelInfo(String labelInfo) {
        this.labelInfo = labelInfo;
    }

    public int getValueInfo() {
        return valueInfo;
    }

    public void setValueInfo(int valueInfo) {
        this.valueInfo = valueInfo;
    }
}
