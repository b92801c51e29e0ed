/*
 * Carries one exam question through the answering screens. The question text, image, video,
 * options, correct answer and analysis are read-only. sort, last and answer have setters, so a
 * screen can number the question, mark the final one and store what the user picked. The options'
 * check flags and the answer string both hold the choice, in different forms.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One exam question (subject) with its options and the user's answer. subjectTypes 1, 2, 4 are choice types.
 */
public class ExamBean implements Serializable {

    private int id;
    private int sort;
    private boolean last;
    private int subjectTypes;
    private String subjectInfo;
    private String subjectImg;
    private String subjectVideo;
    private String subjectAnswer;
    private String subjectAnalysis;
    private int setUpFraction;
    /**
     * answer holds the in-progress choice written through setAnswer. userAnswer is only read, so
     * it keeps whatever value came with the question.
     */
    private String answer;
    private String userAnswer;
    private List<ExamSubjectOptionsListBean> examSubjectOptionsList;

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getSubjectTypes() {
        return subjectTypes;
    }

    public String getSubjectInfo() {
        return subjectInfo;
    }

    public String getSubjectImg() {
        return subjectImg;
    }

    public String getSubjectVideo() {
        return subjectVideo;
    }

    public String getSubjectAnswer() {
        return subjectAnswer;
    }

    public String getSubjectAnalysis() {
        return subjectAnalysis;
    }

    public int getSetUpFraction() {
        return setUpFraction;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public List<ExamSubjectOptionsListBean> getExamSubjectOptionsList() {
        return examSubjectOptionsList;
    }
}
