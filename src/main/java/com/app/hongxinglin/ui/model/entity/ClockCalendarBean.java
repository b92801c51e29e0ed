/*
 * One read-only day number per record.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Day of the month with a clock-in record.
 */
public class ClockCalendarBean {

    private int day;

    public int getDay() {
        return day;
    }
}
