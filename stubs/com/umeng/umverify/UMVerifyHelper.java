/* Stand-in for the Umeng one-key (carrier) login SDK: no carrier service can be reached here, so every
 * environment check and token request answers the failure listener (on the main thread) and the app
 * takes its other login path. The login page set-up is kept but no page is ever shown. */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UMVerifyHelper {

    /** Answer code: the device cannot do carrier login. */
    public static final String CODE_ENV_CHECK_FAIL = "600024";
    /** Answer code: no token could be had. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    public static final int SERVICE_TYPE_LOGIN = 2;

    private static volatile UMVerifyHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private String authSDKInfo;
    private UMAuthUIConfig authUIConfig;
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private final List<UMAuthRegisterXmlConfig> registerXmls = new ArrayList<>();

    private UMVerifyHelper() {
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            synchronized (UMVerifyHelper.class) {
                if (instance == null) instance = new UMVerifyHelper();
            }
        }
        instance.setAuthListener(listener);
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        // The key is only stored in this stub, unlike the Umeng SDK, which needs it to
        // authenticate the app before any check can succeed.
        this.authSDKInfo = info;
    }

    public void checkEnvAvailable(int type) {
        fail(CODE_ENV_CHECK_FAIL, "Carrier login is not available on this device");
    }

    public void getLoginToken(Context context, int timeout) {
        // The timeout is ignored in this stub, as the failure is posted at once.
        fail(CODE_GET_TOKEN_FAIL, "No carrier token can be had");
    }

    /** No login page is ever open. */
    public void quitLoginPage() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        registerXmls.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmls.clear();
    }

    private void fail(String code, String msg) {
        UMTokenResultListener listener = authListener;
        String json = UMTokenRet.of(code, msg).toJson();
        mainHandler.post(() -> {
            if (listener != null) listener.onTokenFailed(json);
        });
    }
}
