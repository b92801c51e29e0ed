/*
 * Holds a single list of OrderGoodsBean under the name curriculumGoodss; the list is returned by
 * reference and is null until set.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Goods block of an order page.
 */
public class OrderGoodsData {

    private List<OrderGoodsBean> curriculumGoodss;

    public List<OrderGoodsBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public void setCurriculumGoodss(List<OrderGoodsBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }
}
