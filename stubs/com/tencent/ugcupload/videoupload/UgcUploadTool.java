/* Stand-in for Tencent's UGC video upload module: watches the network while an upload screen is
 * shown, so a publish is refused at once when the device is offline. */
package com.tencent.ugcupload.videoupload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registers at most one connectivity receiver per context in a weak map; each broadcast rewrites
 * one shared flag, which stays true until the first broadcast arrives. Unregistering a context
 * that has no receiver does nothing.
 */
public class UgcUploadTool {

    private static final Map<Context, BroadcastReceiver> RECEIVERS = new WeakHashMap<>();
    private static volatile boolean networkAvailable = true;

    static boolean isNetworkAvailable() {
        return networkAvailable;
    }

    @SuppressWarnings("deprecation")
    public static synchronized void registerReceiver(Context context) {
        if (RECEIVERS.containsKey(context)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                networkAvailable = info != null && info.isConnected();
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        RECEIVERS.put(context, receiver);
    }

    public static synchronized void unRegisterReceiver(Context context) {
        BroadcastReceiver receiver = RECEIVERS.remove(context);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
