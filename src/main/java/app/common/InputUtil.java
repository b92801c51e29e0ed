/*
 * Shows and hides the soft keyboard through one shared instance, which is reachable under three
 * field names. Hiding goes through ViewUtils.hideKeyboard. The Activity overload chooses the view
 * whose window should lose the keyboard.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具：弹出、收起。单例，通过 INSTANCE（亦名 Companion、keyboardHelper）调用。
 */
public final class InputUtil {

    /**
     * Companion and keyboardHelper point at this same object, so all three names share one
     * instance.
     */
    public static final InputUtil INSTANCE = new InputUtil();
    public static final InputUtil Companion = INSTANCE;
    public static final InputUtil keyboardHelper = INSTANCE;

    private InputUtil() {
    }

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The view is made focusable first, because requestFocus fails on a view that cannot take
        // focus and the keyboard would then not attach to it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT asks for the keyboard as a non-forced request.
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public void hideKeyboard(View view) {
        ViewUtils.hideKeyboard(view);
    }

    /**
     * 收起 activity 当前焦点（没有时为根布局）所在窗口的软键盘
     */
    public void hideKeyboard(Activity activity) {
        // A null activity does nothing.
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view still belongs to the activity window, which
            // gives ViewUtils a view to hide the keyboard from.
            focus = activity.getWindow().getDecorView();
        }
        ViewUtils.hideKeyboard(focus);
    }

    /**
     * Same as hideKeyboard(Activity), under another name.
     */
    public void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }
}
