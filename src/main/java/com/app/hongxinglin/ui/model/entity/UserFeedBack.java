/*
 * Collects a feedback submission: free text, image paths, contact details in realName, realPhone
 * and realWechat, and three int codes for source, project and question type. The contact fields
 * are independent strings with no format checks, and each is null until set.
 */
package com.app.hongxinglin.ui.model.entity;

public class UserFeedBack {

    private String content;
    /** uploaded image paths joined with ',' */
    private String imgs;
    private int source;
    private String realName;
    private String realPhone;
    private String realWechat;
    /**
     * A plain int code alongside source and quesType; none of the three is range-checked and each
     * reads 0 when unset.
     */
    private int projectId;
    private int quesType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public String getRealWechat() {
        return realWechat;
    }

    public void setRealWechat(String realWechat) {
        this.realWechat = realWechat;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getQuesType() {
        return quesType;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }
}
