/*
 * Coupon detail screen. initIntentData reads couponId and status from the launch bundle. loadData
 * then requests the coupon through CouponPresenter when the id is non-zero, and passes the same id
 * to the CouponClassFragment in fl_coupon through loadCategory. showCoupon replaces the returned
 * coupon's status with the intent's before showCouponDetails fills the embedded coupon item. The
 * remaining CouponView overrides forward to interface defaults.
 */
package com.app.hongxinglin.ui.user.activity;
import app.di.component.CouponComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityCouponDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.presenter.CouponPresenter;

import java.util.List;


import app.contract.CouponView;
import com.jess.arms.di.component.AppComponent;

/**
 * 优惠券详情页面，展示单张优惠券信息并加载关联课程列表。
 */
public class CouponDetailActivity extends BaseAppActivity<CouponPresenter>
        implements
        CouponView {


    public int couponId;
    public int status;
    public ActivityCouponDetailBinding binding;

    @Override
    public void showCoupon(CouponBean data) {
        if (data != null) {
            // The status from the intent overrides whatever the loaded coupon carried, so the
            // badge shows what the caller passed.
            data.setStatus(status);
            showCouponDetails(data);
        }
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            // Both default to 0 when missing, and a couponId of 0 blocks the detail request.
            couponId = bundle.getInt("couponId", 0);
            status = bundle.getInt("status", 0);
        }

    }

    @Override
    public void loadData() {
        super.loadData();

        if (couponId != 0) {
            mPresenter.loadCouponDetail(couponId);
        }

        // The fragment is synced even when couponId is 0; loadCategory then shows its toast and
        // loads nothing.
        syncCategoryFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_coupon_detail));

        // An invalid id only shows a message, and super.initData still runs.
        if (couponId == 0) {
            showMessage(getString(R.string.coupon_id_invalid));
        }


        super.initData(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityCouponDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    /**
     * 将优惠券 ID 同步给列表 Fragment 以展示关联课程。
     */
    public void syncCategoryFragment() {
        // The fragment is looked up by its container id, and nothing happens if none is attached
        // there.
        CouponClassFragment fragment = (CouponClassFragment) getSupportFragmentManager().findFragmentById(R.id.fl_coupon);
        if (fragment != null) {
            fragment.loadCategory(couponId);
        }
    }

    /**
     * 根据传入的优惠券信息渲染详情界面内容。
     *
     * @param bean 优惠券数据模型
     */
    public void showCouponDetails(CouponBean bean) {

        if (bean == null) {
            return;
        }

        binding.couponItem.txtName.setText(bean.getCouponName());
        binding.couponItem.txtPrice.setText(String.valueOf(bean.getFaceAmount()));
        // An isThreshold of exactly 1 formats coupon_threshold with usedAmount, so usedAmount 100
        // inserts "100". Any other value shows the no-threshold text.
        binding.couponItem.moneyTv.setText(
                bean.getIsThreshold() == 1
                        ? getString(R.string.coupon_threshold, String.valueOf(bean.getUsedAmount()))
                        : getString(R.string.coupon_no_threshold));
        binding.couponItem.txtName.setText(bean.getCouponName());
        binding.couponItem.txtTime.setText(bean.getStartEndDate());

        // The badge is always shown. Status 1 gives used, 2 expired and 3 void, while any other
        // value, including the default 0, gives the unused icon.
        binding.couponItem.selectIv.setVisibility(View.VISIBLE);

        if (bean.getStatus() == 1) {
            binding.couponItem.selectIv.setBackgroundResource(R.mipmap.icon_coupon_used);
        } else if (bean.getStatus() == 2) {
            binding.couponItem.selectIv.setBackgroundResource(R.mipmap.icon_coupon_expired);
        } else if (bean.getStatus() == 3) {
            binding.couponItem.selectIv.setBackgroundResource(R.mipmap.icon_coupon_void);
        } else {
            binding.couponItem.selectIv.setBackgroundResource(R.mipmap.icon_coupon_unused);
        }


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CouponComponent.builder().appComponent(appComponent).module(this).build().injectCouponDetail(this);
    }


    @Override
    public void setRefreshing(boolean b) {
        CouponView.super.setRefreshing(b);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return CouponView.super.getAdapter();
    }

    @Override
    public void showCountdown(long countdown) {
        CouponView.super.showCountdown(countdown);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        CouponView.super.setEmptyState(isEmpty);
    }

    @Override
    public void setItems(List list) {
        CouponView.super.setItems(list);
    }
}
