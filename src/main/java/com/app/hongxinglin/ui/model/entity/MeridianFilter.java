/*
 * Public-field filter entry holding a name, an int code and a selection flag that starts false.
 */
package com.app.hongxinglin.ui.model.entity;

public class MeridianFilter {

    public String name;
    public int code;
    public boolean isSelect;
}
