/*
 * Groups a list of WuXingBean nodes under one title; both stay null until set, and the getter
 * returns the stored list itself.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class WuXingWrapperBean {

    private String title;
    private List<WuXingBean> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WuXingBean> getChildren() {
        return children;
    }

    public void setChildren(List<WuXingBean> children) {
        this.children = children;
    }
}
