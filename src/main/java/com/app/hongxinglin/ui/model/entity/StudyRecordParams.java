package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Request body of curriculum/studyCore/addStudyRecord. No caller in this tree sets its fields.
 */
public class StudyRecordParams implements Serializable {
}
