/*
 * Describes a teacher with a name, an introduction and a head image, the shop it belongs to
 * through shopId and shopName, and a list of ShopCurriculumTypesBean groups. Each of those groups
 * in turn lists CurriculumInfosBean entries. All accessors read or write the field directly.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class TeacherBean {

    private int id;
    private String teacherName;
    private String teacherIntroduce;
    private String headUrl;
    /**
     * Stored beside shopName with nothing tying the two together; setting one does not update the
     * other.
     */
    private int shopId;
    private String shopName;
    /**
     * Null until set; returned as the same list reference, so caller edits show through.
     */
    private List<ShopCurriculumTypesBean> shopCurriculumTypes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ShopCurriculumTypesBean> getShopCurriculumTypes() {
        return shopCurriculumTypes;
    }

    public void setShopCurriculumTypes(List<ShopCurriculumTypesBean> shopCurriculumTypes) {
        this.shopCurriculumTypes = shopCurriculumTypes;
    }
}
