package com.app.hongxinglin.ui.model.entity;

/**
 * Footer row shown when a list has no more pages.
 */
public class NoMoreBean {

    /** footer of the logistics list */
    public boolean isLogistic;
}
