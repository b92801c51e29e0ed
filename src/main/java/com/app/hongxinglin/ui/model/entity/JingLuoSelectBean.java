/*
 * Mutable public fields; isSelect starts false and callers toggle it directly.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Selectable meridian name in the filter.
 */
public class JingLuoSelectBean {

    public String name;
    public boolean isSelect;
}
