package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class OrderExistBean implements Serializable {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
