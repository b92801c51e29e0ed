package app.ui.common;

import android.app.Activity;

import framework.mvp.BaseView;

/**
 * 带context的视图接口
 */

public interface ActivityView extends BaseView {

    /**
     * Returns the hosting Activity, which a presenter can use wherever it needs a Context.
     */
    Activity getActivity();

    void showToast(String msg);
}
