package app.contract;

import android.app.Activity;

import app.ui.common.TypedListView;

/**
 * View contract for dialogs, added to com.jess.arms.mvp.IView and TypedListView.
 */
public interface DialogView extends com.jess.arms.mvp.IView, TypedListView {

    /**
     * pos says where the result applies.
     */
    default void showResultAt(Object result,int pos) {
    }
    default void hideDialog() {
    }
    @Override
    Activity getActivity();
}
