package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.tencent.mm.opensdk.constants.Build;
import android.os.Bundle;

import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.user.login.AccountSwitchActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;

/**
 * Logging in with WeChat: from the login screen, with the agreement ticked, the WeChat app's auth
 * answer reaches WXEntryActivity and the app trades its code for the backend's token.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        String serverUrl = "http://127.0.0.1:" + server.start(0);
        device = new Device();
        device.writeCachedConfig(serverUrl);
        // Terms agreed on an earlier run, nobody logged in
        AppPreferences.getInstance().putBoolean("agreeProtocol", true);
        AppPreferences.getInstance().setToken("");
    }

    @After
    public void tearDown() {
        server.stop();
        // The app's preferences outlive a test here (a static of the app's): the next test's app
        // starts as on a fresh install, with no server of this one's stored
        AppPreferences.getInstance().setAllUrl("");
    }

    @Test
    public void wechatLoginOpensMainWithTheIssuedToken() throws Exception {
        device.launch();
        assertEquals(device.screen(), LoginActivity.class, device.top().getClass());
        assertTrue(device.tap("check_box"));
        // WeChat is not installed here: the app says so and sends no request
        assertTrue(device.tap("btn_login"));
        assertTrue(device.screen().contains("toast: 您还未安装微信"));

        // The WeChat app answers the auth request, as it does on a device
        wechatAnswers(device, "wx-code-li");
        waitFor(MainActivity.class);

        assertEquals(device.screen(), MainActivity.class, device.top().getClass());
        // The stored token is the one the backend issued to Li's account: it answers as Li
        String token = AppPreferences.getInstance().getToken();
        assertEquals("HX110003", AppPreferences.getInstance().getHuid());
        assertEquals("HX110003", userOf(token).get("huid").getAsString());
    }

    /** The spinner shown while the code is traded (登录中) cannot be closed with Back. */
    @Test
    public void backLeavesTheLoadingSpinnerUp() throws Exception {
        device.launch();
        MyDialog.showLoading(device.top(), device.top().getString(R.string.loading_login));
        device.back();
        assertTrue(device.dialog() != null && device.dialog().isShowing());
    }

    /** L2: choosing the other account signs out; at the next login, keeping that account keeps its session. */
    @Test
    public void wechatUserWithTwoAccountsPicksEither() throws Exception {
        device.launch();
        device.installWeChat();
        assertTrue(device.tap("check_box"));
        // Zhang's WeChat identity has two accounts: the app asks which one to use
        assertTrue(device.tap("btn_login"));
        assertTrue(device.wechatLogin("wx-code-zhang"));
        waitFor(AccountSwitchActivity.class);
        assertEquals(device.screen(), AccountSwitchActivity.class, device.top().getClass());
        String firstToken = AppPreferences.getInstance().getToken();
        assertEquals("HX110001", userOf(firstToken).get("huid").getAsString());

        assertTrue(device.tap("张医生（诊所账号）"));
        assertTrue(device.tap("tvAddAccount"));
        assertTrue(device.screen().contains("确认要切换账号码？"));
        assertTrue(device.tap("btn_positive"));
        waitFor(LoginActivity.class);

        // The switch ends the session: back at login, nothing stored, the old token refused
        assertEquals(device.screen(), LoginActivity.class, device.top().getClass());
        assertEquals("", AppPreferences.getInstance().getToken());
        assertEquals(null, userOf(firstToken));

        // The next login is the clinic account's (WeChat answers this request too); choosing it
        // again (the one signed in) goes on
        assertTrue(device.tap("check_box"));
        assertTrue(device.tap("btn_login"));
        assertTrue(device.wechatLogin("wx-code-zhang"));
        waitFor(AccountSwitchActivity.class);
        String token = AppPreferences.getInstance().getToken();
        assertEquals("HX110002", userOf(token).get("huid").getAsString());
        assertTrue(device.tap("张医生（诊所账号）"));
        assertTrue(device.tap("tvAddAccount"));
        assertTrue(device.tap("btn_positive"));
        waitFor(MainActivity.class);
        // Still signed in as that account after the main screen's requests and a restart
        assertEquals(MainActivity.class, device.launch().getClass());
        assertEquals(device.screen(), MainActivity.class, device.top().getClass());
        assertEquals(token, AppPreferences.getInstance().getToken());
        assertEquals("HX110002", AppPreferences.getInstance().getHuid());
    }

    /** A push tapped while logged out, the app closed, opens the login screen; after login, the screen it points to. */
    @Test
    public void pushWhileLoggedOutOpensLoginThenItsScreen() throws Exception {
        device.launch();
        device.installWeChat();
        // Back out of the login screen closes the app
        device.back();
        assertEquals(null, device.top());
        device.tapNotification("通知", "新消息", "{\"sortLink\":\"https://h5.example/learningCenter\"}");
        waitFor(LoginActivity.class);
        assertEquals(device.screen(), LoginActivity.class, device.top().getClass());

        assertTrue(device.tap("check_box"));
        assertTrue(device.tap("btn_login"));
        assertTrue(device.wechatLogin("wx-code-li"));
        waitFor(MainActivity.class);
        assertEquals(device.screen(), MainActivity.class, device.top().getClass());
    }

    /** The backend answers on other threads: lets the device run until {@code screen} is on top, for up to 20 s. */
    private void waitFor(Class<?> screen) throws Exception {
        for (int i = 0; i < 40 && !screen.isInstance(device.top()); i++) {
            device.settle();
        }
    }

    private JsonObject userOf(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.rootUrl() + "plat/user/userInfo/getUserByHuId").openConnection();
        http.setRequestProperty("Authorization", token);
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = JsonParser.parseReader(in).getAsJsonObject();
            assertEquals(reply.toString(), 200, http.getResponseCode());
            return reply.getAsJsonObject("data");
        }
    }

    /** The WeChat app answers the app's auth request with {@code code}, as it does on a device. */
    static void wechatAnswers(Device device, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(device.app(), WXEntryActivity.class);
        intent.putExtras(extras);
        // What the WeChat app adds so the SDK's handleIntent accepts the answer as its own
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = Build.SDK_INT;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        device.app().startActivity(intent);
        device.settle();
    }
}
