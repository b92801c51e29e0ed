/*
 * Read-only theme data, except for the id. It is Serializable, so it can be passed between
 * screens.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Theme of a clock-in activity. themeType 0 and 1 are the types ToClockActivity handles alike.
 */
public class ClockThemeBean implements Serializable {

    /**
     * The id can be set while the other fields are only read.
     */
    private int id;
    private int themeType;
    private String themeTitle;
    private String themeExplain;
    /**
     * A string date that is not parsed here.
     */
    private String endDate;
    /**
     * wordsNum and picNum are strings, not numbers.
     */
    private String wordsNum;
    private String picNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public String getPicNum() {
        return picNum;
    }
}
