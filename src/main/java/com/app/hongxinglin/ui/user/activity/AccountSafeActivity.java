/*
 * Shows account security details after the presenter loads the user info in initData: either the
 * masked bound phone or an unbound label, plus the WeChat nickname. A tap on the delete row opens
 * AccountCloseActivity. A tap on the phone row opens the bind screen or the bound screen,
 * depending on whether a phone is stored in preferences.
 */
package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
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
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tvWechatName)
    public TextView tvWechatName;
    @BindView(R.id.tvDeleteAccount)
    public TextView tvDeleteAccount;
    @BindView(R.id.rlBindPhone)
    public RelativeLayout rlBindPhone;
    /**
     * Set by showUserInfo even when the bean is null; while it is null, the bind-phone row ignores
     * taps.
     */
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
        return R.layout.activity_account_safe;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_account_safe));
        mPresenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        this.userInfo = bean;
        if (this.userInfo == null) return;
        // The phone comes from AppPreferences rather than from the loaded bean, which supplies
        // only the nickname.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone()))
            tvPhone.setText(R.string.account_phone_unbound);
        else tvPhone.setText(CommonUtils2.maskPhone(AppPreferences.getInstance().getPhone()));
        tvWechatName.setText(userInfo.getNickName());
    }


    @Override
    @OnClick({R.id.tvDeleteAccount, R.id.rlBindPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDeleteAccount:
                ArmsUtils.startActivity(AccountCloseActivity.class);
                break;
            case R.id.rlBindPhone:
                // Until a non-null bean arrives, the tap does nothing, so the choice between bind
                // and bound screens waits for loaded user info.
                if (userInfo == null) return;
                if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone()))
                    ArmsUtils.startActivity(BindPhoneActivity.class);
                else ArmsUtils.startActivity(BindedActivity.class);
                break;
        }

    }

}
