/*
 * Serializable option of a massage question, holding its id, name, packed image paths, a selection
 * flag and per-image selection entries. Serializing it also writes messageSelectBeanList, which
 * works because MassageSelectBean is Serializable too; any new field type must be serializable as
 * well.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

public class MassageOptionsBean implements Serializable {

    private String keyId;
    private String name;
    /** several image paths joined with ':' */
    private String imgUrl;
    /**
     * check is the option's own flag, separate from the isCheck of each image entry.
     */
    private boolean check;
    private List<MassageSelectBean> messageSelectBeanList;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<MassageSelectBean> getMessageSelectBeanList() {
        return messageSelectBeanList;
    }

    public void setMessageSelectBeanList(List<MassageSelectBean> messageSelectBeanList) {
        this.messageSelectBeanList = messageSelectBeanList;
    }
}
