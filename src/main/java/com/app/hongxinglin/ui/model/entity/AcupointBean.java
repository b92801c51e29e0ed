/*
 * Read-only acupoint data: code and name, with no setters.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Acupoint entry in the meridian lists, keyed by acupoint code.
 */
public class AcupointBean {

    private String acupointCode;
    private String acupointName;

    public String getAcupointCode() {
        return acupointCode;
    }

    public String getAcupointName() {
        return acupointName;
    }
}
