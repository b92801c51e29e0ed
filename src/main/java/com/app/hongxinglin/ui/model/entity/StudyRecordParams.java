package com.app.hongxinglin.ui.model.entity;

/**
 * Request body of curriculum/studyCore/addStudyRecord. No caller in this tree sets its fields.
 */
public class StudyRecordParams {
}
