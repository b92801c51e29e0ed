/*
 * Application-wide activity lifecycle callbacks that apply shared setup to every screen. On
 * creation they style the status bar and, once the stored consent flag is true, tell the push
 * agent the app started. On pause and resume they pause and resume analytics, and on each start
 * they wire the common back buttons and fill the title view from the activity title. Every
 * callback logs the activity through Timber, and nothing is kept between calls: each value is read
 * from the activity or from preferences.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.umeng.message.PushAgent;

import app.common.AppPreferences;
import app.common.StatusBarUtils;
import app.util.push.PushConfig;

import timber.log.Timber;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i("%s - onActivityCreated", activity);
        //设置用亮色状态栏
        StatusBarUtils.setLightStatusBar(activity,true);
        boolean b = StatusBarUtils.isLightStatusBar(activity, true);
        if (!b) {
            StatusBarUtils.setStatusBarColor(activity,0x55000000);
        }
        StatusBarUtils.setStatusBarColor(activity, Color.WHITE);
        // The flag defaults to false, so until it has been stored as true no push start is
        // reported for any activity.
        if (AppPreferences.getInstance().getBoolean("agreeProtocol",false)){
            PushAgent.getInstance(activity).onAppStart();

        }

    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
        activity.getIntent().removeExtra("isInitToolbar");
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        PushConfig.pauseAnalytics(activity);
        Timber.i("%s - onActivityPaused", activity);
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        PushConfig.resumeAnalytics(activity);
        Timber.i("%s - onActivityResumed", activity);
    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i("%s - onActivityStarted---"+activity.getTitle(), activity);
        Timber.i("%s - onActivityStarted", activity);
        // Runs on every start, not only the first, so returning to a screen binds these views
        // again; iv_back always has its listener replaced, unlike leftIv below.
        if (activity.findViewById(R.id.iv_back) != null) {
            activity.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());
        }
        // The shared header (layout_header) shows its back arrow as leftIv; screens that give it
        // another action set their own listener first.
        View leftIv = activity.findViewById(R.id.leftIv);
        if (leftIv != null && !leftIv.hasOnClickListeners()) {
            leftIv.setOnClickListener(v -> activity.onBackPressed());
        }
        // Fills tv_title, when that view exists, on every start, so a title changed while the
        // screen was stopped shows when the user returns.
        if (activity.findViewById(R.id.tv_title) != null) {
                ((TextView)activity.findViewById(R.id.tv_title)).setText(activity.getTitle());

        }
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }

}
