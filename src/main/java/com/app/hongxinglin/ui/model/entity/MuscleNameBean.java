/*
 * Wraps one muscle name string behind a getter and setter; it is null until set.
 */
package com.app.hongxinglin.ui.model.entity;

public class MuscleNameBean {

    private String muscleName;

    public String getMuscleName() {
        return muscleName;
    }

    public void setMuscleName(String muscleName) {
        this.muscleName = muscleName;
    }
}
