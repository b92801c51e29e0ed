/*
 * Write-only pair of examId and answer string. One instance goes into ExamCommitParams's list for
 * each question.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Answer of one question in an exam hand-in.
 */
public class ExamCommitUserSubmit {

    private int examId;
    private String answerList;

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setAnswerList(String answerList) {
        this.answerList = answerList;
    }
}
