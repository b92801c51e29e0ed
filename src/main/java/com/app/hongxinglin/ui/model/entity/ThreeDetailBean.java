/*
 * Six string fields for one acupoint detail: acupoint text, its image, a separate xueWeiName, a
 * video URL, proposal text and careful-matter text. Each setter stores its argument as given, so
 * any of them may be null or empty and views must cope with that.
 */
package com.app.hongxinglin.ui.model.entity;

public class ThreeDetailBean {

    private String acupoint;
    private String acupointImg;
    /**
     * Separate from acupoint; nothing here keeps the two in step.
     */
    private String xueWeiName;
    private String videoUrl;
    private String proposal;
    private String carefulMatter;

    public String getAcupoint() {
        return acupoint;
    }

    public void setAcupoint(String acupoint) {
        this.acupoint = acupoint;
    }

    public String getAcupointImg() {
        return acupointImg;
    }

    public void setAcupointImg(String acupointImg) {
        this.acupointImg = acupointImg;
    }

    public String getXueWeiName() {
        return xueWeiName;
    }

    public void setXueWeiName(String xueWeiName) {
        this.xueWeiName = xueWeiName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getCarefulMatter() {
        return carefulMatter;
    }

    public void setCarefulMatter(String carefulMatter) {
        this.carefulMatter = carefulMatter;
    }
}
