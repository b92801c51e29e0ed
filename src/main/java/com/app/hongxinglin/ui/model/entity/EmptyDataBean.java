/*
 * Public fields and no constructor. Left unset, imgResource is 0 and content is null.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Empty-state list item: optional image resource and text.
 */
public class EmptyDataBean {

    public int imgResource;
    public String content;
}
