package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class WuXingImgBean implements Serializable {

    public String name;
    public String imaUrl;
}
