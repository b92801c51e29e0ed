/*
 * Base activity for the app's MVP screens that calls hook methods in a fixed order. preInit and
 * initIntentData run before super.onCreate, initData calls loadData, and every setContentView
 * overload passes a view to initView. Loading and messages for the ActivityView contract go
 * through MyDialog and ToastUtils, and the remaining hooks are empty for subclasses to fill.
 */
package com.app.hongxinglin.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ToastUtils;
import app.ui.common.ActivityView;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import com.jess.arms.mvp.IPresenter;

/*
 * @Function: 基础activity
 */
public abstract class BaseAppActivity<P extends IPresenter> extends BaseActivity<P> implements ActivityView, View.OnClickListener {
    public void preInit() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadData();
    }

    public void initIntentData(Bundle bundle) {

    }

    public void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both hooks run before super.onCreate, so no content view exists yet; the extras bundle
        // is null when the intent carries none.
        preInit();
        initIntentData(getIntent().getExtras());
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        int color = getResources().getColor(R.color.app_bg);
        decorView.setBackgroundColor(color);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // For the layout-id overload, initView receives the android.R.id.content container, not
        // the inflated layout's root; the other overloads pass the given view.
        initView(findViewById(android.R.id.content));
    }

    public void initView(View view) {

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initView(view);
    }

    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showToast(String content) {
        // Routes through showMessage, so a subclass overriding showMessage changes both.
        showMessage(content);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onClick(View v) {

    }

    public void showLoading2(LoadingMenu loadingMenu) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
