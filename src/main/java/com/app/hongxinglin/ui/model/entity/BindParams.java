/*
 * Write-only request body for a binding call. Ints left unset are sent as 0.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body for binding a phone or account.
 */
public class BindParams {

    private String code;
    private String phone;
    /**
     * Not interpreted in this class.
     */
    private int smsType;
    private int source;
    private int mobileSystem;
    private String phoneCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setMobileSystem(int mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
