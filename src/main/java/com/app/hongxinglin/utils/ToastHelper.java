/*
 * Static helper that cannot be instantiated; a null context is also ignored.
 */
package com.app.hongxinglin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts; an empty message shows nothing.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Using the application context keeps the toast from holding an Activity that may close
        // while it shows.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
