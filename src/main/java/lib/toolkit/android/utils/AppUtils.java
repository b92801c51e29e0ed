/*
 * Reads facts about the installed package from the package manager.
 */
package lib.toolkit.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 当前安装包的版本名（versionName），读取失败时返回空串
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0: only the basic package info is needed for versionName.
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be unset in the manifest; an empty string keeps callers free of null
            // checks.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
