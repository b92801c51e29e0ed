/*
 * Read-only summary of a hand-in: who submitted it (nickname and head image), when, how many
 * answers were right, and the score. examUseTime is a preformatted string rather than a number, so
 * no arithmetic can be done on it here.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Result of the user's exam hand-in.
 */
public class ExamResultInfoBean implements Serializable {

    private String nickName;
    private String headImg;
    private String createDate;
    private int rightNumber;
    private int examFraction;
    private String examUseTime;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getRightNumber() {
        return rightNumber;
    }

    public int getExamFraction() {
        return examFraction;
    }

    public String getExamUseTime() {
        return examUseTime;
    }
}
