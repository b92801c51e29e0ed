/*
 * Adapts KeyboardObserver into a listener with separate shown and hidden methods. The observer is
 * created and wired in one call.
 */
package app.common;

import android.app.Activity;

/**
 * 软键盘弹出/收起监听，分成 onKeyboardShown 与 onKeyboardHidden 两个回调（基于 {@link KeyboardObserver}）。
 */
public final class KeyboardVisibility {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    private KeyboardVisibility() {
    }

    public static KeyboardObserver register(Activity activity, KeyboardListener listener) {
        KeyboardObserver observer = new KeyboardObserver(activity);
        // A lambda, because only OnKeyboardChangeListener is a functional interface here.
        observer.setKeyboardCallback((visible, keyboardHeight) -> {
            if (visible) {
                listener.onKeyboardShown(keyboardHeight);
            } else {
                // The observer reports 0 on hide, so onKeyboardHidden always receives 0.
                listener.onKeyboardHidden(keyboardHeight);
            }
        });
        // The observer is returned so the caller can ask isKeyboardVisible later; it keeps
        // listening whether or not the caller holds on to it.
        return observer;
    }
}
