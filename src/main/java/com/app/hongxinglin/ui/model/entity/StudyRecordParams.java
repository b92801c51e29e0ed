/*
 * Public fields only. position is an Integer so it can be left null, while duration is a primitive
 * int that reads 0 when unset.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body of curriculum/studyCore/addStudyRecord, filled by LiveStatistics: a recorded
 * lesson's watch position (studyType 1) or the time spent in a live room (studyType 2).
 */
public class StudyRecordParams {
    public String contentCode;
    public String curriculumCode;
    public String name;
    public int studyType;
    public String sessionId;
    public Integer position;
    public String enterTime;
    public int duration;
}
