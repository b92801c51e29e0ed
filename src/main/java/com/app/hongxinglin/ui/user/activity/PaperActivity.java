/*
 * Shows a fixed screen: initView returns the activity_paper layout for the base class, initData
 * sets the user_paper title, and setupActivityComponent is empty as nothing is injected.
 */
package com.app.hongxinglin.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class PaperActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_paper;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.user_paper));
    }
}
