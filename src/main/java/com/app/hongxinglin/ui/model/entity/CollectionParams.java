/*
 * Request body that SystemClassDetailModel.collect passes to UserApi.saveFavorite. It holds the
 * record's ids, dates and flags together with the login identifier. Unset int fields stay 0 and
 * unset strings stay null. The huid field is read once from the AppPreferences singleton when the
 * object is constructed. It has no getter, and setHuid is the only way to replace it afterwards,
 * so an object built before the stored identifier changes keeps the earlier value.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

import app.common.AppPreferences;

public class CollectionParams implements Serializable {

    /***
     * 创建时间
     */
    private String createDate;
    /***
     * 主键
     */
    private int id;
    /***
     * 是否删除
     */
    private int isDelete;
    /***
     * 终端来源
     */
    private int source;
    /***
     * 存储来源主键
     */
    private String sourceId;
    /***
     * 更新时间
     */
    private String updateDate;
    /***
     * 用户id
     */
    private int userId;

    /***
     * 登录唯一标识
     */
    private String huid = AppPreferences.getInstance().getHuid();

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Replaces the identifier copied from AppPreferences at construction. Call it when the stored
     * value may have changed since this object was created.
     */
    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
