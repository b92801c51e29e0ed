package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

    public String path;
}
