/*
 * Reads this install's version code and name through the package manager and reports network
 * connectivity and notification permission. All lookups use the application context from
 * HxlApplicationDelegate or a caller-supplied context. Package lookups that fail return fallbacks
 * instead of throwing.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.NotificationManagerCompat;

import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;

/**
 * 应用信息（版本号、版本名）与网络、通知权限状态。
 */
public class AppConfig {

    /**
     * 当前安装包的版本号（versionCode），以字符串保存；读不到时为 "0"。
     */
    public static String versionNo = readVersionCode();

    private static PackageInfo packageInfo() {
        // Any exception, including a missing delegate or context, is turned into null, and callers
        // map null to their fallback.
        try {
            Context context = HxlApplicationDelegate.get().getAppContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static String readVersionCode() {
        PackageInfo info = packageInfo();
        // The int versionCode is used, so a code such as 105 is stored as "105".
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * 当前安装包的版本名（versionName），读不到时为空串
     */
    public static String getAppVersion() {
        // Looked up again on every call, unlike versionNo.
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 是否有可用的网络连接
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        // A null context or an unavailable service means not connected.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Reports only the active default network. Null means no default network exists, which
        // counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Same answer as isNetworkConnected, under another name.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * 应用的通知是否被允许
     */
    public static boolean isNotificationEnabled(Context context) {
        // Needs a non-null context.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
