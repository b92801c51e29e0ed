/*
 * Four values make up the request: the phone as text and three int codes for source, source type
 * and country code. The ints default to 0, so an unset countryCode reads as 0.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body for sending an SMS code.
 */
public class SendCodeData {

    /**
     * Kept as a string, so leading zeros or a plus sign are kept; the country code is held
     * separately in countryCode.
     */
    private String sendPhone;
    private int source;
    private int sourceType;
    private int countryCode;

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }
}
