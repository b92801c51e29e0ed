package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

public class WuXingImageAllBean implements Serializable {

    public String name;
    public List<WuXingImgBean> list;
    public List<String> imgList;
}
