/*
 * Drives deep links, push taps, in-app web pages, update checks, adverts and the hidden
 * environment and debug screens against a local backend. Every test starts signed in as HX110001
 * on the home tab with any dialog closed. The tapPush helper builds the intent a notification tap
 * delivers, and the other tests assert which screen comes on top. Because app preferences and the
 * session survive between tests, tearDown clears them after stopping the server.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.app.hongxinglin.ui.adver.AdverDialog;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.curriculum.activity.ImgTxtContentActivity;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.main.activity.MipushActivity;
import com.app.hongxinglin.ui.user.activity.ConfigSettingActivity;
import com.app.hongxinglin.ui.user.activity.ConfigUrlActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.app.hongxinglin.ui.webview.BaseWebActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import app.config.CachedConfigLoader;
import app.core.ServerConfig;
import driver.Device;
import server.BackendServer;
import server.LinkRoutes;

/** Links, push, web pages, adverts, updates and the hidden debug screens, as 张医生. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private BackendServer server;
    /**
     * Kept apart from server because switchEnvironment searches the cached config for this exact
     * string.
     */
    private String serverUrl;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        serverUrl = "http://127.0.0.1:" + server.start(0);
        device = new Device().signedIn(serverUrl, "tok-zhang-0001", "HX110001");
        device.launch();
        // A dialog with a close button may cover home at start; closing it lets later taps reach
        // the activity.
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
    }

    @After
    public void tearDown() {
        server.stop();
        // The app's memory and preferences outlive a test here: the next test's app starts as on
        // a fresh install, with no server or debug mock user of this one's
        ServerConfig.SessionData.clearSession();
        AppPreferences.getInstance().setAllUrl("");
    }

    /** The push service delivers a notification tap with this custom payload. */
    private void tapPush(JSONObject custom) throws Exception {
        // The intent is started from the application context rather than an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        Intent tap = new Intent(device.app(), MipushActivity.class);
        tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The custom payload is nested as a JSON string, not as an object, inside body, which is
        // itself stringified into the "body" extra.
        JSONObject body = new JSONObject().put("title", "红杏林").put("text", "新消息")
                .put("custom", custom.toString());
        tap.putExtra("body", new JSONObject().put("msg_id", "uL1").put("body", body).toString());
        device.app().startActivity(tap);
        // Settling lets MipushActivity finish routing, so device.top() is the target screen when
        // the caller asserts.
        device.settle();
    }

    private String loadedUrl() {
        // The cast fails with ClassCastException unless a BaseWebActivity is on top. The
        // Robolectric shadow reports the last URL passed to loadUrl.
        WebView web = ((BaseWebActivity<?>) device.top()).binding.webView;
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first search of the view tree. It returns the first BottomNavigationView found, or
     * null when the tree has none.
     */
    private static BottomNavigationView bottomNav(View v) {
        if (v instanceof BottomNavigationView) {
            return (BottomNavigationView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                BottomNavigationView found = bottomNav(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** W1: a push naming a course opens it; one carrying a short-link code opens its page. */
    @Test
    public void openPushNotification() throws Exception {
        // C1001 is the backend's course titled 针灸入门十讲, as the next assertion shows.
        tapPush(new JSONObject().put("jumpType", 0).put("sourceId", "C1001").put("source", 1));
        assertEquals(CurriculumDetailActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("针灸入门十讲"));
        // Going back to main gives each following push the same starting point.
        device.back();

        tapPush(new JSONObject().put("sortLink", "winter"));
        assertEquals(CommWebActivity.class, device.top().getClass());
        // The short-link code resolves to a page under the backend's files/h5 path. Only the
        // prefix is checked because a query string follows it.
        assertTrue(loadedUrl(), loadedUrl().startsWith(server.rootUrl() + "files/h5/winter-health?"));
    }

    /** W2: route paths (http or https, or the jump page) go to their screens. */
    @Test
    public void followLink() throws Exception {
        // The host is not the backend's: the specialDetails path with a code alone picks the
        // course screen.
        tapPush(new JSONObject().put("sortLink", "https://h5.example/specialDetails?code=C1001"));
        assertEquals(CurriculumDetailActivity.class, device.top().getClass());
        device.back();

        // The backend's own jump page with contentType=4 and a course code leads to the same
        // course screen.
        tapPush(new JSONObject().put("sortLink", serverUrl + "/jump?contentType=4&curriculumCode=C1001"));
        assertEquals(CurriculumDetailActivity.class, device.top().getClass());
        device.back();

        // The jump page with a short-link code: c1002 is an image-text lesson of 小儿推拿实操课
        tapPush(new JSONObject().put("sortLink", "https://h5.example/jump?dm=c1002"));
        assertEquals(ImgTxtContentActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("小儿推拿常用穴位"));
        device.back();

        tapPush(new JSONObject().put("sortLink", "https://h5.example/learningCenter"));
        assertEquals(MainActivity.class, device.top().getClass());
        // The learningCenter route opens MainActivity with the study tab selected in the bottom
        // bar.
        assertEquals(R.id.navigation_study, bottomNav(device.top().getWindow().getDecorView()).getSelectedItemId());
    }

    /** W3: an in-app web page is loaded with the user's token and id appended. */
    @Test
    public void openWebPage() throws Exception {
        tapPush(new JSONObject().put("sortLink", "https://files.example/h5/news?id=7"));
        assertEquals(CommWebActivity.class, device.top().getClass());
        // The page's own query stays first, and userToken, userOrigin=app and huid are appended
        // with '&' in that order.
        assertEquals("https://files.example/h5/news?id=7&userToken=tok-zhang-0001&userOrigin=app&huid=HX110001", loadedUrl());
    }

    /** S2: the check from Settings says there is nothing new (the app has 3.5.6), then shows a newly published release. */
    @Test
    public void checkForUpdate() throws Exception {
        assertTrue(device.tap("navigation_user"));
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("tv_fixVersion"));
        String screen = device.screen();
        // The version check answers asynchronously, so the loop settles up to 40 rounds until any
        // toast appears.
        for (int i = 0; i < 40 && !screen.contains("toast: "); i++) {
            device.settle();
            screen = device.screen();
        }
        assertTrue(screen, screen.contains("toast: UpdateError{code=2004, message=Already the newest version}"));

        // Adds version code 57, named 3.5.7, to the backend's store. The same tap now leads to a
        // prompt instead of the already-newest toast.
        LinkRoutes.publishVersion(server.getStore(), 57, "3.5.7", "1. 新增课程下载\n2. 优化播放体验");
        assertTrue(device.tap("tv_fixVersion"));
        for (int i = 0; i < 40 && device.dialog() == null; i++) {
            device.settle();
        }
        // The prompt is a framework AlertDialog. Its shadow gives the title, which is the version
        // name, and the message, which is the release notes.
        android.app.AlertDialog prompt = (android.app.AlertDialog) device.dialog();
        assertEquals("3.5.7", shadowOf(prompt).getTitle().toString());
        assertEquals("1. 新增课程下载\n2. 优化播放体验", shadowOf(prompt).getMessage().toString());
    }

    /** Me -> settings -> About, five quick taps on its hidden entry: the environment screen. */
    private void openEnvironmentScreen() throws Exception {
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_user"));
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("ll_about_us"));
        // The clicks go straight to the view with no settle in between, so all five count as one
        // quick run. The settle afterwards lets ConfigUrlActivity open.
        View hidden = device.top().findViewById(R.id.hidden_entry_view);
        for (int i = 0; i < 5; i++) {
            hidden.performClick();
        }
        device.settle();
        assertEquals(ConfigUrlActivity.class, device.top().getClass());
    }

    /**
     * D1: the switch screen needs the password; each environment chosen stores its own code (as
     * ServerConfig reads them) and its address from the config, then the app restarts signed out.
     */
    @Test
    public void switchEnvironment() throws Exception {
        // The config names a server of its own for test, preview and develop
        String[] radios = {"radioTest", "radioPre", "radioTs", "radioProduction"};
        // The four arrays are aligned by index: radio button, config key, the environment code
        // expected in preferences, and the server for that environment. The production slot reuses
        // the main server.
        String[] keys = {"test_api", "preview_api", "develop_api", "product_api"};
        int[] codes = {2, 3, 4, 1};
        BackendServer[] servers = {new BackendServer(), new BackendServer(), new BackendServer(), server};
        String[] urls = new String[4];
        // The cached config file is the one the app loaded at launch, and every key in it points
        // at serverUrl.
        File cached = new File(device.app().getCacheDir(), CachedConfigLoader.CACHE_FILE_NAME);
        String config = new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i < 4; i++) {
            urls[i] = i < 3 ? "http://127.0.0.1:" + servers[i].start(0) : serverUrl;
            config = config.replace("\"" + keys[i] + "\":\"" + serverUrl + "\"", "\"" + keys[i] + "\":\"" + urls[i] + "\"");
        }
        // The file is rewritten before the environment screen opens.
        Files.write(cached.toPath(), config.getBytes(StandardCharsets.UTF_8));
        try {
            openEnvironmentScreen();
            // A wrong password shows the snackbar and keeps the environment controls hidden.
            assertTrue(device.type("urlEditText", "123456"));
            assertTrue(device.tap("btn_other_setting"));
            TextView message = device.top().findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals("密码错误", message.getText().toString());
            assertEquals(View.GONE, device.top().findViewById(R.id.linearLayout1).getVisibility());
            // The other-settings (D2) button sits in the environment row, out of reach
            assertTrue(!device.top().findViewById(R.id.btn_save_api).isShown());
            for (int i = 0; i < 4; i++) {
                // From the second round on, the previous switch has signed the app out. So the
                // test logs in again with WeChat, against the server just chosen, before reopening
                // the screen.
                if (i > 0) {
                    // Signed out by the last switch: in again with WeChat (as 李同学), on that server
                    assertEquals(LoginActivity.class, device.launch().getClass());
                    assertTrue(device.tap("check_box"));
                    LoginTest.wechatAnswers(device, "wx-code-li");
                    device.settleUntil(() -> device.top() instanceof MainActivity);
                    openEnvironmentScreen();
                }
                assertTrue(device.type("urlEditText", "YOUR_DEBUG_PASSWORD"));
                assertTrue(device.tap("btn_other_setting"));
                assertTrue(device.press(radios[i]));
                assertTrue(device.tap("btn_pwd_sure"));
                // The assertion message names the radio button. The expected codes are radioTest
                // 2, radioPre 3, radioTs 4 and radioProduction 1.
                assertEquals(radios[i], codes[i], AppPreferences.getInstance().getAppEnv());
                assertEquals(radios[i], urls[i], AppPreferences.getInstance().getAllUrl());
                assertEquals("", AppPreferences.getInstance().getToken());
                // A null top activity means the app closed itself to restart after the switch.
                assertEquals(null, device.top());
            }
        } finally {
            // Only the three extra servers are stopped here. The fourth is the shared one, which
            // tearDown stops.
            for (int i = 0; i < 3; i++) {
                servers[i].stop();
            }
        }
    }

    /** D2: a mock user saved in the other settings is the one the app then asks the backend as. */
    @Test
    public void debugSettingsMockUser() throws Exception {
        // 李同学 signed in on another phone; the tester has that session's token
        HttpURLConnection login = (HttpURLConnection) new URL(server.rootUrl()
                + "plat/user/user/auth/userAppAuthLogin?code=wx-code-li").openConnection();
        String liToken;
        try (InputStreamReader in = new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8)) {
            // The reply carries the token at data.token.
            liToken = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
        openEnvironmentScreen();
        assertTrue(device.type("urlEditText", "YOUR_DEBUG_PASSWORD"));
        assertTrue(device.tap("btn_other_setting"));
        assertTrue(device.tap("btn_save_api"));
        assertEquals(ConfigSettingActivity.class, device.top().getClass());
        assertTrue(device.type("firstEditText", liToken));
        assertTrue(device.type("secondEditText", "HX110003"));
        // The save that outlives a restart (secondButton)
        assertTrue(device.tap("btn_user_clear"));
        assertTrue(device.screen().contains("toast: 已保存"));

        // Restarted, the app is 李同学's, as the backend knows that session
        device.launch();
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_user"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_name] 李同学") && screen.contains("HX110003"));
    }

    /** W4: back on Home the running pop-up shows once; tapping it is recorded. */
    @Test
    public void advertPopup() throws Exception {
        assertTrue(device.tap("navigation_user"));
        assertTrue(device.tap("navigation_home"));
        // The pop-up is fetched after returning home, so the loop settles up to 40 rounds until a
        // dialog appears.
        for (int i = 0; i < 40 && device.dialog() == null; i++) {
            device.settle();
        }
        assertEquals(AdverDialog.class, device.dialog().getClass());
        assertTrue(device.tap("ad_image"));
        device.settle();
        // Tapping the advert image dismisses the dialog before opening its course.
        assertEquals(null, device.dialog());
        // The advert's course opens
        assertEquals(CurriculumDetailActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("小儿推拿实操课"));
        // Shown (1), then clicked (2)
        assertEquals(java.util.Arrays.asList(1, 2), LinkRoutes.adEvents(server.getStore(), "HX110001"));
    }
}
