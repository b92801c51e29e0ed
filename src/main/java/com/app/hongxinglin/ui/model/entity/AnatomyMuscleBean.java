/*
 * Read-only muscle details. It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * One muscle of an anatomy position; muscleImg is a comma-separated list of image urls.
 */
public class AnatomyMuscleBean implements Serializable {

    private String muscleName;
    /**
     * Callers must split this on commas to get separate URLs.
     */
    private String muscleImg;
    private String positionDescs;
    private String effect;
    private String problem;

    public String getMuscleName() {
        return muscleName;
    }

    public String getMuscleImg() {
        return muscleImg;
    }

    public String getPositionDescs() {
        return positionDescs;
    }

    public String getEffect() {
        return effect;
    }

    public String getProblem() {
        return problem;
    }
}
