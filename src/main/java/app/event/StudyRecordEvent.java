/*
 * Holds the record parameters by reference and adds no validation, so a null params object passes
 * through.
 */
package app.event;

import com.app.hongxinglin.ui.model.entity.StudyRecordParams;

/**
 * 一条待保存的学习记录
 */
public class StudyRecordEvent {

    public final StudyRecordParams studyRecordParams;

    public StudyRecordEvent(StudyRecordParams studyRecordParams) {
        this.studyRecordParams = studyRecordParams;
    }
}
