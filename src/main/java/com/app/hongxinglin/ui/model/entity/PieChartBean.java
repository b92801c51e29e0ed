/*
 * Holds one slice's drawing data as three independent mutable values: a colour int, an angle and
 * label text. No setter checks its input, so angle may be any float, including negative or NaN.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * One slice of the health report pie chart.
 */
public class PieChartBean {

    private int color;
    private float angle;
    /** label text */
    private String valuer;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getValuer() {
        return valuer;
    }

    public void setValuer(String valuer) {
        this.valuer = valuer;
    }
}
