/*
 * Detail record of eight strings: acupointImg, acupointPinyin, belongMeridian, autocracy,
 * locationExplain, anatomy, takeAcupointVideo and acupunctureMoxibustion. It is a plain mutable
 * holder with one getter and setter per field and no logic, so what is set is what is read back
 * and a field never set reads as null. No field depends on another, so code that shows them must
 * handle a null in each one separately.
 */
package com.app.hongxinglin.ui.model.entity;

public class XueWeiDetail {

    private String acupointImg;
    private String acupointPinyin;
    private String belongMeridian;
    private String autocracy;
    private String locationExplain;
    private String anatomy;
    /**
     * A plain string rather than a parsed URL, so it is passed on in whatever form it was set.
     */
    private String takeAcupointVideo;
    private String acupunctureMoxibustion;

    public String getAcupointImg() {
        return acupointImg;
    }

    public void setAcupointImg(String acupointImg) {
        this.acupointImg = acupointImg;
    }

    public String getAcupointPinyin() {
        return acupointPinyin;
    }

    public void setAcupointPinyin(String acupointPinyin) {
        this.acupointPinyin = acupointPinyin;
    }

    public String getBelongMeridian() {
        return belongMeridian;
    }

    public void setBelongMeridian(String belongMeridian) {
        this.belongMeridian = belongMeridian;
    }

    public String getAutocracy() {
        return autocracy;
    }

    public void setAutocracy(String autocracy) {
        this.autocracy = autocracy;
    }

    public String getLocationExplain() {
        return locationExplain;
    }

    public void setLocationExplain(String locationExplain) {
        this.locationExplain = locationExplain;
    }

    public String getAnatomy() {
        return anatomy;
    }

    public void setAnatomy(String anatomy) {
        this.anatomy = anatomy;
    }

    public String getTakeAcupointVideo() {
        return takeAcupointVideo;
    }

    public void setTakeAcupointVideo(String takeAcupointVideo) {
        this.takeAcupointVideo = takeAcupointVideo;
    }

    public String getAcupunctureMoxibustion() {
        return acupunctureMoxibustion;
    }

    public void setAcupunctureMoxibustion(String acupunctureMoxibustion) {
        this.acupunctureMoxibustion = acupunctureMoxibustion;
    }
}
