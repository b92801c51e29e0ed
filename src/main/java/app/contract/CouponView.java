package app.contract;

import com.app.hongxinglin.ui.model.entity.CouponBean;

import app.ui.common.TypedListView;

/**
 * Adds coupon callbacks on top of both com.jess.arms.mvp.IView and TypedListView.
 */
public interface CouponView extends com.jess.arms.mvp.IView, TypedListView {
    default void setEmptyState(boolean isEmpty) {
    }
    /**
     * duration is a long; its unit is not given here.
     */
    default void showCountdown(long duration) {
    }
    default void showCoupon(CouponBean couponBean) {
    }
    default void setRefreshing(boolean isRefreshing) {
    }

}
