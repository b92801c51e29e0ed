/*
 * Confirms a finished payment: it shows the price paid and, depending on the course's sell method
 * and collection settings, which follow-up actions are visible. Course details come from the
 * launching intent or, when only an id is passed, from the presenter, which answers through
 * showCurriculum. Both paths apply the same visibility rules and keep the course in
 * curriculumDetail. The clicks then use curriculumDetail to open the info-collection form under
 * request code 2, or to reopen the course detail page while closing older detail and order pages.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityPaySuccessBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.presenter.PayPresenter;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.app.hongxinglin.view.HxlOnClick;
import com.app.hongxinglin.view.HxlOnClickBinder;

import java.util.List;

import app.di.component.PayComponent;
import app.di.component.PayInjector;
import app.contract.OrderView;
import app.curriculum.nav.CourseNavigator;
import app.common.CommonUtils2;
import app.common.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 付款成功界面
 */
public class PaySuccessActivity extends BaseAppActivity<PayPresenter> implements OrderView {
    public ActivityPaySuccessBinding binding;
    /**
     * Set from the intent or by showCurriculum, and null until one of them supplies it; the study
     * button checks for that.
     */
    public CurriculumInfosBean curriculumDetail;
    public String curriculumId;
    public String payPrice;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // A missing bundle leaves all three fields null, so initData shows no price and loads
        // nothing.
        if (bundle != null) {
            curriculumId = bundle.getString("id");
            curriculumDetail = (CurriculumInfosBean) bundle.getSerializable("detail");
            payPrice = bundle.getString("payPrice");
            bundle.getString("curriculumName");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With payPrice null the price row is hidden; otherwise a value such as "12.5" is shown as
        // ￥12.5.
        if (payPrice==null){
            binding.secondLayout.setVisibility(View.GONE);
        }else {
            binding.tvPrice.setText("￥"+payPrice);
        }
        if (curriculumDetail != null) {
            // The fill-info button and its texts appear only when the flag is 1, a collection-info
            // object exists and its method is 2. The click handler reads that object's id, so it
            // relies on this rule.
            if (curriculumDetail.getIsCollectionInfo() == 1 && curriculumDetail.getCollectionInfo() != null
                    && curriculumDetail.getCollectionInfo().getCollectionMethod() == 2) {
                binding.txtInfo.setVisibility(View.VISIBLE);
                binding.txtPrice.setVisibility(View.VISIBLE);
                findViewById(R.id.fill_info_text).setVisibility(View.VISIBLE);
            }
            // Sell method 2 swaps the layouts, showing the first and hiding the second even when a
            // price was set above.
            if (curriculumDetail.getSellMethod() == 2) {
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.secondLayout.setVisibility(View.GONE);
            }
            // Details from the intent are used as they are, so no request is made.
            return;
        }
        // Only with an id is the course fetched, and the answer arrives in showCurriculum; with
        // neither detail nor id the page keeps its default layout.
        if (!TextUtils.isEmpty(curriculumId)) {
            mPresenter.loadCurriculumInfo(curriculumId);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflated here because initData and the callbacks reach every view through binding;
        // HxlOnClickBinder then wires the ids listed on onClick.
        binding = ActivityPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HxlOnClickBinder.INSTANCE.bind(this);

        // The content view is already set from the binding, so no layout resource id is returned.
        return 0;
    }

    @Override
    public void showCurriculum(CurriculumInfosBean data) {
        // Stored so the click handlers can use the fetched course; the visibility rules below
        // match those in initData.
        curriculumDetail = data;
        if (data.getIsCollectionInfo() == 1 && data.getCollectionInfo() != null
                && data.getCollectionInfo().getCollectionMethod() == 2) {
            binding.txtInfo.setVisibility(View.VISIBLE);
            binding.txtPrice.setVisibility(View.VISIBLE);
            findViewById(R.id.fill_info_text).setVisibility(View.VISIBLE);
        }


        if (data.getSellMethod() == 2) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the one used when opening CollectInfoActivity; a successful return hides the
        // info prompt.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            binding.txtInfo.setVisibility(View.GONE);
        }
    }

    @Override
    @HxlOnClick(ids = {R.id.go_study_text, R.id.fill_info_text, R.id.close_button})
    public void onClick(View v) {
        // Fast repeat clicks fall into the empty branch and are ignored.
        if (CommonUtils2.isFastClick()) {
        } else {
            switch (v.getId()) {
                case R.id.fill_info_text:
                    Intent intent = new Intent(this, CollectInfoActivity.class);
                    intent.putExtra("id", curriculumDetail.getCollectionInfo().getId());
                    intent.putExtra("currId", curriculumDetail.getCurriculumCode());
                    intent.putExtra("needFinish", true);
                    startActivityForResult(intent, 2);
                    break;
                case R.id.close_button:
                    finish();
                    break;
                case R.id.go_study_text:
                    if (curriculumDetail == null) {
                        ToastUtils2.show(this, getString(R.string.error_invalid_id));
                        return;
                    }
                    // Any open course or system-class detail page is closed first, so the page
                    // opened next is the only detail page on the stack.
                    if (AppManager.getAppManager().activityClassIsLive(CurriculumDetailActivity.class)) {
                        AppManager.getAppManager().killActivity(CurriculumDetailActivity.class);
                    }
                    if (AppManager.getAppManager().activityClassIsLive(SystemClassDetailActivity.class)) {
                        AppManager.getAppManager().killActivity(SystemClassDetailActivity.class);
                    }
                    CourseNavigator.INSTANCE.openCurriculumDetail(
                            this,
                            curriculumDetail.getCurriculumCode(),
                            curriculumDetail.getCurriculumCategory()
                    );
                    // The order detail page and this page close after navigating, leaving the new
                    // course detail in front.
                    AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent model) {
        // Builds the pay injector from the app component with this activity as module and injects
        // it, which supplies mPresenter.
        PayInjector.Builder builder = PayComponent.builder();
        builder.appComponent(model);
        builder.module(this);
        PayInjector appComponent = builder.build();
        appComponent.injectPaySuccessActivity(this);

    }

    // Only the course details are requested from this page; the other order callbacks have
    // nothing to show here.
    @Override
    public void showResult(BaseResponse response) {
    }

    @Override
    public void showOrderGender(OrderGenderResultBean result) {
    }

    @Override
    public void showAddresses(List<UserAddressBean> addresses, boolean add) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCoupons(List<CouponBean> coupons) {
    }

    @Override
    public void showOrderDetail(OrderDetailData detail) {
    }
}
