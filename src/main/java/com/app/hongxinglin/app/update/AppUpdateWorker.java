/*
 * WorkManager worker that only posts the check and returns at once; the check itself runs later on
 * the main thread, outside the worker's own run.
 */
package com.app.hongxinglin.app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.update.UpdateManager;

/**
 * Periodic work scheduled by {@link UpdateManager#scheduleUpdate}: each run asks for the app
 * version again, without forcing the update.
 */
public class AppUpdateWorker extends Worker {

    public AppUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The application context is captured, and it outlives this run of the worker.
        final Context context = getApplicationContext();
        // The check may show the update prompt, so it runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> UpdateManager.getInstance().checkUpdate(context, false));
        // Success is reported as soon as the check is posted, so WorkManager never retries a run
        // because a check failed.
        return Result.success();
    }
}
