/*
 * Describes an exam and, through nested beans, the course it belongs to and the user's attempt
 * counts. Every field is read-only. It and its nested types are Serializable, so an exam can be
 * serialized whole, including its CurriculumInfosBean.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Exam of a course. fabuStatus 4 means finished.
 */
public class ExamInfoBean implements Serializable {

    private int id;
    private String examName;
    private String examImg;
    private String examDescs;
    private String currCode;
    private int fabuStatus;
    /** 距开始的剩余时间 */
    private long examSurplusTime;
    /**
     * The paper's end time is a raw string, unlike examSurplusTime, which is a long. No conversion
     * between the two happens here.
     */
    private String paperEndTime;
    private int examUserNumber;
    private int subjectNumber;
    private int examScore;
    private int examTimeLong;
    private int examFraction;
    /**
     * The full course bean nested in the exam, so serializing an exam also serializes the course
     * and all of its lists.
     */
    private CurriculumInfosBean curriculumInfo;
    private ExamDetailsToBean examDetailsTo;

    public int getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamImg() {
        return examImg;
    }

    public String getExamDescs() {
        return examDescs;
    }

    public String getCurrCode() {
        return currCode;
    }

    public int getFabuStatus() {
        return fabuStatus;
    }

    public long getExamSurplusTime() {
        return examSurplusTime;
    }

    public String getPaperEndTime() {
        return paperEndTime;
    }

    public int getExamUserNumber() {
        return examUserNumber;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public int getExamScore() {
        return examScore;
    }

    public int getExamTimeLong() {
        return examTimeLong;
    }

    public int getExamFraction() {
        return examFraction;
    }

    public CurriculumInfosBean getCurriculumInfo() {
        return curriculumInfo;
    }

    public ExamDetailsToBean getExamDetailsTo() {
        return examDetailsTo;
    }

    /**
     * The user's attempts on the exam.
     */
    public static class ExamDetailsToBean implements Serializable {

        private int userTryNumber;
        private int makeUpExamNumber;
        /**
         * Kept beside the two counts as its own flag; nothing here derives it from userTryNumber.
         */
        private boolean haveTry;

        public int getUserTryNumber() {
            return userTryNumber;
        }

        public int getMakeUpExamNumber() {
            return makeUpExamNumber;
        }

        public boolean isHaveTry() {
            return haveTry;
        }
    }
}
