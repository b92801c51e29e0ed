/*
 * One titled block of meridian text; title and description are independent strings, and either may
 * be null when unset.
 */
package com.app.hongxinglin.ui.model.entity;

public class MeridianContent {

    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
