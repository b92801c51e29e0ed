/*
 * A goods entry with a name, a selling price and a scribing price. It is Serializable because
 * CurriculumInfosBean, which is Serializable, holds a list of these.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Goods (course) inside a column course.
 */
public class CurriculumGoodssBean implements Serializable {

    private String goodsName;
    private double goodsPrice;
    private double goodsScribingPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getGoodsScribingPrice() {
        return goodsScribingPrice;
    }
}
