/*
 * Looks up logistics by the typed text. An input watcher shows layoutLogistic only while the input
 * is non-empty, and the search click asks the presenter to load logistics by phone and hides the
 * keyboard. When the presenter calls showList, the returned data is not used: the keyboard is
 * hidden again and LogisticFindedActivity is opened with the same input text.
 */
package com.app.hongxinglin.ui.user.activity;
import app.common.InputUtil;
import app.di.component.UserComponent;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityLogisticFindBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.presenter.PersonPresenter;

import java.util.List;

import app.di.component.DaggerUserComponent;

import app.contract.ShopView;
import com.jess.arms.di.component.AppComponent;

public class LogisticFindActivity extends BaseAppActivity<PersonPresenter> implements ShopView {

    public ActivityLogisticFindBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityLogisticFindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserComponent.Builder builder = DaggerUserComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("物流查询");
        // Both views route their clicks to onClick below.
        binding.layoutLogistic.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows layoutLogistic, and clearing the input hides it,
                // including the clear done by setText("") in onClick.
                if (s.length() > 0) {
                    binding.layoutLogistic.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutLogistic.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showList(List data) {
        InputUtil.INSTANCE.hideKeyboard(this);
        LogisticFindedActivity.start(this, binding.input.getText().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // The keyboard is hidden right after the request is sent. This uses
                // InputMethodManager directly with the input's window token.
                mPresenter.loadLogisticsByPhone(binding.input.getText().toString(), 10, 1);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.input.getWindowToken(), 0);
                break;
            case R.id.frameLayout:
               // Clearing the text fires the watcher with length 0, which also sets layoutLogistic
               // to GONE.
               binding.input.setText("");
               break;
        }
    }
}
