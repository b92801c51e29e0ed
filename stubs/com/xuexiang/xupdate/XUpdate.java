/* Stand-in for the XUpdate app-update library: global settings of the update check (HTTP service,
 * common parameters, failure listener) and the entry to a check. It also tracks the activity in
 * front, where the update prompt is shown. Nothing is downloaded or installed. */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {

    private static final String TAG = "XUpdate";
    private static volatile XUpdate instance;

    private Application context;
    private boolean debug;
    private boolean isGet;
    private boolean isWifiOnly;
    private boolean isAutoMode;
    private boolean supportSilentInstall;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private IUpdateHttpService updateHttpService;
    private OnUpdateFailureListener onUpdateFailureListener;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private XUpdate() {
    }

    public static XUpdate get() {
        if (instance == null) {
            synchronized (XUpdate.class) {
                if (instance == null) instance = new XUpdate();
            }
        }
        return instance;
    }

    /** Starts building an update check; the prompt shows on this context if it is an activity. */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public void init(Application application) {
        this.context = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) topActivity = new WeakReference<>(null);
            }
        });
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** true: the check is a GET; false: a POST. */
    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    /**
     * Stored only and never read here, so a check still shows the prompt; in XUpdate, auto mode
     * updates without asking.
     */
    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    /** A parameter sent with every check. */
    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.onUpdateFailureListener = listener;
        return this;
    }

    /**
     * Stored only and never read here, as this stub installs nothing.
     */
    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        this.supportSilentInstall = supportSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        this.updateHttpService = service;
        return this;
    }

    Application getContext() {
        return context;
    }

    boolean isGet() {
        return isGet;
    }

    boolean isWifiOnly() {
        return isWifiOnly;
    }

    Map<String, Object> getParams() {
        return params;
    }

    IUpdateHttpService getUpdateHttpService() {
        return updateHttpService;
    }

    Activity getTopActivity() {
        return topActivity.get();
    }

    void log(String message) {
        if (debug) Log.d(TAG, message);
    }

    void onUpdateError(int code, String message) {
        log("update error " + code + ": " + message);
        if (onUpdateFailureListener != null) {
            onUpdateFailureListener.onFailure(new UpdateError(code, message));
        }
    }
}
