// Replacement for MVPArms (com.jess.arms) IView, written from the app's calls: the view side of a
// presenter; loading indicators are optional, messages are not.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * MVPArms also has launchActivity, killMyself.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
