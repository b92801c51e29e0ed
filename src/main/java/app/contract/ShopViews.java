/*
 * Static helpers that take a ShopView as their first argument, mirroring many ShopView callbacks
 * by name. Every method here has an empty body, so a call has no effect on the view or on the
 * other arguments.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;

import java.util.List;

/**
 * Has only static members; the view is always passed in explicitly rather than held in a field.
 */
public final class ShopViews {

    public static void showUploadResult(ShopView shopView, UploadImageBean image, int type) {

    }

    /**
     * Named showToast, while the matching ShopView hook is showToast2.
     */
    public static void showToast(ShopView shopView, String msg) {

    }

    public static void showEmptyState(ShopView shopView) {

    }

    public static void showStatusText(ShopView shopView, String statusText, int status) {

    }

    /**
     * Takes the same raw List with a position as ShopView.showListAt.
     */
    public static void showListAt(ShopView shopView, List bean, int position) {
    }

    public static void showOrderDetail(ShopView shopView, OrderDetailData t) {

    }


    public static void showMessage(ShopView theView, Object msg, int type) {

    }

    public static void showSuccess(ShopView theView) {

    }


    public static void showEmpty(ShopView theView) {

    }


    public static void hideLoading(ShopView theView) {

    }

    public static void showList(ShopView theView, List listBean) {

    }

    public static void showUserInfo(ShopView theView, UserInfoBean t) {

    }

    public static void showOrderInfo(ShopView theView, OrderDetailData t) {

    }

    /**
     * showFailure, showCompleted and hideLoading have no same-named default in ShopView.
     */
    public static void showFailure(ShopView theView, Object pMsg) {

    }

    public static void showToolNumber(ShopView theView, ToolNumberBean t) {

    }

    public static void showCompleted(ShopView theView) {

    }

    public static void onRefreshComplete(ShopView theView) {

    }


    /**
     * Takes a raw PageBean, whereas ShopView.showAuditPage expects PageBean of AuditDataBean.
     */
    public static void showAuditPage(ShopView theView, PageBean pageBean) {

    }
}
