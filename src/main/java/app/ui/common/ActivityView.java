/*
 * Screen contract that must supply its Activity; showToast just forwards text to IView's
 * showMessage.
 */
package app.ui.common;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * 带context的视图接口
 */

public interface ActivityView extends IView {

    Activity getActivity();

    default void showToast(String msg) {
        showMessage(msg);
    }
}
