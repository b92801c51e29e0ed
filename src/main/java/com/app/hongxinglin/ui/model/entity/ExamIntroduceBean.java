/*
 * Pairs an exam with the last hand-in. Only the hand-in has a setter, so a result can be attached,
 * replaced or cleared with null after loading while the exam stays fixed.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Exam introduction: the exam and the user's last hand-in, if any.
 */
public class ExamIntroduceBean implements Serializable {

    private ExamInfoBean examInfo;
    private ExamResultInfoBean examStudySubmit;

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public ExamResultInfoBean getExamStudySubmit() {
        return examStudySubmit;
    }

    public void setExamStudySubmit(ExamResultInfoBean examStudySubmit) {
        this.examStudySubmit = examStudySubmit;
    }
}
