/*
 * Read-only advert data. Which of link, typeId and currCode are used depends on advertType.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Advert or banner item. advertType: 1 web link, 2 classify list, 3 course, 4 mini program.
 */
public class AdvertBean {

    private int advertType;
    private String advertImg;
    private String advertLink;
    /**
     * Meaning depends on advertType; this class does not interpret it.
     */
    private int typeId;
    private String currCode;
    /**
     * Not interpreted in this class.
     */
    private int whenCurrTypes;

    public int getAdvertType() {
        return advertType;
    }

    public String getAdvertImg() {
        return advertImg;
    }

    public String getAdvertLink() {
        return advertLink;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getCurrCode() {
        return currCode;
    }

    public int getWhenCurrTypes() {
        return whenCurrTypes;
    }
}
