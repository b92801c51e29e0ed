/*
 * Presenter that only passes its model and view to the base presenter constructor and adds no
 * methods of its own.
 */
package com.app.hongxinglin.ui.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import app.ui.common.ActivityView;

/**
 * Present层：通用网页。网页页面的数据都由页面自己加载（WebView + JsBridge），这里没有网络请求。
 */
public class CommWebViewPresenter extends BasePresenter<IModel, ActivityView> {

    public CommWebViewPresenter(IModel model, ActivityView rootView) {
        super(model, rootView);
    }
}
