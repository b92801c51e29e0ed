/*
 * Groups the muscles of one body position for display.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Body position with its muscles.
 */
public class AnatomyBean {

    private String positionName;
    /**
     * Has no initializer, so it is null unless it is filled.
     */
    private List<AnatomyMuscleBean> muscleRecordList;

    public String getPositionName() {
        return positionName;
    }

    public List<AnatomyMuscleBean> getMuscleRecordList() {
        return muscleRecordList;
    }
}
