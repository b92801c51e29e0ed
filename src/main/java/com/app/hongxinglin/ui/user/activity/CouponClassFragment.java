/*
 * List fragment showing the courses tied to one coupon category. It stays idle until loadCategory
 * gives it a positive id. From then on, getData asks CouponPresenter for that category's
 * CurriculumInfosBean items at the base class's pageIndex, and CouponClassItemType draws each row.
 * Its other CouponView overrides only forward to the interface defaults.
 */
package com.app.hongxinglin.ui.user.activity;
import com.app.hongxinglin.R;
import app.di.component.CouponComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.CouponPresenter;
import com.app.hongxinglin.ui.user.adapter.CouponClassItemType;

import java.util.HashMap;
import java.util.Map;


import app.contract.CouponView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * 优惠券商品列表页面
 */
public class CouponClassFragment extends BaseAppListFragment<CouponPresenter>
        implements
        CouponView {

    /**
     * Zero means no category has been set yet.
     */
    public int categoryId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CouponComponent.builder().appComponent(appComponent).module(this).build().injectCouponClass(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map typeMap = new HashMap<>();
        typeMap.put(CurriculumInfosBean.class, new CouponClassItemType(getContext()));
        return CommonUtils2.setupAdapter(binding.recyclerView, dataList, typeMap, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // Skips the request while no category is set, for example on a base-class refresh before
        // CouponDetailActivity calls loadCategory.
        if (categoryId != 0) {
            mPresenter.loadCouponCurriculumInfos(categoryId, pageIndex);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.recyclerView.setBackgroundResource(R.color.white_text);

    }

    public void loadCategory(int couponCateId) {

        // A zero or negative id shows a toast and keeps the previous categoryId.
        if (couponCateId <= 0) {
            showToast("暂无商品");
            return;
        }

        categoryId = couponCateId;

        // The first page is requested as soon as a valid id arrives.
        getData();
    }

    @Override
    public void setRefreshing(boolean b) {
        CouponView.super.setRefreshing(b);
    }


    @Override
    public void showCoupon(CouponBean data) {
        CouponView.super.showCoupon(data);
    }

    @Override
    public void showCountdown(long countdown) {
        CouponView.super.showCountdown(countdown);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        CouponView.super.setEmptyState(isEmpty);
    }
}
