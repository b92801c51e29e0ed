/*
 * Public name and imaUrl strings, both null until assigned.
 */
package com.app.hongxinglin.ui.model.entity;

public class WuXingImgBean {

    public String name;
    public String imaUrl;
}
