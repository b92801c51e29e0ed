/*
 * Holds three average scores plus a name and an image. The only constructor sets just the three
 * averages, so objects made through it have null name and img.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Average evaluation scores of a course (content description, service attitude, content), shown in the discussion header.
 */
public class EvalAverageVoBean implements Serializable {

    private String name;
    private String img;
    private double kcmsAverage;
    private double fwtdAverage;
    private double kcnrAverage;

    /**
     * There is no no-argument constructor, so creating an instance in code always needs all three
     * scores, for example new EvalAverageVoBean(4.5, 4.8, 5.0).
     */
    public EvalAverageVoBean(double kcmsAverage, double fwtdAverage, double kcnrAverage) {
        this.kcmsAverage = kcmsAverage;
        this.fwtdAverage = fwtdAverage;
        this.kcnrAverage = kcnrAverage;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public double getKcmsAverage() {
        return kcmsAverage;
    }

    public double getFwtdAverage() {
        return fwtdAverage;
    }

    public double getKcnrAverage() {
        return kcnrAverage;
    }
}
