/*
 * A mutable pair of title and HTML body. Both fields have setters, so code can build sections
 * itself as well as read them.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Titled text section of a tool detail page; nameDesc is HTML.
 */
public class FindDetailBean {

    private String name;
    private String nameDesc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameDesc() {
        return nameDesc;
    }

    public void setNameDesc(String nameDesc) {
        this.nameDesc = nameDesc;
    }
}
