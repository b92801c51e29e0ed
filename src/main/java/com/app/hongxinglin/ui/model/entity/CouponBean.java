/*
 * Read-only coupon record except for status, the only field with a setter, so a coupon's state can
 * be changed in place after loading. All amounts are doubles and all dates are raw strings.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Coupon. isThreshold 1 means usable only from usedAmount up; status 1, 2, ... as shown by CouponDetailActivity.
 */
public class CouponBean {

    private int id;
    private String couponName;
    /**
     * Read together with the threshold fields. For example, faceAmount 10 with isThreshold 1 and
     * usedAmount 100 applies only from an amount of 100 upwards.
     */
    private double faceAmount;
    private int isThreshold;
    private double usedAmount;
    private int status;
    private String startDate;
    private String endDate;
    /**
     * A separate preformatted range string kept beside startDate and endDate; nothing here derives
     * one from the others.
     */
    private String startEndDate;
    private String activityStartDate;
    private String activityEndDate;
    private int giveNum;
    private int grantNum;

    public int getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getFaceAmount() {
        return faceAmount;
    }

    public int getIsThreshold() {
        return isThreshold;
    }

    public double getUsedAmount() {
        return usedAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartEndDate() {
        return startEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public int getGrantNum() {
        return grantNum;
    }
}
