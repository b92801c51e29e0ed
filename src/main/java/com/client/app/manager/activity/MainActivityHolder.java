/*
 * Keeps a process-wide, weakly held reference to one activity. attach replaces any earlier
 * reference, and the weak reference never keeps the activity in memory.
 */
package com.client.app.manager.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the running home screen (MainActivity) of a logged-in user, weakly, so it is released
 * with the activity.
 */
public final class MainActivityHolder {
    private static final MainActivityHolder INSTANCE = new MainActivityHolder();

    /**
     * Null until the first attach, and it reads null again once the activity has been collected.
     */
    private WeakReference<Activity> mainActivity;

    private MainActivityHolder() {
    }

    public static MainActivityHolder getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }
}
