/*
 * Plain holder with public fields and no accessors.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Description item of a course page, shown as HTML in a web view row.
 */
public class ClassDescBean {

    /**
     * An int, not a boolean, unlike isStart.
     */
    public int isColumn;
    public boolean isStart;
    public String webUrl;
}
