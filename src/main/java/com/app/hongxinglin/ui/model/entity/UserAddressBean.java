/*
 * Holds one delivery address: an owner userId, a consignee and phone, the province, city, area and
 * address text, and an isDefault flag. It implements Serializable with no serialVersionUID
 * declared, so the runtime derives one from the class shape. Adding or removing a field therefore
 * makes previously serialized copies fail to read back.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class UserAddressBean implements Serializable {

    private int id;
    private int userId;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * An int flag rather than a boolean; its codes are not defined here, and it reads 0 when
     * unset.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
