/*
 * Serializable record of a medical card: its receive link, expiry and issue flags, remaining uses,
 * contact, receive time and expiry date. Both dates are plain strings.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MedicalCardBean implements Serializable {

    private String userReceiveLink;
    private int isExpiration;
    private int isIssue;
    /**
     * canUseTimes is an int with no lower bound here; the setter accepts any count.
     */
    private int canUseTimes;
    private String contactName;
    private String receiveTime;
    private String expirationDate;

    public String getUserReceiveLink() {
        return userReceiveLink;
    }

    public void setUserReceiveLink(String userReceiveLink) {
        this.userReceiveLink = userReceiveLink;
    }

    /**
     * Despite the is-prefix this returns the int flag, so callers compare it with a number rather
     * than test it as a boolean; it is 0 when unset.
     */
    public int isExpiration() {
        return isExpiration;
    }

    public void setIsExpiration(int isExpiration) {
        this.isExpiration = isExpiration;
    }

    /**
     * Same int-returning, is-style getter as isExpiration.
     */
    public int isIssue() {
        return isIssue;
    }

    public void setIsIssue(int isIssue) {
        this.isIssue = isIssue;
    }

    public int getCanUseTimes() {
        return canUseTimes;
    }

    public void setCanUseTimes(int canUseTimes) {
        this.canUseTimes = canUseTimes;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
