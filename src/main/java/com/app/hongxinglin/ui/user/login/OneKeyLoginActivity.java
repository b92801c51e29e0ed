/*
 * Runs the Umeng one-key verify flow for this screen. initData first builds the token listener and
 * UMVerifyHelper, then wraps that helper with AuthHelper2.create, then prepareLoginPage prepares
 * the page and requests a login token with a 5000 timeout. Success code 600001 is only logged,
 * while 600000 passes the token to onTokenReceived and releases authHelper. On failure the loading
 * dialog stops and the login page closes, then code 700000 finishes the activity and any other
 * code shows a toast. The order matters: AuthHelper2.create needs verifyHelper, and
 * prepareLoginPage needs authHelper.
 */
package com.app.hongxinglin.ui.user.login;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import app.common.ThreadUtils;
import app.umeng.AuthHelper;
import app.umeng.AuthHelper2;

public class OneKeyLoginActivity extends BaseActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public AuthHelper authHelper;
    public UMVerifyHelper verifyHelper;
    public UMTokenResultListener tokenListener;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initVerifyHelper();
        authHelper = AuthHelper2.create(this, verifyHelper);
        prepareLoginPage();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_key_login2;
    }

    public final void initVerifyHelper() {
        // The callbacks use authHelper, which is assigned in initData only after this method
        // returns; no token is requested until prepareLoginPage.
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                MyDialog.stopLoading();
                try {
                    // A parse failure is caught and printed, and the loading dialog has already
                    // stopped.
                    UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：" + tokenRet.getCode());
                        onTokenReceived(tokenRet.getToken());
                        authHelper.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                MyDialog.stopLoading();
                // The login page is closed before parsing, so it closes even when the failure text
                // cannot be parsed; authHelper.release below runs in both cases.
                verifyHelper.quitLoginPage();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                authHelper.release();
            }
        };
        // Created with this activity as context; prepareLoginPage later replaces verifyHelper with
        // an instance built from the application context and the same listener.
        verifyHelper = UMVerifyHelper.getInstance(this, tokenListener);
        verifyHelper.setAuthListener(tokenListener);
        verifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
    }


    public void requestLoginToken(int timeout) {
        verifyHelper.getLoginToken(this, timeout);
        // The loading dialog shown here is stopped by either token callback.
        MyDialog.showLoading(this, "正在唤起授权页");
    }

    public void onTokenReceived(String token) {
        // Hops to a ThreadUtils worker, which posts quitLoginPage back to the UI thread through
        // runOnUiThread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.quitLoginPage();
                    }
                });
            }
        });
    }

    public final void prepareLoginPage() {
        verifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.prepare();
        requestLoginToken(5000);
    }
}
