package app.common;

import timber.log.Timber;

/**
 * 学习统计：记录直播进出与点播观看进度。本构建没有统计服务，事件写入日志（Timber）。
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
    }

    /**
     * 点播观看进度：sessionId 区分每次播放，position 为当前播放位置（秒）。
     */
    public static void recordWatchProgress(String contentCode, String curriculumCode, String curriculumName,
                                           String sessionId, int position) {
        Timber.tag(TAG).i("watch progress: content=%s curriculum=%s name=%s session=%s position=%d",
                contentCode, curriculumCode, curriculumName, sessionId, position);
    }
}
