/*
 * Mutable list entry for a past massage assessment: numeric id, question name and creation time.
 * The time is kept as text and never parsed here, so any ordering by it is up to the caller.
 */
package com.app.hongxinglin.ui.model.entity;

public class MassageRecordBean {

    private int id;
    private String questionName;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
