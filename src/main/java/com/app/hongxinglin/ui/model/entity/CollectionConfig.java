/*
 * Config of one form item, used both as parsed data and as state that changes while the form is
 * shown. Most fields are read-only. Hide state, selectPosition, questionNum, linkShowKeys and the
 * holder reference can change, so the shown holder and linked items share and update one instance.
 * The transient holder field is skipped by Gson and by Java serialization.
 */
package com.app.hongxinglin.ui.model.entity;

import app.collect.holder.BaseItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed config of a collection form item: options, matrix axes, hints and the linked-item state kept while the form is shown.
 */
public class CollectionConfig {

    /** Holder currently showing the item; not part of the config JSON. */
    private transient BaseItemHolder adpHolder;

    private String title;
    private String key;
    /**
     * mapkey is stored separately from key, and this class does not relate the two.
     */
    private String mapkey;
    private String subtype;
    private String format;
    private String lable;
    private String titleDesc;
    private String defaultTips;
    /**
     * A primitive, so a missing value means not required.
     */
    private boolean required;
    /**
     * Boxed, so it can be null as well as true or false. Unboxing a null throws, so callers must
     * check it.
     */
    private Boolean isHide;
    /**
     * A missing limit reads as 0; this class does not say what 0 means.
     */
    private int limit;
    /**
     * Changed at runtime through its setter while the form is shown.
     */
    private int selectPosition;
    private int questionNum;
    private List<CollectionOption> options;
    /**
     * Axes of a matrix item; either can be null when absent.
     */
    private List<CollectionXYData> xData;
    private List<CollectionXYData> yData;
    /**
     * A concrete ArrayList and replaceable, so the keys of linked items can change at runtime.
     */
    private ArrayList<String> linkShowKeys;

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String getMapkey() {
        return mapkey;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getFormat() {
        return format;
    }

    public String getLable() {
        return lable;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public String getDefaultTips() {
        return defaultTips;
    }

    public boolean isRequired() {
        return required;
    }

    public Boolean isHide() {
        return isHide;
    }

    public void setHide(Boolean isHide) {
        this.isHide = isHide;
    }

    public int getLimit() {
        return limit;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public List<CollectionOption> getOptions() {
        return options;
    }

    public List<CollectionXYData> getXData() {
        return xData;
    }

    public List<CollectionXYData> getYData() {
        return yData;
    }

    public ArrayList<String> getLinkShowKeys() {
        return linkShowKeys;
    }

    public void setLinkShowKeys(ArrayList<String> linkShowKeys) {
        this.linkShowKeys = linkShowKeys;
    }

    public BaseItemHolder getAdpHolder() {
        return adpHolder;
    }

    /**
     * Replaces any earlier holder. The config keeps a strong reference to it until it is replaced.
     */
    public void setAdpHolder(BaseItemHolder adpHolder) {
        this.adpHolder = adpHolder;
    }
}
