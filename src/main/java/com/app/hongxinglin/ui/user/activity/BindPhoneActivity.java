/*
 * Lets the user bind or change a phone number by choosing a country code, requesting a
 * verification code and submitting both. initView wires the clicks and the countdown view, whose
 * onStart callback sends the code request. A request is therefore made only after
 * validateInput(false) passes and the countdown starts. The bind button validates again, this time
 * including the code field, before calling the presenter. The country code defaults to 86 and is
 * replaced by the result returned from CountryCodeActivity.
 */
package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
import app.di.component.BindPhoneComponentImpl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityBindPhoneBinding;
import app.di.component.BindPhoneComponent;

import app.contract.CountryCodeView;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.presenter.BindPhonePresenter;
import app.common.CommonUtils2;
import com.app.hongxinglin.view.CountDownTextView;
import com.jess.arms.di.component.AppComponent;

public class BindPhoneActivity extends BaseAppActivity<BindPhonePresenter> implements CountryCodeView {
    public ActivityBindPhoneBinding binding;
    /**
     * Only while this equals "86" is the number checked with isValidPhone.
     */
    public String countryCode="86";
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title =getString(R.string.bind_phone_title);
        if(getIntent().hasExtra("title")){
            // A caller-supplied title replaces the default, as BindedActivity does for changing a
            // number.
            title =getIntent().getStringExtra("title");
        }
        setTitle(title);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the view binding, so 0 is returned in place of a
        // layout id.
        binding=ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void dismissLoading() {
        // Stops the countdown whenever the presenter dismisses loading.
        binding.countDownText.stopCountDown();
    }

    /**
     * Checks run in order and stop at the first failure, showing one message each time: country
     * code present, inputCode non-empty, inputCode a valid phone when the code is 86, and
     * inputPhone non-empty only if checkPhone is true. inputCode is the field sent to
     * sendVerifyCode. Example: with code 852 and inputCode "123", the format check is skipped and
     * the result is true when checkPhone is false.
     */
    public final boolean validateInput(boolean checkPhone) {
        if (TextUtils.isEmpty(countryCode)) {
            showMessage(getString(R.string.bind_select_country_tip));
            return false;
        }
        if (TextUtils.isEmpty(binding.inputCode.getText().toString())) {
            showMessage(getString(R.string.bind_input_phone_tip));
            return false;
        }
        if (countryCode.equals("86")&&!CommonUtils2.isValidPhone(binding.inputCode.getText().toString())) {
            showMessage(getString(R.string.bind_phone_invalid_tip));
            return false;
        }
        if (checkPhone && TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
            showMessage(getString(R.string.bind_input_code_tip));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the country picker. Only result code 3 with data updates the code, so
        // backing out keeps the previous value.
        if(requestCode == 1){
            if (resultCode == 3 && data != null) {//国家地区
                countryCode=data.getStringExtra("Code");
                // The label gets a "+" prefix, e.g. 86 shows as "+86", while countryCode keeps the
                // bare digits.
                binding.txtCode.setText("+"+data.getStringExtra("Code"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (CommonUtils2.isFastClick()) return;
        switch (v.getId()) {

            case R.id.btn_bind:
                if(!validateInput(true)) return;
              mPresenter.bindPhone(binding.inputPhone.getText().toString(),countryCode,binding.inputCode.getText().toString());

                break;
            case R.id.txtCode:
                startActivityForResult(new Intent(BindPhoneActivity.this, CountryCodeActivity.class), 1);
                break;
            case R.id.codeCountDownText:
                // Validation has to come before start, because the onStart callback set in
                // initView is what sends the code request.
                if(!validateInput(false)) return;
                binding.countDownText.start(60*1000);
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
    public void initView(View view) {
        super.initView(view);
        binding.txtCode.setOnClickListener(this);
        binding.btnBind.setOnClickListener(this);
        binding.countDownText.setOnClickListener(this);
        binding.countDownText.setCallback(new CountDownTextView.CountDownCallBack() {
            @Override
            public void onStart() {
                mPresenter.sendVerifyCode(countryCode,binding.inputCode.getText().toString());
            }
        });

        binding.countDownText.setFormatter(new CountDownTextView.CountDownFormatter() {
            @Override
            public CharSequence format(int second) {
                // Shows the remaining count with an "S" suffix, e.g. 42 becomes "42S"; when the
                // countdown finishes, the resend text is shown instead.
                return second + "S";
            }
            @Override
            public CharSequence formatFinish() {
                return getString(R.string.bind_resend_code);
            }
        });

    }
}
