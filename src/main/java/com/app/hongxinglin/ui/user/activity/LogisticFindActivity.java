package com.app.hongxinglin.ui.user.activity;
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
        // resultContainer starts the search on a tap like the button; onClick handles only
        // search_button and delete, so a tap on resultContainer does nothing here.
        binding.resultContainer.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Showing resultContainer only while the input is non-empty keeps the clear action
                // hidden when there is nothing to clear.
                if (s.length() > 0) {
                    binding.resultContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.resultContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showList(List data) {
        hideKeyboard();
        // The list returned by the presenter is not used; the next screen is opened with the
        // current input text, so edits made while loading change what is passed on.
        LogisticFindedActivity.start(this, binding.searchInput.getText().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // Requests the first page of 10 results; an empty query is sent as it is.
                mPresenter.loadLogisticsByPhone(binding.searchInput.getText().toString(), 10, 1);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 hides the keyboard without conditions, right after the request is sent.
                imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                break;
            case R.id.delete:
               binding.searchInput.setText("");
               break;
        }
    }
}
