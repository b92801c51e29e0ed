/*
 * One ranking row: a userId, the rank in sort, a nickname, a head image URL and the study time as
 * preformatted text.
 */
package com.app.hongxinglin.ui.model.entity;

public class StudyRunkBean {

    private int userId;
    /** rank, 0 = not ranked */
    private int sort;
    private String nickName;
    private String headUrl;
    /**
     * Already a display string; nothing here converts it to a number, so ordering must rely on
     * sort, not on this field.
     */
    private String studyTimeStr;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public void setStudyTimeStr(String studyTimeStr) {
        this.studyTimeStr = studyTimeStr;
    }
}
