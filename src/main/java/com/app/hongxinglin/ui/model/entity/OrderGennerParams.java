/*
 * Gathers the inputs for an order: an address id, a coupon id, a source, the line items and a
 * payment record. It reuses OrderDetailsBean and OrderPayBean, the same types that OrderDetailData
 * returns.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class OrderGennerParams {

    private int addressId;
    /**
     * Ints default to 0, so an addressId or couponId that is never set reads as 0 rather than
     * being absent.
     */
    private int couponId;
    private int source;
    private List<OrderDetailsBean> orderDetails;
    private OrderPayBean payOrder;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public OrderPayBean getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(OrderPayBean payOrder) {
        this.payOrder = payOrder;
    }
}
