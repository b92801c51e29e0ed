/*
 * Receives WeChat OpenSDK payment results, shows a toast for failures and posts pay events on the
 * app event buses. onCreate and onNewIntent hand the current intent to the SDK, which calls
 * onResp; only responses of type 5 are examined, and the activity finishes after any response.
 */
package com.app.hongxinglin.wxapi;

import com.app.hongxinglin.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.ToastUtils;
import app.event.AppEvent;
import app.event.AppEventBus;

import com.jess.arms.utils.LogUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxPayApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WXEntryActivity","小程序回调");
         // Unlike the login entry activity, this handleIntent call is not inside a try block, so
         // an exception while handling the launch intent propagates out of onCreate.
         wxPayApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxPayApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxPayApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信异步回调数据
     */
    @Override
    public void onResp(BaseResp baseResp) {

        // Any other response type skips the switch entirely and only finishes the activity.
        if (baseResp.getType() == 5) {    // ConstantsAPI.COMMAND_PAY_BY_WX

            LogUtils.debugInfo( "MicroMsg.SDKSample.WXPayEntryActivity"+ "onPayFinish, errCode = " + baseResp.errCode);
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //登录拒绝
                    ToastUtils.showToast(this, this.getString(R.string.wx_auth_denied));
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showToast(this,this.getString(R.string.wx_common_error));
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // Cancel is the only failure that posts an event, on payCancelBus with code -2
                    // before its toast; the other failures only show a toast, so bus subscribers
                    // hear nothing about them.
                    AppEventBus.payCancelBus().post(new AppEvent(-2));
                    ToastUtils.showToast(this,this.getString(R.string.wx_user_cancel));
                    break;

                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    ToastUtils.showToast(this,this.getString(R.string.wx_unsupported));
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.debugInfo("微信支付成功 ===》 "+System.currentTimeMillis());
                    // Success posts code 100 on paySuccessBus and shows no toast.
                    AppEvent event = new AppEvent(100);
                    AppEventBus.paySuccessBus().post(event);

                    break;

                default:
                    ToastUtils.showToast(this,this.getString(R.string.wx_unknown_error));
                    break;
            }
        }
        // Runs for every response, paid or not, so the activity closes as soon as the result has
        // been delivered.
        finish();
    }

}
