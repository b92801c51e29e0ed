/*
 * Carries two public strings, corpId and openUrl, both null until assigned.
 */
package com.app.hongxinglin.ui.model.entity;

public class WechatKf {

    public String corpId;
    public String openUrl;
}
