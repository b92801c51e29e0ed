/*
 * Detail record for one item: an int id, a videoUrl, the strings symptom, proposal, carefulMatter,
 * currLunarData, openAcupointTime and openAcupoint, and a list of AcupointConfigListBean entries.
 * Every member is a private field behind a getter and setter with no logic, so values read back
 * exactly as set and unset ones stay null or 0. Each list entry pairs an acupoint string with its
 * own imgUrl and videoUrl, separate from the record's top-level videoUrl.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class WuXingDetailBean {

    /**
     * Kept as int, unlike the long ids in WuXingBean, so it cannot hold a value beyond the int
     * range.
     */
    private int id;
    private String videoUrl;
    private String symptom;
    private String proposal;
    private String carefulMatter;
    private String currLunarData;
    private String openAcupointTime;
    private String openAcupoint;
    /**
     * Null until setAcupointConfigList runs; the getter hands back this same list, so changes made
     * through it change this bean.
     */
    private List<AcupointConfigListBean> acupointConfigList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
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

    public String getCurrLunarData() {
        return currLunarData;
    }

    public void setCurrLunarData(String currLunarData) {
        this.currLunarData = currLunarData;
    }

    public String getOpenAcupointTime() {
        return openAcupointTime;
    }

    public void setOpenAcupointTime(String openAcupointTime) {
        this.openAcupointTime = openAcupointTime;
    }

    public String getOpenAcupoint() {
        return openAcupoint;
    }

    public void setOpenAcupoint(String openAcupoint) {
        this.openAcupoint = openAcupoint;
    }

    public List<AcupointConfigListBean> getAcupointConfigList() {
        return acupointConfigList;
    }

    public void setAcupointConfigList(List<AcupointConfigListBean> acupointConfigList) {
        this.acupointConfigList = acupointConfigList;
    }

    /**
     * Static nested, so entries can be built on their own; all three strings start null.
     */
    public static class AcupointConfigListBean {

        private String acupoint;
        private String imgUrl;
        private String videoUrl;

        public String getAcupoint() {
            return acupoint;
        }

        public void setAcupoint(String acupoint) {
            this.acupoint = acupoint;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
