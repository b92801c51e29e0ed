/*
 * Dialog callback. A button press enters at onClick and cascades through onViewClick and
 * onOptionClick to onButtonClick, so overriding any one level catches the click and stops the
 * cascade there.
 */
package app.callback;

import android.view.View;

/**
 * 弹框回调。弹框点击按钮时调用 {@link #onClick(View)}，确认时调用 {@link #onConfirm()}。
 * onClick 依次转给 onViewClick、onOptionClick、onButtonClick，实现类覆写其中任一个即可收到点击。
 */
public interface ItemCallback {

    default void onClick(View view) {
        onViewClick(view);
    }

    default void onViewClick(View view) {
        onOptionClick(view);
    }

    default void onOptionClick(View view) {
        onButtonClick(view);
    }

    default void onButtonClick(View view) {
    }

    /**
     * Confirm, cancel and dismiss are not part of the click cascade; each must be overridden on
     * its own.
     */
    default void onConfirm() {
    }

    default void onCancel(View view) {
    }

    default void onDismiss() {
    }
}
