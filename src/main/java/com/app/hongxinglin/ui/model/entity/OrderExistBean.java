/*
 * Holds just an order number; orderNo stays null unless the setter is called.
 */
package com.app.hongxinglin.ui.model.entity;

public class OrderExistBean {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
