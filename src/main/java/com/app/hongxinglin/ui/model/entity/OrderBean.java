/*
 * Summarises one order: its number, status, order and paid amounts, shop name and image, express
 * number, after-sales data and two lists of lines. It reuses OrderDetailData.AfterSalesDTO and the
 * same OrderDetailsBean and OrderGoodsBean types as OrderDetailData, so a change to those types
 * changes both. All fields are plain and set one by one, and nothing keeps the lists or the prices
 * consistent with each other.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class OrderBean {

    private String orderNo;
    private int orderStatus;
    /**
     * orderPrice and payPrice are separate doubles; nothing here derives one from the other or
     * checks how they compare.
     */
    private double orderPrice;
    private double payPrice;
    private String shopImg;
    private String shopName;
    private String expressNo;
    private OrderDetailData.AfterSalesDTO afterSalesDTO;
    private List<OrderDetailsBean> orderDetails;
    private List<OrderGoodsBean> goods;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    /**
     * Returns the type nested in OrderDetailData, or null when nothing has been set.
     */
    public OrderDetailData.AfterSalesDTO getAfterSalesDTO() {
        return afterSalesDTO;
    }

    public void setAfterSalesDTO(OrderDetailData.AfterSalesDTO afterSalesDTO) {
        this.afterSalesDTO = afterSalesDTO;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<OrderGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoodsBean> goods) {
        this.goods = goods;
    }
}
