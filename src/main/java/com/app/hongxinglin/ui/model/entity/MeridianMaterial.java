package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MeridianMaterial implements Serializable {

    public String filePath;
}
