/*
 * Read-only audit result of a store application. It is Serializable so it can travel in an Intent
 * or Bundle.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Store application audit record. auditStatus: 1, 2, 3 as shown by ShopIntoSuccessActivity.
 */
public class AuditDataBean implements Serializable {

    /**
     * An int, so a missing value reads as 0, which is none of 1, 2 or 3.
     */
    private int auditStatus;
    private String auditComments;
    private int storeId;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditComments() {
        return auditComments;
    }

    public int getStoreId() {
        return storeId;
    }
}
