package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Goods block of an order page.
 */
public class OrderGoodsData implements Serializable {

    private List<OrderGoodsBean> curriculumGoodss;

    public List<OrderGoodsBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public void setCurriculumGoodss(List<OrderGoodsBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }
}
