/*
 * Pairs an order number with an OrderPayWechatBean that holds the appId and path fields; either
 * field here may be null when not set.
 */
package com.app.hongxinglin.ui.model.entity;

public class OrderGenderResultBean {

    private String orderNo;
    private OrderPayWechatBean payOrderVo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public OrderPayWechatBean getPayOrderVo() {
        return payOrderVo;
    }

    public void setPayOrderVo(OrderPayWechatBean payOrderVo) {
        this.payOrderVo = payOrderVo;
    }
}
