package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MeridianFilter implements Serializable {

    public String name;
    public int code;
    public boolean isSelect;
}
