/*
 * One goods entry with an image, a name and a double price; it fills the goods lists of OrderBean
 * and OrderDetailData and the list in OrderGoodsData.
 */
package com.app.hongxinglin.ui.model.entity;

public class OrderGoodsBean {

    private String goodsImg;
    private String goodsName;
    private double goodsPrice;

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
