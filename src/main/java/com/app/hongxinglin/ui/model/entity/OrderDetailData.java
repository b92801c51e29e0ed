/*
 * Holds the full detail of one order: its number, status, amounts, payment deadline, dates,
 * express company data, payment record, after-sales record and two lists of lines. The nested
 * AfterSalesDTO is static, so it can be built on its own, and it is also the after-sales type that
 * OrderBean holds. Every field is plain state with a getter and setter, and the class computes
 * nothing. Dates stay strings, and the after-sales amounts are strings while the order amounts are
 * doubles.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class OrderDetailData {

    private String orderNo;
    private int orderStatus;
    private double orderPrice;
    private double payPrice;
    /** seconds left to pay */
    private long orderOverTime;
    /**
     * createDate and payDate are kept as text exactly as supplied; nothing here parses or orders
     * them.
     */
    private String createDate;
    private String payDate;
    /**
     * express, expressNo, expressImg and expressTelephone are four independent strings, and any of
     * them may be null when not set.
     */
    private String express;
    private String expressNo;
    private String expressImg;
    private String expressTelephone;
    /**
     * This is the same OrderPayBean type that OrderGennerParams carries, holding a pay type and a
     * transaction number.
     */
    private OrderPayBean payOrder;
    private AfterSalesDTO afterSalesDTO;
    /**
     * These are the same line and goods types that OrderBean uses; the lists are stored by
     * reference and are null until set.
     */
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

    /**
     * This class never decrements the value, so it is returned exactly as it was when set.
     */
    public long getOrderOverTime() {
        return orderOverTime;
    }

    public void setOrderOverTime(long orderOverTime) {
        this.orderOverTime = orderOverTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressImg() {
        return expressImg;
    }

    public void setExpressImg(String expressImg) {
        this.expressImg = expressImg;
    }

    public String getExpressTelephone() {
        return expressTelephone;
    }

    public void setExpressTelephone(String expressTelephone) {
        this.expressTelephone = expressTelephone;
    }

    public OrderPayBean getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(OrderPayBean payOrder) {
        this.payOrder = payOrder;
    }

    public AfterSalesDTO getAfterSalesDTO() {
        return afterSalesDTO;
    }

    public void setAfterSalesDTO(AfterSalesDTO afterSalesDTO) {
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

    /**
     * Static nested type for refund and after-sales state; OrderBean refers to it as
     * OrderDetailData.AfterSalesDTO.
     */
    public static class AfterSalesDTO {

        /**
         * afterSalesStatus is a string code and afterStatusName is a separate string; nothing here
         * keeps the two in step.
         */
        private String afterSalesStatus;
        private String afterStatusName;
        private String payTips;
        /**
         * Refund amounts are strings, unlike the double order amounts, so arithmetic on them needs
         * parsing first; a null or non-numeric value makes Double.parseDouble throw.
         */
        private String refundApplyPrice;
        private String refundPrice;
        private String refundReason;
        private String createDate;
        private String refundDate;
        /** 1 = bank card */
        private int refundWay;
        /**
         * refundWayStr is stored apart from refundWay, so setting one does not change the other.
         */
        private String refundWayStr;
        private String refundNo;
        /**
         * An int code whose meaning is not given here; it reads 0 when unset.
         */
        private int collectWay;

        public String getAfterSalesStatus() {
            return afterSalesStatus;
        }

        public void setAfterSalesStatus(String afterSalesStatus) {
            this.afterSalesStatus = afterSalesStatus;
        }

        public String getAfterStatusName() {
            return afterStatusName;
        }

        public void setAfterStatusName(String afterStatusName) {
            this.afterStatusName = afterStatusName;
        }

        public String getPayTips() {
            return payTips;
        }

        public void setPayTips(String payTips) {
            this.payTips = payTips;
        }

        public String getRefundApplyPrice() {
            return refundApplyPrice;
        }

        public void setRefundApplyPrice(String refundApplyPrice) {
            this.refundApplyPrice = refundApplyPrice;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(String refundPrice) {
            this.refundPrice = refundPrice;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        /**
         * An unset refundWay reads as 0, which is not the bank card value.
         */
        public int getRefundWay() {
            return refundWay;
        }

        public void setRefundWay(int refundWay) {
            this.refundWay = refundWay;
        }

        public String getRefundWayStr() {
            return refundWayStr;
        }

        public void setRefundWayStr(String refundWayStr) {
            this.refundWayStr = refundWayStr;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public int getCollectWay() {
            return collectWay;
        }

        public void setCollectWay(int collectWay) {
            this.collectWay = collectWay;
        }
    }
}
