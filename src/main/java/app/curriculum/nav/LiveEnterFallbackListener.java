/*
 * Keeps the parent's exit reporting and replaces only the failure path.
 */
package app.curriculum.nav;

import android.content.Context;

import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;

/**
 * 回放的进入监听：原生回放间进不去时改用网页播放器看回放。
 */
public class LiveEnterFallbackListener extends LiveEnterListener {

    public LiveEnterFallbackListener(LiveInfoStatusBean bean) {
        super(bean);
    }

    @Override
    public void onEnterFailed(Context context, String message) {
        // Instead of a toast, the web player is opened with the same bean; the message is dropped.
        CourseNavigator.INSTANCE.openLiveWeb(context, bean, false);
    }
}
