/*
 * Holds the live info bean for the room it was created for and uses it when that room exits; the
 * failure path can be overridden.
 */
package app.curriculum.nav;

import android.content.Context;

import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.baijiayun.liveuibase.listeners.LPRoomListener;

import app.common.ToastUtils;

/**
 * 进入直播间的结果监听：离开直播间时上报观看记录；进不去时提示。
 */
public class LiveEnterListener implements LPRoomListener.LPRoomExitListener {

    /**
     * Protected so subclasses can reuse it on failure.
     */
    protected final LiveInfoStatusBean bean;

    public LiveEnterListener(LiveInfoStatusBean bean) {
        this.bean = bean;
    }

    @Override
    public void onRoomExit(Context context, LPRoomListener.LPRoomExitCallback callback) {
        // Passes the bean and the room's exit callback on to CourseNavigator.reportLiveExit.
        CourseNavigator.reportLiveExit(bean, context, callback);
    }

    /**
     * 无法进入直播间
     */
    public void onEnterFailed(Context context, String message) {
        ToastUtils.showToast(context, message);
    }
}
