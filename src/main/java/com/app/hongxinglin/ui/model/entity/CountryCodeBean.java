package com.app.hongxinglin.ui.model.entity;

/**
 * Country calling code; firstLetter "#" and showLetter 1 mark the index header rows.
 */
public class CountryCodeBean {

    public int id;
    public String countryName;
    public String countryEn;
    public String countryCode;
    public String firstLetter;
    public int showLetter;
}
