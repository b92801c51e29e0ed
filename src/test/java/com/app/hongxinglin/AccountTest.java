/*
 * Drives the app end to end under Robolectric against a local BackendServer that holds the
 * accounts, tokens, SMS codes and closure state. setUp signs the device in as one user, and the
 * tests tap through screens by view id or text, then check both the app's stored preferences and
 * the backend's answers, read with raw HTTP calls. Backend replies arrive on other threads, so the
 * tests poll with waitUntil and, after a refused token, wait out the delayed repeat redirects with
 * drainRedirects. tearDown stops the server and clears the stored server URL, so no test sees a
 * URL left over from an earlier one.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.user.activity.AccountSafeActivity;
import com.app.hongxinglin.ui.user.activity.BindPhoneActivity;
import com.app.hongxinglin.ui.user.activity.CountryCodeActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.app.hongxinglin.ui.user.login.OneKeyLoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;

/**
 * The account jobs: one-tap carrier login falling back, changing the bound phone with an SMS code
 * and a country code, closing the account and cancelling the pending closure, logging out; and the
 * session rules they rest on (a refused token sends the user back to login).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The token the backend knows for the signed-in user, used both by the device and by the raw
     * HTTP checks.
     */
    private static final String ZHANG_TOKEN = "tok-zhang-0001";

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Points the app at the server's port and stores the token and huid, so launch opens the
        // main screen unless a test changes that first.
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), ZHANG_TOKEN, "HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the stored base URL, which belongs to a server that no longer runs.
        AppPreferences.getInstance().setAllUrl("");
    }

    @Test
    public void oneTapLoginFallsBackWhenTheCarrierGivesNoToken() throws Exception {
        // With no token the launch ends on the login screen, from which the one-tap screen is
        // opened.
        AppPreferences.getInstance().setToken("");
        assertEquals(LoginActivity.class, device.launch().getClass());
        // Nothing in the app starts the one-tap screen: it is opened as the app would open it
        device.app().startActivity(new Intent(device.app(), OneKeyLoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Runs the main looper until the launch and the carrier attempt have finished.
        device.settle();
        // No carrier token can be had here: the screen says so and stays for another way in
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 一键登录失败切换到其他登录方式"));
        assertEquals(OneKeyLoginActivity.class, device.top().getClass());
        // The failed attempt stores no token.
        assertEquals("", AppPreferences.getInstance().getToken());
    }

    @Test
    public void changePhoneWithSmsCodeAndCountryCode() throws Exception {
        openAccountSafety();
        // The current number is shown masked, with only the first three and last four digits
        // visible.
        assertTrue(device.screen().contains("[tv_phone] 138****8000"));
        assertTrue(device.tap("rlBindPhone"));
        assertTrue(device.tap("btn_update"));
        assertEquals(BindPhoneActivity.class, device.top().getClass());

        // No number yet, then a number that is no mainland mobile number: no code is sent
        assertTrue(device.tap("codeCountDownText"));
        assertTrue(device.screen().contains("toast: 请输入手机号"));
        // Here input_code is the field the phone number goes into and input_phone is the field for
        // the SMS code.
        device.type("input_code", "51234567");
        assertTrue(device.tap("codeCountDownText"));
        assertTrue(device.screen().contains("toast: 请输入正确的手机号"));

        // A Hong Kong number: pick the country code first
        assertTrue(device.tap("txtCode"));
        assertEquals(CountryCodeActivity.class, device.top().getClass());
        assertTrue(device.tap("中国香港"));
        assertEquals(BindPhoneActivity.class, device.top().getClass());
        // Back from the country list, the chosen code is shown in txtCode.
        assertTrue(device.screen().contains("[txtCode] +852"));
        assertTrue(device.tap("codeCountDownText"));
        // The backend's store records which code went to which number; null would mean no code was
        // sent.
        String code = waitForCode("51234567");
        assertNotNull("the backend sent a code to the new number", code);

        // A wrong code is refused by the backend; the one sent is accepted
        device.type("input_phone", code.equals("000000") ? "111111" : "000000");
        assertTrue(device.tap("btn_bind"));
        waitUntil(() -> device.screen().contains("验证码错误或已过期"));
        device.type("input_phone", code);
        assertTrue(device.tap("btn_bind"));
        waitUntil(() -> device.top() instanceof AccountSafeActivity);
        assertEquals(AccountSafeActivity.class, device.top().getClass());
        // The new number must be stored both in the app's preferences and on the backend.
        assertEquals("51234567", AppPreferences.getInstance().getPhone());
        assertEquals("51234567", get("user/userInfo/getUserByHuId", ZHANG_TOKEN).getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void closeAccountWithAReason() throws Exception {
        openAccountSafety();
        assertTrue(device.tap("tvDeleteAccount"));
        assertTrue(device.tap("btn_close_account"));
        // The reason is required
        assertTrue(device.tap("cancelText"));
        assertTrue(device.screen().contains("toast: 请输入昵称"));
        device.type("inputEdit", "不再使用");
        assertTrue(device.tap("cancelText"));
        // Closing signs the app out, which ends on the login screen.
        waitUntil(() -> device.top() instanceof LoginActivity);

        // Closure pending on the backend, the app signed out
        assertEquals(LoginActivity.class, device.top().getClass());
        assertEquals("", AppPreferences.getInstance().getToken());
        // The backend reports a closure as pending for the old token, so the request was made
        // before sign-out.
        assertTrue(get("user/user/signUp/isClosed", ZHANG_TOKEN).get("data").getAsBoolean());
    }

    /** A closure asked for earlier is pending: the main screen blocks; confirming cancels the closure. */
    @Test
    public void pendingClosureIsCancelledFromTheMainScreen() throws Exception {
        launchWithClosurePending();
        // btn_positive cancels the closure, and the session stays.
        assertTrue(device.tap("btn_positive"));
        assertFalse(get("user/user/signUp/isClosed", ZHANG_TOKEN).get("data").getAsBoolean());
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals(ZHANG_TOKEN, AppPreferences.getInstance().getToken());
    }

    /** Declining to cancel keeps the closure: the app forgets the session and closes. */
    @Test
    public void pendingClosureKeptSignsOut() throws Exception {
        launchWithClosurePending();
        assertTrue(device.tap("btn_negative"));
        assertEquals("", AppPreferences.getInstance().getToken());
        // Signing out does not reset the accepted agreement, so the next start does not ask for it
        // again.
        assertTrue(AppPreferences.getInstance().getBoolean("agreeProtocol", false));
        assertTrue(get("user/user/signUp/isClosed", ZHANG_TOKEN).get("data").getAsBoolean());
    }

    /** Asks for the closure as the app does, then starts the app; the blocking dialog shows. */
    private void launchWithClosurePending() throws Exception {
        // Same request the app makes, so the backend state matches a closure asked for in the app.
        post("user/user/signUp/createClose", ZHANG_TOKEN, "{\"reason\":\"不再使用\"}");
        // The certificate notice was seen on an earlier start
        get("curriculum/credential/getCertificateRecordList?isFirst=1&pageNumber=1&pageSize=0", ZHANG_TOKEN);
        // Launches and keeps running the device until the blocking dialog is up.
        device.launchUntil(() -> device.dialog() instanceof IssueDialog);
        String screen = device.screen();
        assertTrue(screen, screen.contains("dialog: " + IssueDialog.class.getName()));
        assertTrue(screen, screen.contains("您的账号正在注销中，是否取消注销并继续使用？"));
    }

    /**
     * POSTs JSON to the backend as the app would, with the raw token in Authorization; a non-2xx
     * reply makes getInputStream throw, which fails the test.
     */
    private JsonObject post(String path, String token, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.rootUrl() + "plat/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", token);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        device.launch();
        // Any certificate notice shown at start would cover the tab bar.
        closeCertificateNotice();
        assertTrue(device.tap("navigation_user"));
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("btn_logout"));
        assertEquals(LoginActivity.class, device.top().getClass());
        // The session is gone; the agreement and the server stay
        assertEquals("", AppPreferences.getInstance().getToken());
        assertEquals("", AppPreferences.getInstance().getHuid());
        assertTrue(AppPreferences.getInstance().getBoolean("agreeProtocol", false));
        // The stored URL has no trailing slash while rootUrl has one, hence the added "/".
        assertEquals(server.rootUrl(), AppPreferences.getInstance().getAllUrl() + "/");
        // In again with WeChat (as 李同学)
        device.installWeChat();
        assertTrue(device.tap("check_box"));
        assertTrue(device.tap("btn_login"));
        // The code identifies a different account on the backend, so a new session starts.
        assertTrue(device.wechatLogin("wx-code-li"));
        waitUntil(() -> device.top() instanceof MainActivity);
        // The huid stored now is the other account's, not the one from setUp.
        assertEquals("HX110003", AppPreferences.getInstance().getHuid());
    }

    /** A token the backend does not know: back to login, with no message. */
    @Test
    public void unknownTokenGoesBackToLogin() throws Exception {
        AppPreferences.getInstance().setToken("tok-unknown");
        device.launch();
        waitUntil(() -> device.top() instanceof LoginActivity);
        assertEquals(LoginActivity.class, device.top().getClass());
        assertEquals("", AppPreferences.getInstance().getToken());
        // No msg extra is what makes the login screen show no reason.
        assertEquals(null, device.top().getIntent().getStringExtra("msg"));
        // The later redirects would otherwise still run into the next test.
        drainRedirects();
    }

    /** A token replaced by a login on another phone: back to login, saying so. */
    @Test
    public void replacedTokenGoesBackToLoginWithTheReason() throws Exception {
        get("user/user/auth/userAppAuthLogin?code=wx-code-zhang", null);
        // The backend login above replaced this device's token, so its first request is refused
        // with the replaced-login reason.
        device.launch();
        waitUntil(() -> device.top() instanceof LoginActivity);
        assertEquals(LoginActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 您的账号已在异地登录"));
        assertEquals("", AppPreferences.getInstance().getToken());
        drainRedirects();
    }

    /** Each refused request sends the user to login in turn, a second apart: lets them all finish. */
    private void drainRedirects() throws Exception {
        // Four rounds of one second give the queued redirects time to run and settle.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(1000);
            device.settle();
        }
    }

    /** Me tab -> settings -> account and safety, with the certificate notice of the start closed. */
    private void openAccountSafety() throws Exception {
        assertEquals(MainActivity.class, device.launch().getClass());
        closeCertificateNotice();
        assertTrue(device.tap("navigation_user"));
        assertTrue(device.tap("setting"));
        // The row with this id leads to the account and safety screen.
        assertTrue(device.tap("ll_change_pwd"));
        assertEquals(AccountSafeActivity.class, device.top().getClass());
    }

    private void closeCertificateNotice() throws Exception {
        // Closes notices one by one while the shown dialog has a close button, but never the
        // closure dialog, which the closure tests need open.
        while (device.dialog() != null && device.dialog().findViewById(R.id.iv_close) != null
                && !(device.dialog() instanceof IssueDialog)) {
            device.tap("iv_close");
        }
    }

    private String waitForCode(String phone) throws Exception {
        // Polls the backend store until a code for this number is recorded.
        waitUntil(() -> server.getStore().smsCodeSentTo(phone) != null);
        return server.getStore().smsCodeSentTo(phone);
    }

    /** The backend answers on other threads: lets the device run until {@code done}, for up to 20 s. */
    private void waitUntil(BooleanSupplier done) throws Exception {
        // Gives up after 40 rounds without failing; the caller's next assertion reports the
        // timeout.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            device.settle();
        }
    }

    private JsonObject get(String path, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.rootUrl() + "plat/" + path).openConnection();
        // Without a token the request goes out unauthenticated, which the login request needs.
        if (token != null) {
            http.setRequestProperty("Authorization", token);
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
