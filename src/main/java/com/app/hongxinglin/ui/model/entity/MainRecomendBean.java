/*
 * Mutable holder of the two home lists. The setters store the given list itself, not a copy, so
 * later changes to that list show through the getters. Either getter returns null if its list was
 * never set.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Home recommendation data: the category grid and the recommended label groups.
 */
public class MainRecomendBean {

    private List<TypeRecommentDataBean> typeRecommentData;
    private List<RecommendLabelBean> labelRecommentData;

    public List<TypeRecommentDataBean> getTypeRecommentData() {
        return typeRecommentData;
    }

    public void setTypeRecommentData(List<TypeRecommentDataBean> typeRecommentData) {
        this.typeRecommentData = typeRecommentData;
    }

    public List<RecommendLabelBean> getLabelRecommentData() {
        return labelRecommentData;
    }

    public void setLabelRecommentData(List<RecommendLabelBean> labelRecommentData) {
        this.labelRecommentData = labelRecommentData;
    }
}
