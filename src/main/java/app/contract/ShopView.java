/*
 * Callback contract for shop screens that combines loading and list views. Every callback has an
 * empty default, so an implementer overrides only what it shows, and any call it leaves alone does
 * nothing.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.AuditDataBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;

import java.util.List;

import app.ui.common.LoadingView;
import app.ui.common.TypedListView;

/**
 * Through TypedListView it also inherits ActivityView's showToast, so showToast2 is a separate
 * hook, not a replacement.
 */
public interface ShopView extends LoadingView, TypedListView {

    default void showError() {
    }

    /**
     * The int type is passed through so one implementer can tell apart uploads made for different
     * fields.
     */
    default void showUploadResult(UploadImageBean image, int type) {
    }

    default void showToast2(String msg) {
    }

    default void showEmptyState() {
    }

    default void showStatusText(String statusText, int status) {
    }

    /**
     * Takes a raw List with a position, so the element type is not checked at compile time.
     */
    default void showListAt(List bean, int position) {
    }

    default void showOrderDetail(OrderDetailData t) {
    }

    default void showSuccess(Object msg) {
    }

    default void showRetry() {
    }

    /**
     * Redeclared without a body, so every implementer must provide the Activity even though all
     * other members have defaults.
     */
    @Override
    Activity getActivity();

    default void showAuditPage(PageBean<AuditDataBean> bean) {
    }

    default void showMessage2(Object msg, int pType) {
    }

    default void onRefreshComplete() {
    }

    default void showToolNumber(ToolNumberBean toolNumber) {
    }

    default void showList(List t) {
    }

    default void showUserInfo(UserInfoBean userInfo) {
    }

    default void showOrderInfo(OrderDetailData orderDetailData) {
    }

    /**
     * Its default does nothing, matching the same-named default in CountryCodeView and ClockView.
     */
    default void dismissLoading() {
    }

    default void showNoData() {
    }

}
