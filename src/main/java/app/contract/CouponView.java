package app.contract;

import com.app.hongxinglin.ui.model.entity.CouponBean;

import app.ui.common.TypedListView;

/**
 * Adds coupon callbacks on top of both com.jess.arms.mvp.IView and TypedListView.
 */
public interface CouponView extends com.jess.arms.mvp.IView, TypedListView {
    void setEmptyState(boolean isEmpty);
    /**
     * duration is a long; its unit is not given here.
     */
    void showCountdown(long duration);
    void showCoupon(CouponBean couponBean);
    void setRefreshing(boolean isRefreshing);

}
