package app.contract;

import com.app.hongxinglin.ui.model.entity.CouponBean;

import app.ui.common.TypedListView;

/**
 * Adds coupon callbacks on top of both k.p.a.e.d and TypedListView.
 */
public interface CouponView extends k.p.a.e.d, TypedListView {
    void setEmptyState(boolean isEmpty);
    /**
     * duration is a long; its unit is not given here.
     */
    void showCountdown(long duration);
    void showCoupon(CouponBean couponBean);
    void setRefreshing(boolean isRefreshing);

}
