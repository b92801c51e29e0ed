/*
 * Holds one certificate URL string, read-only and returned unchanged.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Certificate earned by an exam.
 */
public class ExamCertificateBean {

    private String certificateUrl;

    public String getCertificateUrl() {
        return certificateUrl;
    }
}
