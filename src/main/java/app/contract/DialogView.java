package app.contract;

import android.app.Activity;

import app.ui.common.TypedListView;

/**
 * View contract for dialogs, added to k.p.a.e.d and TypedListView.
 */
public interface DialogView extends k.p.a.e.d, TypedListView {

    /**
     * pos says where the result applies.
     */
    void showResultAt(Object result,int pos);
    void hideDialog();
    @Override
    Activity getActivity();
}
