/*
 * Read-only certificate data. Both date fields are plain strings and are not parsed here.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Certificate record of the user.
 */
public class CertificateDataBean {

    private int id;
    private int certificateType;
    private String certificateName;
    private String receiveTime;
    /**
     * A string used as-is and not checked here.
     */
    private String userReceiveLink;
    private String receiveDateSrc;

    public int getId() {
        return id;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getUserReceiveLink() {
        return userReceiveLink;
    }

    public String getReceiveDateSrc() {
        return receiveDateSrc;
    }
}
