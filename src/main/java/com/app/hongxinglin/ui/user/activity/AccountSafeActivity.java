package com.app.hongxinglin.ui.user.activity;
import app.di.component.UserComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;


import app.di.component.DaggerUserComponent;
import app.contract.ShopView;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import com.jess.arms.utils.ArmsUtils;

public class AccountSafeActivity extends BaseAppActivity<PersonPresenter> implements ShopView {
    @BindView(2131298520)
    public TextView tvPhone;
    @BindView(2131298598)
    public TextView tvWechatName;
    @BindView(2131298454)
    public TextView tvDeleteAccount;
    @BindView(2131298003)
    public RelativeLayout rlBindPhone;
    public UserInfoBean userInfo;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        UserComponent.Builder builder = DaggerUserComponent.builder();
        UserComponent revenueComponent = builder
                .appComponent(appComponent)
                .view(this)
                .build();
        revenueComponent.inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492911;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(2131886119));
        mPresenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        this.userInfo = bean;
        if (this.userInfo == null) return;
        // The phone shown comes from the stored preferences, not from the bean, and is masked when
        // present.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone()))
            tvPhone.setText(2131886121);
        else tvPhone.setText(CommonUtils2.maskPhone(AppPreferences.getInstance().getPhone()));
        tvWechatName.setText(userInfo.getNickName());
    }


    @Override
    @OnClick({2131298454, 2131298003})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298454:
                ArmsUtils.startActivity(AccountCloseActivity.class);
                break;
            case 2131298003:
                // Bind-phone clicks are ignored until the user info has loaded.
                if (userInfo == null) return;
                // With no stored phone the user goes to the binding screen, otherwise to the
                // screen for an already bound phone.
                if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone()))
                    ArmsUtils.startActivity(BindPhoneActivity.class);
                else ArmsUtils.startActivity(BindedActivity.class);
                break;
        }

    }

}
