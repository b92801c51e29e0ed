/*
 * Uses public fields with no accessors, so any code may write any field directly. Every string
 * starts null and both ints start at 0, which for businessType already means personal by the code
 * listed on that field.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body of the shop application form; also returned to prefill the form.
 */
public class ShopIntoParams {

    public int id;
    /** 0 = personal */
    public int businessType;
    public String shopSignname;
    public String contactName;
    public String legallicenceNum;
    public String legalFronturl;
    public String yopLegalFronturl;
    public String legalBackurl;
    public String yopLegalBackurl;
    public String doctorCertificate;
    public String teacherCertificate;
    public String licenceNum;
    public String licenceUrl;
    public String yoplicenceUrl;
    public String province;
    public String city;
    public String area;
    public String address;
    public String legalMobile;
    public String legalCode;
}
