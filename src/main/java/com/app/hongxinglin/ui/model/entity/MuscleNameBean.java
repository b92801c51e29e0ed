package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MuscleNameBean implements Serializable {

    private String muscleName;

    public String getMuscleName() {
        return muscleName;
    }

    public void setMuscleName(String muscleName) {
        this.muscleName = muscleName;
    }
}
