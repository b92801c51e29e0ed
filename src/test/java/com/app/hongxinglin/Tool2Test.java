/*
 * Exercises the second group of tools against a backend whose Store wraps the parsed data.json.
 * The test keeps that same object, so it can read back what the app made the server store. Each
 * test opens the Tools tab through ToolTest.openTools, walks screens by tapping texts or view ids,
 * and asserts on rendered text and on AppPreferences. tearDown resets the server URL and the
 * search histories, so those preference values don't carry into later tests.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.tool.activity.AnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.AnatomyDetailActivity;
import com.app.hongxinglin.ui.tool.activity.DianXueDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MassageActivity;
import com.app.hongxinglin.ui.tool.activity.SearchAnatomyActivity;
import com.app.hongxinglin.ui.tool.activity.WuXingDetailActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.ui.tool.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.net.Uri;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;
import server.Store;

/**
 * Study tools, part two: condition point selection for the professional class, topic tools,
 * acupressure videos, anatomy, massage plans and the 3D viewer, from the Tools tab of 张医生.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Tool2Test {

    private BackendServer server;
    private JsonObject data;
    private Device device;

    @Before
    public void setUp() throws Exception {
        // The same JsonObject is handed to the Store, which is why t11 can find the newly stored
        // massage plan in data afterwards.
        data = ToolTest.loadData();
        server = new BackendServer(new Store(data));
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
        AppPreferences.getInstance().setAllUrl("");
        // Passing "delete" is how these histories are reset here: both select-history slots, 0 and
        // 1, and then the anatomy history.
        AppPreferences.getInstance().addQuerySelect("delete", 0);
        AppPreferences.getInstance().addQuerySelect("delete", 1);
        AppPreferences.getInstance().addQueryAnatomy("delete");
    }

    @Test
    public void t7ProfessionalClassConditionWithTheOpenPoint() throws Exception {
        ToolTest.openTools(device);
        device.tap("专业班病症取穴");
        assertEquals(ZhuanYeBanActivity.class, device.top().getClass());
        String screen = device.screen();
        // The first class's conditions show first
        assertTrue(screen, screen.contains("胃脘痛"));
        // Conditions of other classes stay hidden until their class tab is tapped.
        assertFalse(screen, screen.contains("腰痛"));
        device.tap("骨伤科");
        assertTrue(device.screen(), device.screen().contains("腰痛"));
        device.tap("腰痛");
        assertEquals(device.screen(), ZhuanYeDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("腰部酸痛，转侧不利。"));
        assertTrue(screen, screen.contains("肾俞"));
        // The point open at this hour, and again on refresh
        assertTrue(screen, screen.matches("(?s).*\\[textView_6\\] \\S+经 \\S+.*"));
        // textView_4 asks for the open point again. The refreshed result appears in detailTitle3
        // with the same shape.
        device.tap("textView_4");
        assertTrue(device.screen(), device.screen().matches("(?s).*\\[detailTitle3\\] \\S+经 \\S+.*"));
    }

    @Test
    public void t8PainTopicsAndBoneSetting() throws Exception {
        ToolTest.openTools(device);
        device.tap("疼痛专题");
        assertEquals(ZhuanTiActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("肩周炎"));
        device.tap("颈椎病");
        assertEquals(device.screen(), ZhuanTiDetailActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("避免长时间低头"));
        // Video lines are how the screen text reports a player and its state; here the topic's
        // main video is already playing on entry.
        assertTrue(screen, screen.contains("Video vod-tt-jingzhui Playing"));
        // The topic's operation video
        device.tap("02\n操作视频");
        assertTrue(device.screen(), device.screen().contains("Video vod-tt-jingzhui-op1 Playing"));
        device.back();
        // The topic is kept in the search history, which can be cleared
        assertEquals("颈椎病-Sf137-TT01", AppPreferences.getInstance().getQuerySelect(0));
        device.tap("imageView46");
        // Deleting asks for confirmation first. Slot 0 is empty only after btn_positive.
        assertTrue(device.screen().contains("确定删除吗？"));
        device.tap("btn_positive");
        assertEquals("", AppPreferences.getInstance().getQuerySelect(0));
        device.back();

        device.tap("正骨复位手法");
        device.tap("骶髂关节错位");
        assertEquals(device.screen(), WuXingDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("行斜扳法复位"));
        assertTrue(screen, screen.contains("环跳"));
    }

    @Test
    public void t9AcupressureVideosPlayTheChosenOne() throws Exception {
        ToolTest.openTools(device);
        device.tap("点穴视频");
        assertEquals(DianXueDetailActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("合谷点穴"));
        assertTrue(screen, screen.contains("足三里点穴"));
        device.tap("内关点穴");
        assertTrue(device.screen(), device.screen().contains("Video vod-dx-neiguan Playing"));
    }

    @Test
    public void t10AnatomyByPositionAndSearchWithHistory() throws Exception {
        ToolTest.openTools(device);
        device.tap("肌肉解剖");
        assertEquals(AnatomyActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("头颈部"));
        assertTrue(screen, screen.contains("梨状肌"));

        device.tap("detail_layout");
        assertEquals(SearchAnatomyActivity.class, device.top().getClass());
        // Typing offers the muscles whose names hold the words
        device.type("search_src_text", "臀");
        screen = device.screen();
        assertTrue(screen, screen.contains("臀中肌"));
        assertFalse(screen, screen.contains("梨状肌"));
        device.tap("臀大肌");
        // The pick is searched and kept first in the history
        assertEquals("臀大肌", AppPreferences.getInstance().getQueryAnatomy());
        // Searching the pick lists its body region along with the muscle. Tapping the muscle again
        // opens its detail page.
        assertTrue(device.screen(), device.screen().contains("腰臀部"));
        device.tap("臀大肌");
        assertEquals(device.screen(), AnatomyDetailActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("伸髋关节并外旋"));
    }

    @Test
    public void t11MassagePlanForAPatient() throws Exception {
        ToolTest.openTools(device);
        device.tap("推拿方案");
        assertEquals(MassageActivity.class, device.top().getClass());
        device.tap("下一步");
        // Each step is validated in order. A toast is shown and the screen stays until the
        // patient, and then the condition, are chosen.
        assertTrue(device.screen().contains("toast: 请选择患者信息"));
        // The patient, from the user's patients
        device.tap("relativeLayout1");
        device.tap("王芳");
        device.tap("确定");
        // The picked patient shows as name, sex, age with 岁, and job, separated by two spaces.
        assertTrue(device.screen(), device.screen().contains("王芳  女  45岁  教师"));
        device.tap("下一步");
        assertTrue(device.screen().contains("toast: 请选择患者病症"));
        device.tap("颈肩酸痛");
        device.tap("下一步");

        // The questions for the condition; the graded ones must be answered
        assertTrue(device.screen(), device.screen().contains("受凉后加重"));
        device.tap("久坐伏案");
        device.tap("生成方案");
        // Plain signs may be left unticked, but graded questions such as pain level block
        // generation until answered.
        assertTrue(device.screen().contains("toast: 请选择疼痛程度"));
        device.tap("中度");
        device.tap("慢性（一周以上）");
        device.tap("生成方案");

        // The plan: the condition's points plus one for the sign ticked, kept for the patient
        String screen = device.screen();
        assertTrue(screen, screen.contains("大椎"));
        assertTrue(screen, screen.contains("天宗"));
        assertTrue(screen, screen.contains("慢性（一周以上）"));
        JsonArray plans = data.getAsJsonArray("massagePlans");
        // The newest plan is the last element of massagePlans.
        JsonObject plan = plans.get(plans.size() - 1).getAsJsonObject();
        assertEquals(201, plan.get("patientId").getAsInt());
        // judgmentBasis joins the ticked sign and the two grades with 、, matching the order in
        // which they were chosen here.
        assertEquals("久坐伏案、中度、慢性（一周以上）", plan.get("judgmentBasis").getAsString());
    }

    @Test
    public void t12AnatomyViewerOpensInTheWebView() throws Exception {
        ToolTest.openTools(device);
        device.tap("3D人体解剖");
        assertEquals(CommWebActivity.class, device.top().getClass());
        // Robolectric's shadow records the last URL the WebView was asked to load, which is what
        // the host and query checks read.
        WebView web = device.top().findViewById(R.id.webView_3);
        // The viewer's page, with the user's session for it
        Uri loaded = Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("viewer3d.example", loaded.getHost());
        // The token and user id set by signedIn reach the viewer as query parameters.
        assertEquals("tok-zhang-0001", loaded.getQueryParameter("userToken"));
        assertEquals("HX110001", loaded.getQueryParameter("huid"));
    }

    /** The anatomy search history: newest first, each word once, at most fifteen. */
    @Test
    public void anatomySearchHistoryKeepsTheNewestFifteenOnce() {
        // This test never launches the app; it works on AppPreferences directly.
        AppPreferences prefs = AppPreferences.getInstance();
        for (int i = 1; i <= 16; i++) {
            prefs.addQueryAnatomy("肌" + i);
        }
        // Sixteen distinct words go in, then the newest is added again. The repeat moves to the
        // front instead of appearing twice, and the cap of fifteen drops the oldest. The list
        // therefore runs from 肌16 down to 肌2, and 肌1 is gone.
        prefs.addQueryAnatomy("肌16");
        String[] history = prefs.getQueryAnatomy().split(",");
        assertEquals(15, history.length);
        assertEquals("肌16", history[0]);
        assertEquals("肌2", history[14]);
    }
}
