package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.tool.activity.WuXingActivity;
import com.app.hongxinglin.ui.tool.activity.WuXing2Activity;
import com.app.hongxinglin.ui.tool.activity.WuXingDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;
import server.Store;

/**
 * Study tools, part one: the tool centre's gate and the assessment tools, from the Tools tab of a
 * signed-in user (张医生, who holds most tools' roles in tools.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ToolTest {

    private BackendServer server;
    private JsonObject data;
    private Device device;

    @Before
    public void setUp() throws Exception {
        data = loadData();
        server = new BackendServer(new Store(data));
        String serverUrl = "http://127.0.0.1:" + server.start(0);
        device = new Device();
        device.writeCachedConfig(serverUrl);
        AppPreferences.getInstance().putBoolean("agreeProtocol", true);
        AppPreferences.getInstance().setToken("tok-zhang-0001");
        AppPreferences.getInstance().setHuid("HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
        AppPreferences.getInstance().setAllUrl("");
    }

    /** data.json, kept at hand to read what the server stored. */
    static JsonObject loadData() throws Exception {
        InputStream in = Store.class.getResourceAsStream("/server/data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/data.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts the app and opens the Tools tab (closing the certificate notice first). */
    static void openTools(Device device) throws Exception {
        device.launch();
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_medicalCard"));
    }

    @Test
    public void t1ToolCentreGatesEachToolOnRoleAndExpiry() throws Exception {
        openTools(device);
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txtName] 五行八纲辨证"));
        assertTrue(screen, screen.contains("[txtName] 3D人体解剖"));

        // Expired role: the expiry dialog, no screen opens
        assertTrue(device.tap("舌诊图谱"));
        screen = device.screen();
        assertTrue(screen, screen.contains("该工具的使用期限已过"));
        device.back();
        // No role, the tool can be bought with a course: the buy prompt leads to the courses
        assertTrue(device.tap("经方速查"));
        screen = device.screen();
        assertTrue(screen, screen.contains("你还未购买课程哦，暂无法使用该工具"));
        assertTrue(device.tap("去购买"));
        assertEquals(TagListActivity.class, device.top().getClass());
        device.back();
        // No role and nothing to buy: just told so
        assertTrue(device.tap("脉诊训练"));
        assertTrue(device.screen().contains("toast: 暂无使用权限"));
        // Under maintenance
        assertTrue(device.tap("耳穴图谱"));
        assertTrue(device.screen().contains("该工具正在维护中，请稍后再试"));
        device.back();

        // Held and valid: the use is reported, then the tool opens
        assertTrue(device.tap("五行八纲辨证"));
        assertEquals(WuXingActivity.class, device.top().getClass());
        JsonObject points = data.getAsJsonObject("toolPoints").getAsJsonObject("HX110001");
        assertEquals(1, points.get("3").getAsInt());
    }

    @Test
    public void t2FiveElementsToolGivesTheSyndromeScheme() throws Exception {
        openTools(device);
        device.tap("五行八纲辨证");
        // Nothing chosen yet
        device.tap("first_button");
        assertTrue(device.screen().contains("toast: 请选择一级症状"));
        device.tap("头面");
        device.tap("头痛");
        device.tap("偏头痛");
        device.tap("first_button");
        assertEquals(device.screen(), WuXing2Activity.class, device.top().getClass());
        String screen = device.screen();
        // Only the syndromes that fit 偏头痛
        assertTrue(screen, screen.contains("木（肝胆）"));
        assertTrue(screen, !screen.contains("水（肾）"));
        device.tap("木（肝胆）");
        device.tap("肝阳上亢");
        device.tap("first_button");
        assertEquals(device.screen(), WuXingDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("平肝潜阳"));
        assertTrue(screen, screen.contains("太冲"));
    }
}
