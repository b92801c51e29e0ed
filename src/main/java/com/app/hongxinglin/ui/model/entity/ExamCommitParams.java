/*
 * Built up by setters and then handed in as one request. Answers are added to the list from
 * getUserSubmitTos, which starts empty, so adding never meets null.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for handing in an exam; spendTime in whole minutes.
 */
public class ExamCommitParams {

    private String currCode;
    private int examId;
    private long examStartTime;
    private long examEndTime;
    /**
     * An int, so any fractional duration must be converted before it is set.
     */
    private int spendTime;
    private List<ExamCommitUserSubmit> userSubmitTos = new ArrayList<>();

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExamStartTime(long examStartTime) {
        this.examStartTime = examStartTime;
    }

    public void setExamEndTime(long examEndTime) {
        this.examEndTime = examEndTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public List<ExamCommitUserSubmit> getUserSubmitTos() {
        return userSubmitTos;
    }
}
