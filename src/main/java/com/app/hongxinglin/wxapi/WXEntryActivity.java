/*
 * Receives WeChat OpenSDK responses delivered to this activity, shows a toast for each error code
 * and, for login responses, posts the authorization code on the login event bus. onCreate and
 * onNewIntent both hand the current intent to the SDK, which calls onResp, and onResp finishes the
 * activity after every response.
 */
package com.app.hongxinglin.wxapi;

import com.app.hongxinglin.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.ToastUtils;
import app.event.AppEventBus;
import app.event.LoginEventData;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WXEntryActivity","小程序回调");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        // Exceptions thrown while the SDK handles the launch intent are printed rather than
        // rethrown; onNewIntent has no such guard.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one before the SDK reads it, so getIntent matches the
        // response being handled.
        setIntent(intent);
        wxApi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信异步回调数据
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // ERR_OK shows nothing, while every other code, including ones not listed, shows a toast;
        // the type check below runs whatever the code was.
        switch (baseResp.errCode){

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //登录拒绝
                ToastUtils.showToast(this,getString(R.string.wx_auth_denied));
                break;

            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showToast(this,getString(R.string.wx_common_error));
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:

                ToastUtils.showToast(this,getString(R.string.wx_user_cancel));
                break;

            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.showToast(this,getString(R.string.wx_unsupported));
                break;

            case BaseResp.ErrCode.ERR_OK:
                break;

            default:
                ToastUtils.showToast(this,getString(R.string.wx_unknown_error));
                break;
        }

        // Type 1 is an auth response, so the cast to SendAuth.Resp holds; its code is posted for
        // every error code, since the switch above never returns early.
        if(baseResp.getType() == 1){  //登录

            String code = ((SendAuth.Resp) baseResp).code;
            AppEventBus.loginBus().post(new LoginEventData(code));

        }else if(baseResp.getType() == 2){//分享

        }

        // Finishes for every response type, including type 2 and other types that post nothing.
        finish();

    }
}
