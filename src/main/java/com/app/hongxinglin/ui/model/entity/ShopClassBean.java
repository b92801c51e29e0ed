/*
 * Groups CurriculumInfosBean entries under a typeName, alongside an int shopId. It has the same
 * shape as ShopCurriculumTypesBean plus the shopId field.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class ShopClassBean {

    private int id;
    private int shopId;
    private String typeName;
    /**
     * Null until set; the getter returns this same list, so edits made by a caller change the
     * bean.
     */
    private List<CurriculumInfosBean> curriculumInfos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }
}
