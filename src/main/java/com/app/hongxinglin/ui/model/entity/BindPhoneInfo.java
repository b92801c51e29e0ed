/*
 * One read-only field holding the bound phone.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Phone binding of the logged-in user.
 */
public class BindPhoneInfo {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
