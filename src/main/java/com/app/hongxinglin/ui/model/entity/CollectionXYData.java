/*
 * Only xKey and xLable have setters, so they are the only fields that change after loading. key
 * and lable stay fixed.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Row (y) or column (x) of a matrix question; a row keeps the chosen column in xKey and xLable.
 */
public class CollectionXYData {

    private String key;
    private String lable;
    private String xKey;
    private String xLable;

    public String getKey() {
        return key;
    }

    public String getLable() {
        return lable;
    }

    public String getXKey() {
        return xKey;
    }

    /**
     * Set this together with setXLable so that the key and its shown label keep naming the same
     * column.
     */
    public void setXKey(String xKey) {
        this.xKey = xKey;
    }

    public String getXLable() {
        return xLable;
    }

    public void setXLable(String xLable) {
        this.xLable = xLable;
    }
}
