/*
 * check is the only mutable field, so selection state lives on the option objects themselves. It
 * travels with them when a question is serialized.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Option of an exam question.
 */
public class ExamSubjectOptionsListBean implements Serializable {

    private String optionNumber;
    private String optionInfo;
    private String subjectOptionsImg;
    private boolean check;

    public String getOptionNumber() {
        return optionNumber;
    }

    public String getOptionInfo() {
        return optionInfo;
    }

    public String getSubjectOptionsImg() {
        return subjectOptionsImg;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
