/*
 * Describes one order line: the source id and source kind, the quantity, an evaluation flag, the
 * goods name and image, and the total amount. The same shape appears in OrderBean, OrderDetailData
 * and OrderGennerParams, so it serves both for lines read back and for lines sent with new order
 * parameters.
 */
package com.app.hongxinglin.ui.model.entity;

public class OrderDetailsBean {

    private String sourceId;
    /** 0 = course */
    private int source;
    private int buyNum;
    /**
     * isEvaluate is an int flag, not a boolean, and it reads 0 when unset.
     */
    private int isEvaluate;
    private String goodsImg;
    private String goodsName;
    private double totalAmount;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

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

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
