/*
 * Three strings describing a shop (its name, introduction text and icon), each kept as given with
 * no checks. All are null until set, so views that read them must handle null.
 */
package com.app.hongxinglin.ui.model.entity;

public class ShopDetailBean {

    private String shopName;
    private String shopIntroduce;
    private String shopIcon;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopIntroduce() {
        return shopIntroduce;
    }

    public void setShopIntroduce(String shopIntroduce) {
        this.shopIntroduce = shopIntroduce;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }
}
