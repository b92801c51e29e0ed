/* Stand-in for the Tinker hot-fix loader: the Application that runs the loader (no patching here)
 * and then hands every life-cycle call to the app's ApplicationLike, both named by class name. */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.TinkerLoader;

public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags) {
        this(tinkerFlags, null, TinkerLoader.class.getName(), false);
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, TinkerLoader.class.getName(), false);
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName, boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long elapsed = SystemClock.elapsedRealtime();
        long millis = System.currentTimeMillis();
        Intent result = loadTinker();
        if (delegateClassName != null) {
            try {
                applicationLike = (ApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
                        .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                        .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsed, millis, result);
            } catch (Exception e) {
                throw new IllegalStateException("createDelegate failed: " + delegateClassName, e);
            }
            applicationLike.onBaseContextAttached(base);
        }
    }

    private Intent loadTinker() {
        try {
            TinkerLoader loader = (TinkerLoader) Class.forName(loaderClassName, false, getClassLoader())
                    .getConstructor().newInstance();
            return loader.tryLoad(this);
        } catch (Exception e) {
            // A loader that fails here gives an empty Intent with no return code or exception in
            // it, unlike Tinker, which marks the result as a failed load and puts the exception in
            // the Intent.
            return new Intent();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (applicationLike != null) applicationLike.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (applicationLike != null) applicationLike.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (applicationLike != null) applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (applicationLike != null) applicationLike.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationLike != null) applicationLike.onConfigurationChanged(newConfig);
    }
}
