/*
 * Runs login for a dialog-style view. loginWithWechat sends a WeChat auth request, and
 * loginWithCode exchanges a code for user info, stores it and then checks how many accounts the
 * user owns. checkAccountList either opens an account switcher or closes the dialog. syncAccounts
 * posts a chosen account list back and restarts the app at the login or main screen. The WeChat
 * API handle is created in the constructor and reused later, and every request builds its
 * subscriber from the shared errorHandler field.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.user.login.AccountSwitchActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.PermissionCallbacks;
import app.permission.PermissionHelper;
import app.common.AppPreferences;
import app.common.RxSchedulers;
import app.callback.ActionCallback2;
import app.contract.DialogView;
import app.contract.UserService;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<UserService, DialogView> {

    public RxPermissions rxPermissions;
    /**
     * Not assigned in this class. Each subscriber reads it when a request starts, so it must be
     * set before then. onDestroy clears it.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    /**
     * Created during construction and used by loginWithWechat to check the app and send the auth
     * request.
     */
    public IWXAPI wxApi;

    public LoginPresenter(UserService model, DialogView rootView) {
        super(model, rootView);
        // Runs inside the constructor and reads the view's activity, so the view must already
        // return one when the presenter is built.
        registerWeChat();
    }

    public void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void checkAccountList(String huid) {
        mModel.listUsers(huid).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<ArrayList<UserInfoBean>>>(errorHandler) {
            public void onNext(BaseResponse<ArrayList<UserInfoBean>> t) {
                // Only more than one account opens the switcher. A failed response, null data or a
                // single account (size 1) just closes the dialog.
                if (t != null && t.isCodeSuccess() && t.getData() != null && t.getData().size() > 1) {
                    Intent intent = new Intent(mRootView.getActivity(), AccountSwitchActivity.class);
                    intent.putExtra("accountList", t.getData());
                    ArmsUtils.startActivity(intent);
                    // The login screen is closed once the switcher starts, so going back does not
                    // return to it.
                    AppManager.getAppManager().killActivity(LoginActivity.class);
                } else {
                    mRootView.hideDialog();
                }
            }
        });
    }

    /**
     * The callback runs only after the call permission is granted. Denial, never-ask-again and
     * errors are passed to PermissionCallbacks, and the boolean results of the first two are
     * returned to the helper.
     */
    public void requestCallPermission(ActionCallback2 callback) {
        String[] permission = new String[]{"android.permission.CALL_PHONE"};
        PermissionHelper.checkAndRequest(permission, "联系客服需要您授权拨打电话权限", new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                callback.run();
            }

            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                return PermissionCallbacks.notifyDenied(this, deniedPermissions);
            }

            @Override
            public boolean handleNeverAskAgain(List<String> neverAskAgainPermissions) {
                return PermissionCallbacks.notifyNeverAskAgain(this, neverAskAgainPermissions);
            }

            @Override
            public void onError(String errorMessage) {
                PermissionCallbacks.notifyError(this, errorMessage);
            }
        });
    }

    public void loadAgreement(int type) {
        mModel.getAgreement(type).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<AgreementBean>>(errorHandler) {
            public void onNext(BaseResponse<AgreementBean> result) {
                if (result.isCodeSuccess()) {
                    // The requested type is handed back with the data so the view can tell which
                    // agreement arrived. A failed code shows the server message instead.
                    mRootView.showResultAt(result.getData(), type);
                } else {
                    mRootView.showMessage(result.getMsg());
                }
            }
        });
    }

    public void syncAccounts(List<UserInfoBean> list) {
        // A null or empty list sends nothing and leaves the current screens as they are.
        if (list != null && !list.isEmpty()) {
            List<HashMap<String, Object>> accountMaps = new ArrayList<>();
            // Each user is flattened into a map of the eight fields the upload sends, one map per
            // account, kept in list order.
            for (UserInfoBean user : list) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("huid", user.getHuid());
                map.put("id", user.getId());
                map.put("openId", user.getOpenId());
                map.put("selected", user.getSelected());
                map.put("unionId", user.getUnionId());
                map.put("nearSignCourse", user.getNearSignCourse());
                map.put("isCurrentLogin", user.getIsCurrentLogin());
                map.put("nearStudyCourse", user.getNearStudyCourse());
                accountMaps.add(map);
            }
            mModel.postUserInfo(accountMaps).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                public void onNext(BaseResponse<UserInfoBean> result) {
                    // Success clears stored preferences except the preserved flags, closes every
                    // activity and restarts at the login screen.
                    if (result.isCodeSuccess()) {
                        AppPreferences preferences = AppPreferences.getInstance();
                        preferences.resetPreservingFlags();
                        ArmsUtils.killAll();
                        ArmsUtils.startActivity(LoginActivity.class);
                    } else if (result.getCode() == -4004) {
                        ArmsUtils.killAll();
                        ArmsUtils.startActivity(MainActivity.class);
                    }
                }
            });
        }
    }

    public void loginWithWechat() {
        // If the WeChat app is not installed, no request is sent and the user is asked to install
        // it first.
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        } else {
            mRootView.showMessage("您还未安装微信，请先安装微信再登录");
        }
    }

    public void loginWithCode(String code) {
        Map<String, String> result = new HashMap<>();
        result.put("code", code);
        result.put("mobileSystem", "0");
        result.put("source", "3");
        // Sends an empty device token when none has been stored yet. The platform and source
        // values are fixed.
        result.put("deviceToken", AppPreferences.getInstance().getString("deviceToken", ""));

        mModel.getUserInfo(result).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
            public void onNext(BaseResponse<UserInfoBean> t) {
                if (t.isCodeSuccess()) {
                    // On success the crash reporter is tagged with the user's puid and the user
                    // info is saved with the flag set to true. The huid then drives the
                    // account-count check that picks the next screen.
                    CrashReport.setUserId(String.valueOf(t.getData().getPuid()));
                    AppPreferences.getInstance().saveUserInfo(t.getData(), true);
                    checkAccountList(t.getData().getHuid());
                } else {
                    mRootView.showMessage(t.getMsg());
                    // Code -1003 shows the server message and then also opens a fixed web address
                    // in a viewer activity.
                    if (t.getCode() == -1003) {
                        Uri uri = Uri.parse("http://app-download.example");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ArmsUtils.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the handler.
        this.errorHandler = null;
    }
}
