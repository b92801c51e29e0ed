/*
 * Drives a course detail screen. Each public method builds request parameters, makes one
 * CourseService call and routes the response code to CourseView callbacks. Every call is composed
 * with RxSchedulers.withLoading or withLoadingTyped, so the view's loading state follows the
 * request, and is subscribed through an ErrorHandleSubscriber built on mErrorHandler. Whether
 * AppPreferences holds a phone decides the source values in sendSmsCode and the bind-or-unbind
 * choice in bindPhone. A successful bindPhone stores the new phone, so later calls to either
 * method take the other branch.
 */
package com.app.hongxinglin.ui.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import app.permission.PermissionCallbacks;
import app.permission.PermissionHelper;
import app.common.AppPreferences;
import app.common.RxSchedulers;
import app.callback.ActionCallback2;
import app.curriculum.nav.CourseService;
import app.curriculum.nav.CourseView;
import app.event.AppEvent;
import app.event.AppEventBus;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SystemClassDetailPresenter extends BasePresenter<CourseService, CourseView> {
    /**
     * Passed to every ErrorHandleSubscriber this class builds; this class never assigns it, and
     * onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;
    public RxPermissions mRxPermissions;

    public SystemClassDetailPresenter(CourseService model, CourseView rootView) {
        super(model, rootView);
    }


    /**
     * Collects sourceId for the user id stored in AppPreferences, with source fixed at 1. A 200
     * code and any other code go to different view callbacks, and only the latter shows the server
     * message.
     */
    public void collectCurriculum(String sourceId) {
        CollectionParams params = new CollectionParams();
        params.setSourceId(sourceId);
        params.setHuid(AppPreferences.getInstance().getHuid());
        params.setSource(1);
        mModel.collect(params)
                .compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showNetworkError();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server to text a code to phoneNumber. smsNumber is the country code and is parsed
     * with Integer.parseInt before any request, so an empty or non-numeric value throws
     * NumberFormatException and nothing is sent.
     */
    public void sendSmsCode(String smsNumber, String phoneNumber) {
        SendCodeData sendCodeData = new SendCodeData();
        sendCodeData.setSendPhone(phoneNumber);
        // source is 1 when no phone is stored and 3 when one is; sourceType is 2 in both branches.
        boolean isEmpty = TextUtils.isEmpty(AppPreferences.getInstance().getPhone());
        if (isEmpty) {
            sendCodeData.setSource(1);
            sendCodeData.setSourceType(2);
        } else {
            sendCodeData.setSource(3);
            sendCodeData.setSourceType(2);
        }

        sendCodeData.setCountryCode(Integer.parseInt(smsNumber));
        mModel.sendCode(sendCodeData).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The server message is shown for every response, and finishRefresh runs only when
                // isCodeSuccess is false.
                mRootView.showMessage(baseResponse.getMsg());
                if (!baseResponse.isCodeSuccess()) {
                    mRootView.finishRefresh();
                }
            }
        });
    }


    /**
     * Unlike sendSmsCode, smsNumber is passed on unparsed as the phone code string, so a
     * non-numeric value does not throw here.
     */
    public void bindPhone(String smsCode, String smsNumber, String phoneNumber) {
        BindParams bindParams = new BindParams();
        bindParams.setCode(smsCode);
        bindParams.setPhone(phoneNumber);
        boolean isEmpty = TextUtils.isEmpty(AppPreferences.getInstance().getPhone());
        // 1 when no phone is stored yet, otherwise 3
        int smsType;
        if (isEmpty) {
            smsType = 1;
        } else {
            smsType = 3;
        }
        bindParams.setSmsType(smsType);
        bindParams.setSource(3);
        bindParams.setMobileSystem(0);
        bindParams.setPhoneCode(smsNumber);

        // just(1).flatMap defers the stored-phone check until subscription. With no stored phone
        // the params go to bindAccount, otherwise to unbindAccount; both use the same params, with
        // smsType already chosen as 1 or 3 by the same test.
        Observable
                .just(1)
                .flatMap(new Function<Integer, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Integer integer) throws Exception {
                        if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone())) {
                            return mModel.bindAccount(bindParams);
                        } else {
                            return mModel.unbindAccount(bindParams);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse>withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On 200 the phone and code go into the cached user info and the phone
                        // into AppPreferences. Later sendSmsCode and bindPhone calls therefore
                        // take their stored-phone branches (source 3, smsType 3, unbindAccount).
                        // AppEvent 1 is then posted on AppEventBus before the message and
                        // showEmpty.
                        if (baseResponse.getCode() == 200) {
                            AppPreferences.getInstance().getUserInfo().setPhone(phoneNumber);
                            AppPreferences.getInstance().getUserInfo().setCode(smsCode);
                            AppPreferences.getInstance().setPhone(phoneNumber);
                            AppEventBus.getInstance().post(new AppEvent(1));
                            mRootView.showMessage(baseResponse.getMsg());
                            mRootView.showEmpty();
                        } else if (baseResponse.getCode() == -303) {
                            // Code -303 shows a dialog with the bind_out_time string instead of
                            // the server message.
                            IssueDialog issueDialog = new IssueDialog(mRootView.getActivity());
                            issueDialog.setContent(mRootView.getActivity().getString(R.string.bind_out_time));
                            issueDialog.show();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Checks whether an order for curriculumCode already exists. Code 200 calls showRetry, -101
     * may offer the existing order, and any other code shows the server message.
     */
    public void checkOrderExist(String curriculumCode) {
        Map<String, String> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        mModel.checkOrderExist(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderExistBean>>(mErrorHandler) {
                    @Override
                    public void onNext(final BaseResponse<OrderExistBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showRetry();
                        } else if (baseResponse.getCode() == -101) {
                            // an unpaid order already exists: offer to open it
                            if (baseResponse.getData() != null) {

                                // Nothing is shown when data or its order number is null, so such
                                // a -101 response ends without feedback.
                                if (baseResponse.getData().getOrderNo() != null) {
                                    IssueDialog issueDialog = new IssueDialog(mRootView.getActivity());
                                    issueDialog.setContent(mRootView.getActivity().getResources().getString(R.string.order_unfinished));
                                    issueDialog.setPositiveText("去支付");
                                    issueDialog
                                            .setPositiveListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(final View v) {
                                                    // The click reads the order number from the response
                                                    // captured by this listener and passes it to
                                                    // OrderDetailActivity as the "orderNo" extra.
                                                    final Intent intent = new Intent(mRootView.getActivity(), OrderDetailActivity.class);
                                                    intent.putExtra("orderNo", baseResponse.getData().getOrderNo());
                                                    mRootView.getActivity().startActivity(intent);
                                                }
                                            });
                                    issueDialog.show();
                                }
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void requestStoragePermission(final ActionCallback2 callback) {
        // Write and read external storage are requested together, with the given rationale text.
        // callback runs only from onSuccess. The denied, never-ask-again and error cases are
        // passed to PermissionCallbacks with this callback object, and their boolean results go
        // back to PermissionHelper.
        PermissionHelper.checkAndRequest(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                "保存图片需要您授权存储权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        callback.run();
                    }

                    @Override
                    public boolean onDenied(java.util.List<String> deniedPermissions) {
                        return PermissionCallbacks.notifyDenied(this, deniedPermissions);
                    }

                    @Override
                    public boolean handleNeverAskAgain(java.util.List<String> deniedPermissions) {
                        return PermissionCallbacks.notifyNeverAskAgain(this, deniedPermissions);
                    }

                    @Override
                    public void onError(String error) {
                        PermissionCallbacks.notifyError(this, error);
                    }
                });
    }


    /**
     * showLoading lets a caller reload without the loading indicator. The result is reported
     * through showLoading2: STATUS_LOADED plus showCurriculumInfo on 200 with data, and
     * STATUS_LOADERROR on 200 with null data or on any code other than 200 and -702.
     */
    public void loadCurriculumInfo(String curriculumCode, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        mModel.getCurriculumInfo(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, showLoading))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(mErrorHandler) {
                            @Override
                            public void onError(@NonNull Throwable t) {
                                // Overridden so that request failures reach the view's onError.
                                // The null check skips this when mRootView is null.
                                if (mRootView != null) {
                                    mRootView.onError(t);
                                }
                            }

                            @Override
                            public void onNext(BaseResponse<CurriculumInfosBean> baseResponse) {
                                if (baseResponse.getCode() == 200) {
                                    if (baseResponse.getData() != null) {
                                        mRootView.showLoading2(LoadingMenu.STATUS_LOADED);
                                        mRootView.showCurriculumInfo(baseResponse.getData());
                                    } else {
                                        mRootView.showLoading2(LoadingMenu.STATUS_LOADERROR);
                                    }
                                } else if (baseResponse.getCode() == -702) {
                                    // show the server message; confirming closes the screen
                                    IssueDialog issueDialog = new IssueDialog(mRootView.getActivity());
                                    // Code -702 shows the server's getMessage text in a dialog
                                    // with only a positive button; pressing it finishes the
                                    // activity.
                                    issueDialog.setContent(baseResponse.getMessage());
                                    issueDialog.setPositiveText(mRootView.getActivity().getString(R.string.status_yes));
                                    issueDialog.setNegativeVisible(false);
                                    issueDialog.setPositiveListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mRootView.getActivity().finish();
                                        }
                                    });
                                    issueDialog.show();
                                    // The state is set to STATUS_LOADED so the loading view is
                                    // replaced while the dialog is showing.
                                    mRootView.showLoading2(LoadingMenu.STATUS_LOADED);

                                } else {
                                    mRootView.showLoading2(LoadingMenu.STATUS_LOADERROR);
                                }

                            }
                        });

    }

    /**
     * Runs without the loading indicator. Only a 200 response reaches the view, and its data is
     * passed on even when null; other codes are dropped without a message.
     */
    public void loadMaxDiscount(String courseCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseCode", courseCode);
        mModel.getMaxDiscount(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<CurrMaxDiscount>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseResponse<CurrMaxDiscount> baseResponse) {
                                if (baseResponse.getCode() == 200) {
                                    mRootView.showMaxDiscount(baseResponse.getData());
                                }
                            }
                        });
    }

    /**
     * Sends curriculumCode to updateState. On 200 it calls hideLoading2; otherwise it shows the
     * server message.
     */
    public void queryCurriculumStatus(String curriculumCode) {
        Map params = new HashMap();
        params.put("curriculumCode", curriculumCode);
        mModel.updateState(params)
                .compose(RxSchedulers.<BaseResponse>withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.hideLoading2();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class cleanup, so the handler is released only once the base
        // teardown has finished.
        this.mErrorHandler = null;
    }
}
