/*
 * Read-only text content for agreement and about pages, with three string fields.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Agreement or about-us text (HTML) with the service phone and copyright line.
 */
public class AgreementBean {

    private String descs;
    private String phone;
    private String copyright;

    public String getDescs() {
        return descs;
    }

    public String getPhone() {
        return phone;
    }

    public String getCopyright() {
        return copyright;
    }
}
