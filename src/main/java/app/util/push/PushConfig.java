/*
 * Measures how long each activity stays in the foreground: resumeAnalytics stamps the start time
 * and pauseAnalytics consumes that stamp, so each pause is timed from the latest resume of the
 * same activity.
 */
package app.util.push;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * 页面统计：页面回到前台时开始计时，离开前台时记录停留时长（本构建没有统计 SDK，写入日志）。
 */
public final class PushConfig {

    /**
     * Weak keys let an activity that never paused drop out of the map once it is collected; a
     * second resume overwrites the earlier start time.
     */
    private static final Map<Activity, Long> RESUMED_AT = new WeakHashMap<>();

    private PushConfig() {
    }

    public static void resumeAnalytics(Activity activity) {
        RESUMED_AT.put(activity, SystemClock.elapsedRealtime());
    }

    public static void pauseAnalytics(Activity activity) {
        // Removing the entry means a pause with no resume before it, or a repeated pause, logs
        // nothing.
        Long start = RESUMED_AT.remove(activity);
        if (start != null) {
            Timber.tag("PageAnalytics").d("%s shown for %d ms", activity.getClass().getSimpleName(),
                    SystemClock.elapsedRealtime() - start);
        }
    }
}
