/*
 * Mutable holder of three question lists, each with its own item type. Plain questions carry one
 * check flag, while picture and text-choice questions carry an option list. Setters keep the given
 * list by reference, and any list left unset reads as null, so callers must check each one before
 * iterating.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Second massage step: yes/no questions without pictures, picture questions and single-choice text questions.
 */
public class Massage2ListBean {

    /**
     * Items in this list hold only a name, a value and a check flag.
     */
    private List<MassageQuestionBean> questionResultNoPic;
    private List<MassageQuestionPicBean> questionResultPics;
    private List<MassageQuestionCheckBean> questionResultNoPicCheckList;

    public List<MassageQuestionBean> getQuestionResultNoPic() {
        return questionResultNoPic;
    }

    public void setQuestionResultNoPic(List<MassageQuestionBean> questionResultNoPic) {
        this.questionResultNoPic = questionResultNoPic;
    }

    public List<MassageQuestionPicBean> getQuestionResultPics() {
        return questionResultPics;
    }

    public void setQuestionResultPics(List<MassageQuestionPicBean> questionResultPics) {
        this.questionResultPics = questionResultPics;
    }

    public List<MassageQuestionCheckBean> getQuestionResultNoPicCheckList() {
        return questionResultNoPicCheckList;
    }

    public void setQuestionResultNoPicCheckList(List<MassageQuestionCheckBean> questionResultNoPicCheckList) {
        this.questionResultNoPicCheckList = questionResultNoPicCheckList;
    }
}
