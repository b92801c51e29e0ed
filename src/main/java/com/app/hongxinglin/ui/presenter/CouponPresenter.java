/*
 * Drives a coupon screen. Each public method sends one request through the CouponService model,
 * applies the shared loading transformer for the CouponView, and passes the response to one view
 * callback. Responses are checked for code 200 before their data is used. Other codes are shown as
 * a message or toast, or replaced by a fallback value. Every subscriber is built from the shared
 * errorHandler field, and most error paths also report to the view.
 */
package com.app.hongxinglin.ui.presenter;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.common.RxSchedulers;
import app.contract.CouponService;
import app.contract.CouponView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponPresenter extends BasePresenter<CouponService, CouponView> {
    /**
     * Not assigned in this class. Every ErrorHandleSubscriber is built from it when a request
     * starts, so it has to be set before any method here is called.
     */
    public RxErrorHandler errorHandler;

    public CouponPresenter(CouponService model, CouponView rootView) {
        super(model, rootView);
    }

    /**
     * Nothing from the returned map is read. A 200 response only switches the view into its
     * refreshing state, and any other code shows the server message.
     */
    public void updateCouponStatus(int couponId) {
        mModel.getCouponStatus(couponId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(errorHandler) {
            public void onNext(BaseResponse<Map<String, Object>> result) {
                if (result.getCode() == 200) {
                    mRootView.setRefreshing(true);
                } else {
                    mRootView.showMessage(result.getMessage());
                }
            }
        });
    }

    public void loadCouponDetail(int couponId) {
        mModel.getCoupon(couponId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<CouponBean>>(errorHandler) {
            public void onNext(BaseResponse<CouponBean> t) {
                if (t.getCode() == 200) {
                    mRootView.showCoupon(t.getData());
                } else {
                    mRootView.showToast(t.getMessage());
                }
            }

            // Calls the base handler first so the shared RxErrorHandler still sees the failure,
            // then also shows the exception text as a toast.
            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showToast(t.getMessage());
            }
        });
    }

    public void loadCouponList(int type, int page) {
        // The page size is fixed at 10 and type is sent as the status filter. For example, type 2
        // and page 3 send status=2, pageSize=10, page=3.
        Map<String, Integer> result = new HashMap<>();
        result.put("status", type);
        result.put("pageSize", 10);
        result.put("page", page);
        mModel.listCoupons(result).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CouponBean>>>(errorHandler) {
            public void onNext(BaseResponse<PageBean<CouponBean>> result) {
                if (result.getCode() == 200) {
                    // Only the inner list of the page wrapper reaches the view, and the paging
                    // fields around it are not used here.
                    mRootView.setItems(result.getData().getData());
                } else {
                    mRootView.showToast(result.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showToast(t.getMessage());
            }
        });
    }

    public void loadCouponCurriculumInfos(int type, int page) {
        Map<String, Integer> result = new HashMap<>();
        // The first argument is sent under the couponId key, so the requested curriculum list is
        // keyed by that value. The page size is again fixed at 10.
        result.put("couponId", type);
        result.put("page", page);
        result.put("pageSize", 10);
        mModel.listCurriculums(result).compose(RxSchedulers.withLoadingTyped(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CurriculumInfosBean>>>(errorHandler) {
            public void onNext(BaseResponse<PageBean<CurriculumInfosBean>> result) {
                if (result.getCode() == 200) {
                    mRootView.setItems(result.getData().getData());
                } else {
                    mRootView.showToast(result.getMessage());
                }
            }

            // Unlike the other handlers in this class, this one does not call super. The shared
            // error handler is skipped, and only the toast reports the failure.
            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.showToast(t.getMessage());
            }
        });
    }

    public void checkCouponUsable(int couponId) {
        mModel.getCouponDetail(couponId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(errorHandler) {
            public void onNext(BaseResponse<Map<String, Object>> result) {
                if (result.getCode() == 200) {
                    // The flag is read by comparing text. A Boolean true or the string true both
                    // give true, while a missing key becomes the text null and gives false.
                    mRootView.setEmptyState(String.valueOf(result.getData().get("boolean")).equals("true"));
                } else {
                    // A non-200 code is treated the same as a false flag.
                    mRootView.setEmptyState(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.setEmptyState(false);
            }
        });
    }

    public void loadServerTime() {
        mModel.getConfig().compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigBean>>(errorHandler) {
            public void onNext(BaseResponse<ConfigBean> result) {
                // Falls back to the device clock on any non-200 code, and in onError below. Either
                // way the view always gets a start time for its countdown, from the server or from
                // the local clock.
                if (result.getCode() == 200) {
                    mRootView.showCountdown(result.getData().getNowDate());
                } else {
                    mRootView.showCountdown(System.currentTimeMillis());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showCountdown(System.currentTimeMillis());
            }
        });
    }
}
