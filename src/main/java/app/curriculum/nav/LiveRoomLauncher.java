/*
 * Builds an explicit Intent by class name for the live or playback room and starts it only if the
 * package manager can resolve it. The listener is kept in a static field so the room can fetch it
 * later.
 */
package app.curriculum.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打开原生直播间（直播）或回放间。参数放在 Intent 的 "params" 里；当前监听保存在 {@link #getEnterListener()}，
 * 直播间退出时由它上报。本安装包里没有直播间页面时回调监听的 onEnterFailed。
 */
public final class LiveRoomLauncher {

    static final String LIVE_ROOM_ACTIVITY = "com.ixrazo.baijiayun.live.ui.HxlLiveEERoomActivity";
    static final String PLAYBACK_ROOM_ACTIVITY = "com.ixrazo.baijiayun.back.ui.HxlPBRoomActivity";
    public static final String EXTRA_PARAMS = "params";

    /**
     * Static and overwritten on each successful launch; a failed launch leaves the previous value
     * in place.
     */
    private static LiveEnterListener enterListener;

    private LiveRoomLauncher() {
    }

    /**
     * 当前（最后一次）进入直播间的监听
     */
    public static LiveEnterListener getEnterListener() {
        return enterListener;
    }

    /**
     * 进入直播
     */
    public static void enterWithListener(Context context, LiveRoomParams params, LiveEnterListener listener) {
        launch(context, LIVE_ROOM_ACTIVITY, params, listener);
    }

    /**
     * 进入回放，进不去时由 listener 兜底（见 {@link LiveEnterFallbackListener}）
     */
    public static void enterWithFallback(Context context, LiveRoomParams params, LiveEnterFallbackListener listener) {
        launch(context, PLAYBACK_ROOM_ACTIVITY, params, listener);
    }

    private static void launch(Context context, String activityClass, LiveRoomParams params, LiveEnterListener listener) {
        Intent intent = new Intent();
        // Naming the class by string lets this compile without the room module; resolveActivity
        // then checks that it is really present.
        intent.setClassName(context.getPackageName(), activityClass);
        intent.putExtra(EXTRA_PARAMS, params);
        if (!(context instanceof Activity)) {
            // Starting an Activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Returning early here keeps startActivity from failing on an unresolvable class.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            if (listener != null) {
                listener.onEnterFailed(context, "直播间暂不可用");
            }
            return;
        }
        enterListener = listener;
        context.startActivity(intent);
    }
}
