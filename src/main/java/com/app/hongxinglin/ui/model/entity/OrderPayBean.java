/*
 * Pairs an int payType code with a transaction number string; it is the payment record held inside
 * OrderDetailData and OrderGennerParams.
 */
package com.app.hongxinglin.ui.model.entity;

public class OrderPayBean {

    private int payType;
    private String transactionNo;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
