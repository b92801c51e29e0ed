/*
 * Shows a success page titled 提交成功 with the text passed in the "msg" extra, falling back to
 * 报名信息提交成功 when the extra is missing or empty. The binding is inflated in initView, so initData
 * can write the message only after that step has run.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityCollectSuccessBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 报名信息提交成功页（广告入口 /infoGather/success 也落在这里）。
 */
public class CollectSuccessActivity extends BaseAppActivity {
    public ActivityCollectSuccessBinding binding;
    public String message;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            message = bundle.getString("msg");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityCollectSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view is already set from the binding here, so 0 is returned instead of a
        // layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("提交成功");
        binding.messageText.setText(TextUtils.isEmpty(message) ? "报名信息提交成功" : message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
