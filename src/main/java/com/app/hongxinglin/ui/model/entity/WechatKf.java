package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class WechatKf implements Serializable {

    public String corpId;
    public String openUrl;
}
