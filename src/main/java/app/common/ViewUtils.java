/*
 * Static helpers that all return without effect when given a null view.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View 工具类：显示/隐藏、收起软键盘、防重复点击。
 */
public class ViewUtils {

    /** 防重复点击：点击后 view 暂停响应的时长 */
    private static final long CLICK_INTERVAL_MS = 800L;

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE also removes the view from layout, unlike INVISIBLE.
     */
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The view's window token selects the window whose keyboard closes; flags 0 adds no extra
        // hide conditions.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /**
     * 点击后让 view 暂时不可点，CLICK_INTERVAL_MS 后恢复，避免连点触发两次。
     */
    public static void preventDoubleClick(View view) {
        if (view == null) {
            return;
        }
        view.setClickable(false);
        // The delayed task runs on the view's UI queue; a second call within 800 ms posts another
        // task, but the first still re-enables the view at its own time.
        view.postDelayed(() -> view.setClickable(true), CLICK_INTERVAL_MS);
    }
}
