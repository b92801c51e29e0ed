/*
 * A named tab with a selection flag; its only constructor needs both values, so there is no
 * no-argument form.
 */
package com.app.hongxinglin.ui.model.entity;

public class MeridianTab {

    public String name;
    public boolean isSelect;

    public MeridianTab(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
}
