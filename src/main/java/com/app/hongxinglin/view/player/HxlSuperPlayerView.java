/*
 * Wraps the SuperPlayerView video player so it follows the hosting activity's lifecycle and passes
 * player events on to one registered listener. Construction resolves the activity behind the
 * context, keeps it in a SoftReference and registers the view as that activity's lifecycle
 * observer, so stop, resume and destroy reach the player without the page calling them. The view
 * registers itself as the base player's callback, while setPlayerViewCallback stores the page's
 * listener in the callback field instead. Full-screen events hide or show the page title bar on
 * that activity before being forwarded, and onDestroy drops the listener.
 */
package com.app.hongxinglin.view.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.lang.ref.SoftReference;

import app.common.StatusBarUtils;
import com.jess.arms.utils.LogUtils;

/**
 * 播放类公共处理类
 */
public class HxlSuperPlayerView extends SuperPlayerView implements LifecycleObserver, HxlSuperPlayerViewCallback {
    /**
     * Plain log tag taken from the simple class name; every LogUtils call in this class uses it.
     */
    private String TAG = HxlSuperPlayerView.class.getSimpleName();
    /**
     * Page-side listener that every forwarded event goes to; it stays null until
     * setPlayerViewCallback receives an HxlSuperPlayerViewCallback, is set back to null in
     * onDestroy, and each forward checks it for null first.
     */
    private HxlSuperPlayerViewCallback callback;
    /**
     * Hosting activity found in bindLifecycle, held softly so the view does not keep it alive; it
     * stays null when the context does not resolve to an activity that is a LifecycleOwner.
     */
    private SoftReference<Activity> activitySoftReference;

    public HxlSuperPlayerView(Context context) {
        this(context, null);
    }

    public HxlSuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HxlSuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the context does not resolve to a LifecycleOwner activity, no lifecycle events arrive
        // and the full-screen handlers skip the title bar.
        bindLifecycle(context);
        // Calls super so the base player reports its events to this view, which then forwards
        // them; the override below would instead store this view as its own listener.
        super.setPlayerViewCallback(this);
        setKeepScreenOn(true);
        mDanmuView = null;
    }

    /**
     * 绑定生命周期组件到当前上下文
     * @param context 当前上下文
     */
    private void bindLifecycle(Context context){
        Activity activity = getCurrentAct(context);
        // Only activities that are LifecycleOwner are kept and observed; for any other activity
        // the reference stays null.
        if(activity != null && activity instanceof LifecycleOwner){
            activitySoftReference = new SoftReference<>(activity);
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    /**
     * 获取当前上下文对应的activity
     */
    private Activity getCurrentAct(Context context) {
        // Looks at most one wrapper level deep, so a context wrapped twice around an activity
        // yields null.
        Activity act = null;
        if (context instanceof Activity) {
            act = (Activity) context;
        }else if(context instanceof ContextWrapper){
            Context substitution = ((ContextWrapper) context).getBaseContext();
            if (substitution instanceof Activity){
                act = (Activity) substitution;
            }
        }
        return act;
    }

    /**
     * Keep-screen-on is turned off before the base player's own destroy runs, and the listener is
     * cleared afterwards so the null checks stop any later forwarding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        setKeepScreenOn(false);
        super.onDestroy();
        if(callback != null){
            callback = null;
        }
        
    }

    /**
     * Stopping the activity pauses playback through the base onPause rather than destroying the
     * player.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

        super.onPause();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every resume handled here resets the start time to zero before the base resume handling
     * runs.
     */
    @Override
    public void handleResume() {
        this.setStartTime(0.0);
        super.handleResume();
    }

    /**
     * 点击全屏按钮
     */
    @Override
    public void onStartFullScreenPlay() {

        // The title bar lookup tries ll_comm_top_layout first and falls back to in_normal_title;
        // if neither exists only the full-screen switch happens, and the whole block is skipped
        // when the reference was never set or has been cleared.
        if(activitySoftReference != null && activitySoftReference.get()!=null){
            StatusBarUtils.enterFullScreen(activitySoftReference.get());
            View titleLayout = activitySoftReference.get().findViewById(R.id.ll_comm_top_layout);
            if(titleLayout == null){
                titleLayout = activitySoftReference.get().findViewById(R.id.in_normal_title);
            }
            if(titleLayout != null){
                titleLayout.setVisibility(View.GONE);
            }
        }

        // The page listener is notified after the title bar is hidden, and also when no activity
        // was available.
        if(callback != null){
            callback.onStartFullScreenPlay();
        }
    }

    /**
     * 点击退出全屏
     */
    @Override
    public void onStopFullScreenPlay() {
        if(activitySoftReference != null && activitySoftReference != null){
            StatusBarUtils.exitFullScreen(activitySoftReference.get());
            StatusBarUtils.applyStatusBarMode(activitySoftReference.get(), true);
            // Same lookup order as on entering full screen, so the view hidden there is the one
            // shown again.
            View titleLayout = activitySoftReference.get().findViewById(R.id.ll_comm_top_layout);
            if(titleLayout == null){
                titleLayout = activitySoftReference.get().findViewById(R.id.in_normal_title);
            }
            if(titleLayout != null){
                titleLayout.setVisibility(View.VISIBLE);
            }

        }

        if(callback != null){
            callback.onStopFullScreenPlay();
        }
    }

    @Override
    public boolean onBackPress() {
        return super.onBackPress();
    }

    /**
     * 播放失败
     */
    @Override
    public void onError(int code, String blerMsg) {
        if(callback != null){
            callback.onError(code,blerMsg);
        }
    }

    /**
     * 正在播放
     */
    @Override
    public void onPlaying() {
        LogUtils.debugInfo(TAG,"onPlaying");
        if(callback != null){
            callback.onPlaying();
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void onPlayPause() {
        LogUtils.debugInfo(TAG,"onPlayPause");
        if(callback != null){
            callback.onPlayPause();
        }
    }

    /**
     * 视频播放完毕
     */
    @Override
    public void onPlayEnd() {
        LogUtils.debugInfo(TAG,"onPlayEnd");
        if(callback != null){
            callback.onPlayEnd();
        }
    }

    @Override
    public int getNowTime() {
        return super.getNowTime();
    }

    @Override
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        // Only HxlSuperPlayerViewCallback listeners are kept; any other OnSuperPlayerViewCallback,
        // or null, is ignored and leaves the current listener unchanged.
        if(callback instanceof HxlSuperPlayerViewCallback){
            this.callback = (HxlSuperPlayerViewCallback)callback;
        }
    }

    @Override
    public void playWithModel(SuperPlayerModel superPlayerModel) {
        // A null model returns without calling the base player, so whatever is currently playing
        // is left as it is.
        if(superPlayerModel == null){
            return;
        }
        super.playWithModel(superPlayerModel);
    }

}
