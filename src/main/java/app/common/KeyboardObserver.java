/*
 * Watches an activity window for the soft keyboard by comparing the visible display frame with the
 * full root height on every global layout. The callback fires only when the shown/hidden state
 * flips. Callbacks can be replaced at any time through several setter names, and with no callback
 * set the state is still tracked.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听 Activity 软键盘的弹出与收起：根布局可见区域比窗口矮出屏幕高度的 15% 以上即视为键盘已弹出，
 * 状态变化时回调（是否弹出，键盘高度 px）。创建即开始监听，直到窗口销毁。
 */
public class KeyboardObserver {

    /**
     * 键盘回调。观察者调用 onKeyboardChanged，默认依次转给 onVisibilityChanged、onKeyboardStateChanged，
     * 覆写其中任一个即可收到。
     */
    public interface KeyboardCallback {
        /**
         * Entry point used by the observer; its defaults cascade down to onKeyboardStateChanged.
         * KeyboardCallback has no abstract method, so a lambda cannot target it and picks
         * OnKeyboardChangeListener instead.
         */
        default void onKeyboardChanged(boolean visible, int keyboardHeight) {
            onVisibilityChanged(visible, keyboardHeight);
        }

        default void onVisibilityChanged(boolean visible, int keyboardHeight) {
            onKeyboardStateChanged(visible, keyboardHeight);
        }

        default void onKeyboardStateChanged(boolean visible, int keyboardHeight) {
        }
    }

    /**
     * 供 lambda 使用的单方法回调
     */
    public interface OnKeyboardChangeListener {
        void onChanged(boolean visible, int keyboardHeight);
    }

    private final View rootView;
    private KeyboardCallback callback;
    /**
     * Starts false, so a first layout without a keyboard triggers no callback.
     */
    private boolean visible;

    public KeyboardObserver(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;
        // The listener is registered on construction and this class never removes it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void checkKeyboard() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = rootView.getRootView().getHeight();
        // The part of the root below the visible frame; it includes the navigation bar as well as
        // the keyboard.
        int keyboardHeight = screenHeight - frame.bottom;
        // The 15% threshold keeps the navigation bar from counting as a keyboard. For example,
        // with a root height of 2400, a 100 px bar stays under 360 and counts as hidden, while a
        // frame bottom of 1500 leaves 900 and counts as shown. A root height of 0 before the first
        // layout always counts as hidden.
        boolean nowVisible = screenHeight > 0 && keyboardHeight > screenHeight * 0.15;
        if (nowVisible != visible) {
            visible = nowVisible;
            if (callback != null) {
                // The height is 0 whenever the keyboard is hidden, so listeners never see a
                // leftover gap size.
                callback.onKeyboardChanged(nowVisible, nowVisible ? keyboardHeight : 0);
            }
        }
    }

    public boolean isKeyboardVisible() {
        return visible;
    }

    public void setKeyboardCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    public void setKeyboardCallback(OnKeyboardChangeListener listener) {
        // The wrapper overrides onKeyboardChanged itself, so the default cascade is skipped and
        // only the listener runs. Passing a null listener clears the callback.
        this.callback = listener == null ? null : new KeyboardCallback() {
            @Override
            public void onKeyboardChanged(boolean visible, int keyboardHeight) {
                listener.onChanged(visible, keyboardHeight);
            }
        };
    }

    /**
     * setCallback and register are the same as setKeyboardCallback(KeyboardCallback).
     */
    public void setCallback(KeyboardCallback callback) {
        setKeyboardCallback(callback);
    }

    public void register(KeyboardCallback callback) {
        setKeyboardCallback(callback);
    }

    public void setListener(OnKeyboardChangeListener listener) {
        setKeyboardCallback(listener);
    }
}
