/*
 * Five counters, for medical cards, certificates, honors, coupons and news, each a plain int that
 * defaults to 0. A 0 from an unset field and a real count of 0 look the same to callers.
 */
package com.app.hongxinglin.ui.model.entity;

public class ToolNumberBean {

    /**
     * None of the setters checks range, so a negative count is stored unchanged.
     */
    private int medicalCardNumber;
    private int certificateNumber;
    private int honorNumber;
    private int couponNumber;
    private int newsNumber;

    public int getMedicalCardNumber() {
        return medicalCardNumber;
    }

    public void setMedicalCardNumber(int medicalCardNumber) {
        this.medicalCardNumber = medicalCardNumber;
    }

    public int getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(int certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public int getHonorNumber() {
        return honorNumber;
    }

    public void setHonorNumber(int honorNumber) {
        this.honorNumber = honorNumber;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(int couponNumber) {
        this.couponNumber = couponNumber;
    }

    public int getNewsNumber() {
        return newsNumber;
    }

    public void setNewsNumber(int newsNumber) {
        this.newsNumber = newsNumber;
    }
}
