/*
 * Holds one meridian's code, names, time period text, attached materials and contents, plus its
 * acupoints and letter-index state. Text and lists are private fields behind accessors.
 * acupointResults, letterIndex and isLetterCheck are public and have no accessors, so they are
 * read and set directly. meridianCode is public yet also has a getter and setter, and both paths
 * touch the same field.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class MeridianBean {

    public String meridianCode;
    private String meridianName;
    private String meridianAlias;
    private String timePeriodStr;
    private List<MeridianMaterial> materials;
    private List<MeridianContent> contents;
    /** acupoints of this meridian */
    public List<AcupointBean> acupointResults;
    /** position of the initial in the letter index */
    public int letterIndex;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean isLetterCheck;

    public String getMeridianCode() {
        return meridianCode;
    }

    public void setMeridianCode(String meridianCode) {
        this.meridianCode = meridianCode;
    }

    public String getMeridianName() {
        return meridianName;
    }

    public void setMeridianName(String meridianName) {
        this.meridianName = meridianName;
    }

    public String getMeridianAlias() {
        return meridianAlias;
    }

    public void setMeridianAlias(String meridianAlias) {
        this.meridianAlias = meridianAlias;
    }

    public String getTimePeriodStr() {
        return timePeriodStr;
    }

    public void setTimePeriodStr(String timePeriodStr) {
        this.timePeriodStr = timePeriodStr;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean.
     */
    public List<MeridianMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<MeridianMaterial> materials) {
        this.materials = materials;
    }

    public List<MeridianContent> getContents() {
        return contents;
    }

    public void setContents(List<MeridianContent> contents) {
        this.contents = contents;
    }
}
