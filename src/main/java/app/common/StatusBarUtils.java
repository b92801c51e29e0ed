/*
 * Changes the status bar of an Activity's window: its background color, whether its icons are
 * drawn dark, and whether the status and navigation bars are hidden. Each method reads the current
 * system UI visibility bits and adds or removes only its own, so the calls can be combined in any
 * order. A null Activity makes every method do nothing.
 */
package app.common;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类：状态栏颜色、亮色（深色图标）模式、全屏切换。
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar ignores the color, and the window must draw system bar
        // backgrounds for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * 亮色状态栏（深色图标）开关；返回是否设置成功（系统低于 6.0 时不支持）。
     */
    public static boolean setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Read-modify-write keeps bits set by other calls, such as the fullscreen ones.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    /**
     * Despite the name this sets the mode rather than reading it, and returns the same success
     * flag as setLightStatusBar.
     */
    public static boolean isLightStatusBar(Activity activity, boolean light) {
        return setLightStatusBar(activity, light);
    }

    public static boolean setStatusBarLightMode(Activity activity, boolean light) {
        return setLightStatusBar(activity, light);
    }

    public static boolean applyStatusBarMode(Activity activity, boolean light) {
        return setLightStatusBar(activity, light);
    }

    /**
     * 进入全屏：隐藏状态栏
     */
    public static void enterFullScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        // Sticky immersive mode lets a swipe reveal the bars briefly before they hide again.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 退出全屏：恢复状态栏
     */
    public static void exitFullScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        // Clears exactly the three bits that enterFullScreen adds and leaves all other bits as
        // they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }
}
