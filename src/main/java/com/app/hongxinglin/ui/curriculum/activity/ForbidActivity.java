/*
 * Shows a fixed 账号异常 page whose no-data text says the account is disabled. Back does not close the
 * page. Instead it starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and then calls
 * AppManager.killAll, passing LoginActivity.class.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityNoDataBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 账号被禁用（服务端返回 -403）。会话和本地登录信息在打开本页之前已经清空，
 * 离开本页只能回到登录页。
 */
public class ForbidActivity extends BaseAppActivity {
    public ActivityNoDataBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityNoDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("账号异常");
        binding.emptyTv.setText("您的账号已被禁用，如有疑问请联系客服");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back always leads to the login page rather than
        // to the previous screen.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        AppManager.getAppManager().killAll(LoginActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
