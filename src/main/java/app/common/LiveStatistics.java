/*
 * Builds a StudyRecordParams for each study event, either a live-room exit or an on-demand
 * progress point, and posts it on the app event bus. Each record is also logged first, so a
 * dropped upload can still be traced in the logs. Each method fills only the fields for its own
 * kind of record.
 */
package app.common;

import app.event.AppEventBus;
import app.event.StudyRecordEvent;
import com.app.hongxinglin.ui.model.entity.StudyRecordParams;

import timber.log.Timber;

/**
 * 学习统计：记录直播进出与点播观看进度。每条记录作为 StudyRecordEvent 发出，由首页（MainFragment）
 * 上传到 curriculum/studyCore/addStudyRecord。
 */
public class LiveStatistics {

    private static final String TAG = "LiveStatistics";

    /**
     * 离开直播间时上报：内容、课程、进入时间（yyyy-MM-dd HH:mm:ss）与观看时长（秒）。
     */
    public static void report(String contentCode, String curriculumCode, String contentName,
                              String enterTime, int duration) {
        Timber.tag(TAG).i("live exit: content=%s curriculum=%s name=%s enter=%s duration=%d",
                contentCode, curriculumCode, contentName, enterTime, duration);
        // Live exits set enterTime and duration but leave sessionId and position unset.
        StudyRecordParams params = new StudyRecordParams();
        params.contentCode = contentCode;
        params.curriculumCode = curriculumCode;
        params.name = contentName;
        // studyType 2 marks a record from report; recordWatchProgress uses 1, so receivers can
        // tell the two apart.
        params.studyType = 2;
        params.enterTime = enterTime;
        params.duration = duration;
        // The record is posted to subscribers here.
        AppEventBus.studyRecordEvent().post(new StudyRecordEvent(params));
    }

    /**
     * 点播观看进度：sessionId 区分每次播放，position 为当前播放位置（秒）。
     */
    public static void recordWatchProgress(String contentCode, String curriculumCode, String curriculumName,
                                           String sessionId, int position) {
        Timber.tag(TAG).i("watch progress: content=%s curriculum=%s name=%s session=%s position=%d",
                contentCode, curriculumCode, curriculumName, sessionId, position);
        // Progress records set sessionId and position but leave enterTime and duration unset. The
        // same sessionId across calls ties positions to one playback.
        StudyRecordParams params = new StudyRecordParams();
        params.contentCode = contentCode;
        params.curriculumCode = curriculumCode;
        params.name = curriculumName;
        params.studyType = 1;
        params.sessionId = sessionId;
        params.position = position;
        AppEventBus.studyRecordEvent().post(new StudyRecordEvent(params));
    }
}
