/*
 * Shows the phone number already bound to the account, read from AppPreferences and masked. A
 * button opens BindPhoneActivity with the change-number title. Butter Knife fills txtNumber and
 * btnUpdate and routes the button click to onClick.
 */
package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
import app.di.component.BindPhoneComponentImpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.BindPhoneComponent;

import app.contract.CountryCodeView;
import com.app.hongxinglin.ui.presenter.BindPhonePresenter;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 已经绑定 手机号页面
 */
public class BindedActivity extends BaseActivity<BindPhonePresenter> implements CountryCodeView {


    @BindView(R.id.txt_number)
    public TextView txtNumber;
    @BindView(R.id.btn_update)
    public Button btnUpdate;


    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("绑定手机号");

        // When no phone is stored, the text view keeps its layout text.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getPhone())) {
            txtNumber.setText(CommonUtils2.maskPhone(AppPreferences.getInstance().getPhone()));
        } 
    }


    /**
     * Reached through the debounced listener that the binding class attaches.
     */
    @OnClick(R.id.btn_update)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                Intent intent = new Intent(this, BindPhoneActivity.class);
                // This extra makes BindPhoneActivity show the change-number title instead of its
                // default.
                intent.putExtra("title", getString(R.string.bind_change_phone_title));
                ArmsUtils.startActivity(intent);
                // Finishing removes this screen, so going back from the bind page does not return
                // here.
                finish();
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindPhoneComponent.BindPhoneComponentBuilder builder = BindPhoneComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.bindPhoneModule(this);
        builder.build().inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_binded;
    }
}
