/*
 * Read-only id and name pair for one acupoint, held in FindMeridian's list.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Acupoint in a meridian group.
 */
public class FindMeridianAcupoint {

    private int id;
    private String acupointName;

    public int getId() {
        return id;
    }

    public String getAcupointName() {
        return acupointName;
    }
}
