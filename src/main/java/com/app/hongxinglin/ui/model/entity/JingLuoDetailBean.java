/*
 * Read-only text and image holder for one meridian page; with no setters, every getter returns
 * null until the fields are filled elsewhere.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Meridian detail: route image and texts; positionSongExplain is HTML.
 */
public class JingLuoDetailBean {

    private String tourRouteImg;
    private String tourRouteExplain;
    private String mainSymptoms;
    private String mainGovernance;
    private String positionSongExplain;

    public String getTourRouteImg() {
        return tourRouteImg;
    }

    public String getTourRouteExplain() {
        return tourRouteExplain;
    }

    public String getMainSymptoms() {
        return mainSymptoms;
    }

    public String getMainGovernance() {
        return mainGovernance;
    }

    /**
     * Returns the raw markup unchanged; rendering it is left to the caller.
     */
    public String getPositionSongExplain() {
        return positionSongExplain;
    }
}
