/*
 * Converts dp to px using the current display metrics. It also reads colours, strings, screen
 * width and the package name, always through the application context, so callers need no Context
 * of their own.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;

/**
 * 尺寸与资源工具类：dp 与 px 换算（按屏幕 DisplayMetrics），以及从应用 Context 读颜色、字符串、包名。
 */
public class DensityUtil {

    /**
     * All lookups use the application context, so resources resolve against the app, not an
     * activity theme.
     */
    private static Context context() {
        return HxlApplicationDelegate.get().getAppContext();
    }

    /**
     * dp 转 px，按当前屏幕密度换算并四舍五入。
     */
    public static int dpToPx(int dp) {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        // applyDimension multiplies by the screen density before rounding. For example, 16dp at
        // density 2.75 gives 44.0, which becomes 44 px, and 3dp gives 8.25, which becomes 8 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /**
     * dp2px, dp and toPixels are all the same conversion as dpToPx.
     */
    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        // Taken from the current display metrics, so the value follows the orientation at the time
        // of the call.
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(int colorRes) {
        // ContextCompat resolves the colour the same way on every API level.
        return ContextCompat.getColor(context(), colorRes);
    }

    public static int color(int colorRes) {
        return getColor(colorRes);
    }

    public static String getString(int stringRes) {
        return context().getString(stringRes);
    }

    public static String getPackageName() {
        return context().getPackageName();
    }
}
