/*
 * A single double amount with only a getter; it stays 0.0 when nothing sets it.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Largest coupon discount available for a course.
 */
public class CurrMaxDiscount {

    private double numAmount;

    public double getNumAmount() {
        return numAmount;
    }
}
