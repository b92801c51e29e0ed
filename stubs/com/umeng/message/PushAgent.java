/* Stand-in for the Umeng push SDK: no push service here. Registration answers a device token made
 * on the device (kept across runs); app starts are counted locally. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Keeps a single instance tied to the application context of the first caller. The token is the
 * first 44 hex characters of two random UUIDs joined without dashes, saved to shared preferences
 * on first use. register always posts it to onSuccess on the main looper and never reports a
 * failure.
 */
public class PushAgent {

    private static final String PREFS = "umeng_push_stand_in";
    private static volatile PushAgent instance;

    private final Context context;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            synchronized (PushAgent.class) {
                if (instance == null) instance = new PushAgent(context);
            }
        }
        return instance;
    }

    /** Counts an app start. */
    public void onAppStart() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt("app_starts", prefs.getInt("app_starts", 0) + 1).apply();
    }

    /** Answers the device token on the main thread. */
    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public String getRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            prefs.edit().putString("device_token", token).apply();
        }
        return token;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
