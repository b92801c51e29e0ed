/*
 * Groups a name with a list of WuXingImgBean items and a separate list of image strings.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class WuXingImageAllBean {

    public String name;
    public List<WuXingImgBean> list;
    public List<String> imgList;
}
