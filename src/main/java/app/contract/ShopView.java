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
 * Shop screen view, combining the loading-indicator and typed-list contracts.
 */
public interface ShopView extends LoadingView, TypedListView {

    void showError();

    void showUploadResult(UploadImageBean image, int type);

    /**
     * Named showToast2 so it is not confused with the inherited showToast(String).
     */
    void showToast2(String msg);

    void showEmptyState();

    void showStatusText(String statusText, int status);

    void showListAt(List bean, int position);

    void showOrderDetail(OrderDetailData t);

    void showSuccess(Object msg);

    void showRetry();

    @Override
    Activity getActivity();

    void showAuditPage(PageBean<AuditDataBean> bean);

    /**
     * pType tells the view how to show the message, whose payload is typed Object.
     */
    void showMessage2(Object msg, int pType);

    void onRefreshComplete();

    void showToolNumber(ToolNumberBean toolNumber);

    void showList(List t);

    void showUserInfo(UserInfoBean userInfo);

    void showOrderInfo(OrderDetailData orderDetailData);

    void dismissLoading();

    void showNoData();

}
