/*
 * Mutable label and count for one bar; count is an int that starts at 0 and accepts any value,
 * negatives included.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * One bar of the massage histogram: a label and its count.
 */
public class MassageBean {

    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
