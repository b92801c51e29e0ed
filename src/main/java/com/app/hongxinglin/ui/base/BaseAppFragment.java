/*
 * Base fragment for MVP screens. onCreate runs initSetup, then initArguments with the arguments
 * bundle, which may be null; onViewCreated hands the created view to initView, and initData calls
 * loadData. Loading and messages use requireContext, which throws IllegalStateException when the
 * fragment is not attached. When a hidden fragment is shown again, AdverManager is told it is
 * visible.
 */
package com.app.hongxinglin.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.advert.AdverManager;
import app.common.ToastUtils;
import app.ui.common.ActivityView;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;

import com.jess.arms.mvp.IPresenter;

/*
 * @Function: 简单基类fragment
 */
public abstract class BaseAppFragment<P extends IPresenter> extends BaseFragment<P> implements ActivityView, View.OnClickListener {
    public void initSetup() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the activity base, these hooks run after super.onCreate.
        initSetup();
        initArguments(getArguments());
    }

    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadData();
    }

    //加载数据的方法
    public void loadData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(getView());
    }

    public void initView(View view) {
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(requireContext());
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showToast(String content) {
        showMessage(content);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(requireContext(), message);
    }

    @Override
    public void onClick(View v) {

    }

    public void showLoading2(LoadingMenu loadingMenu) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Called only when the fragment becomes visible; a top-level fragment passes a null
            // parent.
            AdverManager.getInstance().onFragmentVisible(this, getParentFragment(), false);
        }
    }
}
