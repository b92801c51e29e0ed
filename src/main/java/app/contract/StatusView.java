/*
 * Requires getActivity, showContent and hideLoading; onError and setRefreshing default to empty
 * bodies.
 */
package app.contract;

import android.app.Activity;

public interface StatusView extends com.jess.arms.mvp.IView {
    Activity getActivity();
    void showContent();
    default void onError(Throwable e) {}
    default void setRefreshing(Boolean show) {}
    void hideLoading();
}
