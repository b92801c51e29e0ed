package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MeridianTab implements Serializable {

    public String name;
    public boolean isSelect;

    public MeridianTab(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
}
