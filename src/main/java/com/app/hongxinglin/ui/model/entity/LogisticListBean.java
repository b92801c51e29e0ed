/*
 * Read-only summary of one parcel: receiver, project, tracking number and carrier. Every getter
 * returns null until the fields are filled elsewhere.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Parcel of an order.
 */
public class LogisticListBean {

    private String receiptName;
    private String projectName;
    private String expressNo;
    private String expressCompany;

    public String getReceiptName() {
        return receiptName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressCompany() {
        return expressCompany;
    }
}
