/*
 * Shows one dictionary entry fetched by the code passed in the intent. initIntentData reads the
 * code and title, initView(View) shows the title, loadData asks the presenter using the code, and
 * showResult fills the screen. A DictData with a non-empty description fills the first row with
 * its name and description and hides the second row. Otherwise the second row is shown instead.
 * Results of any other type are ignored.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityDictDetailBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.DictData;
import com.app.hongxinglin.ui.presenter.FindPresenter;


import app.contract.FindView;

public class DictDetailActivity extends BaseAppActivity<FindPresenter> implements FindView {

    public ActivityDictDetailBinding binding;

    public String code;

    public String title;

    @Override
    public void showResult(Object obj) {
        if (obj instanceof DictData) {
            DictData dictData = (DictData) obj;
            // TextUtils.isEmpty is true for both null and "", so either one switches to the second
            // row. The title and text views are left unchanged in that branch.
            if (TextUtils.isEmpty(dictData.description)) {
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.VISIBLE);
            } else {
                binding.firstRow.setVisibility(View.VISIBLE);
                binding.secondRow.setVisibility(View.GONE);
                // The entry name goes into tvTitle here, separate from the screen title set from
                // the extras.
                binding.tvFirst.setText(dictData.description);
                binding.tvTitle.setText(dictData.dictName);
            }
        }
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // code and title come from the intent's extras. Without extras both stay null, so the null
        // code goes to getDictDetail.
        if (bundle != null) {
            code = bundle.getString("code");
            // The title falls back to the massage dictionary string only when the key is absent
            // from the extras.
            title = bundle.getString("title", getString(R.string.massage_dict));
        }
    }

    @Override
    public void loadData() {
        // Sends whatever code the extras held, possibly null.
        mPresenter.loadDictData(code);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding must exist before showResult or initView(View) touches its views.
        binding = ActivityDictDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectDictDetail(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The title from the extras is shown after the base view setup.
        setTitle(title);
    }
}
