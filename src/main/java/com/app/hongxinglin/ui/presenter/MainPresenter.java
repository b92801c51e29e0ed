/*
 * Backs the main screen. It submits study records and loads config, certificates, live status and
 * user info through the StudyService model, reporting results to the StatusView. Most requests use
 * the shared loading transformer and a subscriber built from the errorHandler field.
 * loadCertificate instead sets its own schedulers and binds to the view's lifecycle. The class
 * also runs a notification prompt at most once, keeps the answer under the pushinit preference,
 * and opens the system notification settings page that fits the device's Android version.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.ConfigBean;
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.StudyRecordParams;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.common.AppPreferences;
import app.common.DensityUtil;
import app.common.RxSchedulers;
import app.event.AppEventBus;
import app.event.LoginEventData;
import app.contract.StatusView;
import app.contract.StudyService;
import app.home.card.CertificateDialog;
import app.curriculum.nav.CourseNavigator;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<StudyService, StatusView> {

    public RxPermissions rxPermissions;
    /**
     * Not assigned in this class. Every subscriber reads it when a request starts, and onDestroy
     * clears it.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    /**
     * Read only by the notification settings path for API 21 to 25 and cleared in onDestroy. That
     * path needs it set while the presenter is alive.
     */
    public Application application;

    public MainPresenter(StudyService model, StatusView rootView) {
        super(model, rootView);
    }

    public void saveStudyRecord(StudyRecordParams params) {
        // The response code is not checked. Any response that arrives makes the view show its
        // content and posts a refresh_study event on the app event bus.
        mModel.submitStudyRecord(params).compose(RxSchedulers.withLoading(mRootView, false)).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            public void onNext(BaseResponse result) {
                mRootView.showContent();
                AppEventBus.getInstance().post(new LoginEventData("refresh_study"));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void fetchConfig() {
        // RetryWithDelay resubscribes up to 3 times, waiting 2 seconds between attempts, before an
        // error reaches the subscriber.
        mModel.getAppConfig().compose(RxSchedulers.withLoadingTyped(mRootView, false)).retryWhen(new RetryWithDelay(3, 2)).subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigBean>>(errorHandler) {
            public void onNext(BaseResponse<ConfigBean> result) {
                if (result.getCode() == 200) {
                    // A successful config only updates the stored file path. Nothing else in the
                    // response is kept here.
                    AppPreferences.getInstance().setFilePath(result.getData().getFilePath());
                } else {
                    mRootView.showMessage(result.getMsg());
                }
            }
        });
    }

    public void loadCertificate() {
        // Asks for page 1 with isFirst set to 1 and pageSize set to 0.
        Map<String, Object> result = new HashMap<>();
        result.put("isFirst", 1);
        result.put("pageNumber", 1);
        result.put("pageSize", 0);
        // Unlike the other calls, this one sets threading directly, with work on the IO scheduler
        // and results on the main thread, and ties the stream to the view's lifecycle.
        mModel.getCertificates(result).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CertificateDataBean>>>(errorHandler) {
            public void onNext(BaseResponse<PageBean<CertificateDataBean>> t) {
                // An empty list shows nothing. With several certificates, only the one at index 0
                // opens the dialog.
                if (t != null && t.getData() != null && t.getData().getData().size() > 0) {
                    CertificateDataBean certificate = t.getData().getData().get(0);
                    CertificateDialog.showCertificateDialog(certificate, mRootView.getActivity());
                }
            }
        });
    }

    public void checkLiveStatus(String contentCode, String currCode, int currentPosition, CurriculumContentsBean item) {
        Map<String, String> result = new HashMap<>();
        result.put("contentCode", contentCode);
        result.put("currCode", currCode);
        mModel.getLiveStatus(result).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(errorHandler) {
            public void onNext(BaseResponse<LiveInfoStatusBean> result) {
                if (result.getCode() == 200) {
                    LiveInfoStatusBean liveStatusInfo = result.getData();
                    // If the navigator rules out entering the live, nothing more happens here.
                    if (!CourseNavigator.INSTANCE.canEnterLive(liveStatusInfo, mRootView.getActivity(), false)) {
                        return;
                    }

                    // When isJoinLive is 1, the live opens with a flag that is true unless
                    // isReview is 1. Otherwise the curriculum detail opens for currCode at
                    // currentPosition.
                    if (liveStatusInfo.getIsJoinLive() == 1) {
                        CourseNavigator.INSTANCE.openLive(mRootView.getActivity(), liveStatusInfo, liveStatusInfo.getIsReview() != 1, item);
                    } else {
                        CourseNavigator.INSTANCE.openCurriculumDetail(mRootView.getActivity(), currCode, currentPosition);
                    }
                } else {
                    mRootView.showMessage(result.getMsg());
                }
            }
        });
    }

    public void showPushDialog() {
        AppPreferences preferences = AppPreferences.getInstance();
        // -1 means the user has not been asked about notifications yet
        int state = preferences.getInt("pushinit", -1);
        // Any stored answer, such as 1, skips the dialog, so the prompt shows until the user picks
        // a button.
        if (state != -1) {
            return;
        }
        IssueDialog dialog = new IssueDialog(mRootView.getActivity());
        dialog.setContent("是否打开消息通知,及时接收上课提醒");
        dialog.setPositiveListener(v -> openNotificationSettings(v));
        // Declining also stores 1, so either button stops the prompt from coming back.
        dialog.setNegativeListener(s2 -> {
            AppPreferences.getInstance().putInt("pushinit", 1);
        });
        dialog.show();
    }

    private void openNotificationSettings(View v) {
        // Saves the answer before leaving so the prompt does not return, even if the settings page
        // is just closed.
        AppPreferences.getInstance().putInt("pushinit", 1);
        Intent intent = new Intent();
        // android 8.0跳转到通知管理页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, DensityUtil.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", DensityUtil.getPackageName());
            intent.putExtra("app_uid", application.getApplicationInfo().uid);
        } else {
            // Below API 21 the app details page opens instead, addressed by a package URI built
            // from the package name.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", DensityUtil.getPackageName(), null));
        }
        // Sets NEW_TASK so the settings activity launches in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mRootView.getActivity().startActivity(intent);
    }

    public void refreshUserInfo() {
        mModel.getUserInfo().compose(RxSchedulers.withLoadingTyped(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
            public void onNext(BaseResponse<UserInfoBean> t) {
                if (t.getCode() == 200) {
                    // Only a 200 response updates the stored user info, saved with the flag false
                    // where login saves with true. Other codes are ignored without a message.
                    AppPreferences.getInstance().saveUserInfo(t.getData(), false);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Does not call super, so the shared error handler is bypassed and the view's
                // onError alone deals with the failure.
                mRootView.onError(t);
            }
        });
    }

    public void loadCertificateStatus() {
        mModel.checkStatus().compose(RxSchedulers.withLoadingTyped(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
            public void onNext(BaseResponse<Boolean> result) {
                if (result.isCodeSuccess()) {
                    // The Boolean payload of a successful response sets the view's refreshing
                    // state directly.
                    mRootView.setRefreshing(result.getData());
                }
            }
        });
    }

    public void markAsCompleted() {
        // Calls the model's logout request. Success shows the content view, and any other code
        // shows the server message.
        mModel.logout().compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            public void onNext(BaseResponse t) {
                if (t.isCodeSuccess()) {
                    mRootView.showContent();
                } else {
                    mRootView.showMessage(t.getMessage());
                }
            }
        });
    }
}
