/*
 * Shows a page with a title and one message. The static start method puts both strings into the
 * intent extras, and initData reads them back and sets them on the toolbar and the empty-state
 * text.
 */
package com.app.hongxinglin.ui.exam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityNoDataBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * 通用没有数据页面
 */
public class NoDataActivity extends BaseAppActivity {
    public String             content;
    public ActivityNoDataBinding binding;

    /**
     * ExamResultActivity uses this to show a waiting message under the certificate title.
     */
    public static void start(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, NoDataActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // When the extras are missing, getStringExtra returns null for both title and message.
        setTitle(getIntent().getStringExtra("title"));
        content = getIntent().getStringExtra("content");
        binding.emptyTv.setText(content);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initData writes to binding.emptyTv, so it relies on binding being set here.
        binding = ActivityNoDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }


}
