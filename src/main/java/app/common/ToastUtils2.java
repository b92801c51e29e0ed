/*
 * Thin static wrappers: both toast methods forward to ToastUtils.showToast, and both component
 * methods to ArmsUtils, so all behaviour lives in those calls.
 */
package app.common;

import android.content.Context;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Toast 提示（同 {@link ToastUtils}），并可从 Context 取得应用的 AppComponent。
 */
public class ToastUtils2 {

    public static void show(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    public static void showToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    public static AppComponent obtainAppComponent(Context context) {
        return ArmsUtils.obtainAppComponentFromContext(context);
    }

    /**
     * Alias of obtainAppComponent, returning the same component.
     */
    public static AppComponent getAppComponent(Context context) {
        return obtainAppComponent(context);
    }
}
