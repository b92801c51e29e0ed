/*
 * Tests the first group of tools: the tool centre's access rules and the assessment and lookup
 * tools, run against a backend whose Store wraps a freshly parsed data.json. The test keeps the
 * parsed object for two uses. It reads what the app's requests stored there, such as tool-use
 * points, and it edits the object mid-test, removing or re-dating a tool role, to change what the
 * server answers next. loadData and openTools are shared with Tool2Test. tearDown resets the
 * server URL, the term highlight switch and the search history held in AppPreferences.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.tool.activity.DictDetailActivity;
import com.app.hongxinglin.ui.tool.activity.GongYiBanActivity;
import com.app.hongxinglin.ui.tool.activity.MassageActivity;
import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianHomeActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianSearchActivity;
import com.app.hongxinglin.ui.tool.activity.ThreeZhenActivity;
import com.app.hongxinglin.ui.tool.activity.WuXingActivity;
import com.app.hongxinglin.ui.tool.activity.YinYangActivity;
import com.app.hongxinglin.ui.tool.activity.WuXing2Activity;
import com.app.hongxinglin.ui.tool.activity.WuXingDetailActivity;
import com.google.gson.JsonArray;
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
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
        AppPreferences.getInstance().setAllUrl("");
        AppPreferences.getInstance().setDistHighLine(true);
        AppPreferences.getInstance().addQuery("delete");
    }

    /** data.json, kept at hand to read what the server stored. */
    static JsonObject loadData() throws Exception {
        // The file is read from the classpath first, with a fallback to a path relative to the
        // working directory when the resource isn't there.
        InputStream in = Store.class.getResourceAsStream("/server/data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/data.json"));
        }
        // Decoding is explicitly UTF-8 because the data holds Chinese text. Closing the reader
        // also closes the stream under it. Each call parses a new object, so edits made in one
        // test don't reach the next.
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts the app and opens the Tools tab (closing the certificate notice first). */
    static void openTools(Device device) throws Exception {
        device.launch();
        // Any dialog shown on launch is treated as the certificate notice and closed; when none
        // shows, the tap is skipped.
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        // If this navigation entry can't be tapped, the test fails here instead of on a later
        // screen.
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
        // The buy prompt opens a course list narrowed to courses that unlock this tool: one such
        // course is present and an unrelated one is absent.
        assertTrue(device.tap("去购买"));
        assertEquals(TagListActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("中医基础理论系统课") && !screen.contains("小儿推拿实操课"));
        device.back();
        // No role and nothing to buy: just told so
        assertTrue(device.tap("脉诊训练"));
        // With nothing to buy, only a toast appears, so no back is needed before the next tap.
        assertTrue(device.screen().contains("toast: 暂无使用权限"));
        // Under maintenance
        assertTrue(device.tap("耳穴图谱"));
        assertTrue(device.screen().contains("该工具正在维护中，请稍后再试"));
        device.back();

        // Held and valid: the use is reported, then the tool opens
        assertTrue(device.tap("五行八纲辨证"));
        assertEquals(WuXingActivity.class, device.top().getClass());
        // Opening a valid tool first reports its use. The server counts uses per user id and tool
        // key, so one opening leaves 1.
        JsonObject points = data.getAsJsonObject("toolPoints").getAsJsonObject("HX110001");
        assertEquals(1, points.get("3").getAsInt());
    }

    @Test
    public void t2FiveElementsToolGivesTheSyndromeScheme() throws Exception {
        openTools(device);
        device.tap("五行八纲辨证");
        // Nothing chosen yet
        device.tap("first_button");
        // first_button checks the levels in order. With nothing chosen, the toast names the first
        // level.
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

    @Test
    public void t3YinYangAssessmentScoresTheThreeAnswers() throws Exception {
        openTools(device);
        device.tap("阴阳自测");
        assertEquals(YinYangActivity.class, device.top().getClass());
        device.tap("开始测评");
        // Each question must be answered before the assessment runs, and the toast names the first
        // unanswered one. Two answers still leave the diet question open, so the toast changes.
        assertTrue(device.screen().contains("toast: 请选择您的精神状态"));
        device.tap("烦躁易怒");
        device.tap("开始测评");
        assertTrue(device.screen().contains("toast: 请选择您的饮食习惯"));
        device.tap("喜冷饮");
        device.tap("口干咽燥");
        device.tap("开始测评");
        assertEquals(device.screen(), WuXingDetailActivity.class, device.top().getClass());
        // Three answers leaning yang
        String screen = device.screen();
        assertTrue(screen, screen.contains("测评结果：偏阳（阴虚火旺）体质"));
        assertTrue(screen, screen.contains("照海"));
    }

    @Test
    public void t4ThreeDiagnosesGivesTheOrgansPoints() throws Exception {
        openTools(device);
        device.tap("三诊合参");
        assertEquals(ThreeZhenActivity.class, device.top().getClass());
        device.tap("tvPositiveRate");
        assertTrue(device.screen().contains("toast: 请选择脉象"));
        device.tap("rbOneWeek");
        // Tapping rbOneWeek satisfies the pulse check, so validation moves on to the tongue.
        device.tap("tvPositiveRate");
        assertTrue(device.screen().contains("toast: 请选择舌象"));
        // The tongue type from the server's list
        device.tap("txtWrite");
        device.tap("确定");
        assertTrue(device.screen(), device.screen().contains("[txtWrite] 舌淡苔白"));
        device.tap("tvPositiveRate");
        assertEquals(device.screen(), WuXingDetailActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("舌淡苔白属虚寒，肝经宜温补"));
        assertTrue(screen, screen.contains("太冲"));
    }

    @Test
    public void t6PublicClassConditionGivesItsPoints() throws Exception {
        openTools(device);
        device.tap("公益班病症取穴");
        assertEquals(GongYiBanActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("实证"));
        assertTrue(device.tap("风寒感冒"));
        assertEquals(device.screen(), WuXingDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("疏风散寒"));
        assertTrue(screen, screen.contains("合谷"));
    }

    @Test
    public void t5MeridiansAcupointsAndTheDictionary() throws Exception {
        openTools(device);
        device.tap("经络穴位查询");
        assertEquals(MeridianHomeActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("手太阴肺经"));
        assertTrue(screen, screen.contains("合谷"));
        // The specific-point filter: 募穴 keeps the points that are one
        device.tap("text4");
        device.tap("募穴");
        device.tap("filterConfirm");
        screen = device.screen();
        assertTrue(screen, screen.contains("[tv_name] 中府") && screen.contains("[tv_name] 天枢") && !screen.contains("合谷"));
        // 全部 clears the filter and its words
        device.tap("text2");
        assertFalse(device.screen(), device.screen().contains("[label_one] 募穴"));

        // A meridian's page; its dictionary term opens the term list, and the term its page
        device.tap("手太阴肺经");
        assertEquals(MeridianDetailActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("寅时") || device.screen().contains("主治"));
        // tapLink taps a highlighted term inside the page text; the assertion requires that term
        // to be tappable. Tapping it shows the term's short explanation.
        assertTrue(device.tapLink("宣肺"));
        assertTrue(device.screen(), device.screen().contains("宣发肺气，使肺气布散。"));
        // tv_query leads from the short explanation to the full dictionary page.
        assertTrue(device.tap("tv_query"));
        assertEquals(device.screen(), DictDetailActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("肺主宣发，使卫气和津液输布全身"));
        device.back();

        // The highlight switch: with terms turned off, a term no longer opens anything
        assertTrue(device.tap("rightTv_2"));
        assertTrue(device.screen(), device.screen().contains("关闭词条"));
        device.tap("layout_close");
        assertFalse(AppPreferences.getInstance().isDistHighLine());
        device.tapLink("宣肺");
        assertFalse(device.screen(), device.screen().contains("宣发肺气，使肺气布散。"));
        device.back();

        // Search by an acupoint's name
        device.tap("image");
        assertEquals(MeridianSearchActivity.class, device.top().getClass());
        // The keyboard's own action key (search)
        device.pressImeAction("etKey");
        // With an empty key the IME action gives a toast and no search. The search itself is
        // triggered by the keyboard action, not by a button.
        assertTrue(device.screen().contains("toast: 请输入关键词"));
        device.type("etKey", "合谷");
        device.pressImeAction("etKey");
        screen = device.screen();
        // The results are the meridians that hold the point, so the lung meridian listed on the
        // home page is absent.
        assertTrue(screen, screen.contains("手阳明大肠经"));
        assertFalse(screen, screen.contains("手太阴肺经"));
    }

    /**
     * The access check a patient file makes before a massage plan (StudyCorePresenter): the
     * server's answer for the massage tool decides between the buy prompt, the expiry notice and
     * the plan for that patient.
     */
    @Test
    public void massageFromAPatientFileChecksTheToolRole() throws Exception {
        openTools(device);
        device.tap("推拿方案");
        device.tap("就诊人管理");
        device.tap("王芳");
        assertEquals(device.screen(), IllnessFilesListActivity.class, device.top().getClass());
        device.tap("推拿记录");

        JsonObject role = null;
        // The role with toolCode S2359 is removed from this user's list in the shared data, so the
        // server's next answer lacks it. The loop stops at the first match, and the removed object
        // is kept for re-adding.
        JsonArray roles = data.getAsJsonObject("toolRoles").getAsJsonArray("HX110001");
        for (int i = 0; i < roles.size(); i++) {
            if ("S2359".equals(roles.get(i).getAsJsonObject().get("toolCode").getAsString())) {
                role = roles.remove(i).getAsJsonObject();
                break;
            }
        }
        // The role is gone: the course that unlocks it is offered
        device.tap("txt_write");
        assertTrue(device.screen(), device.screen().contains("你还未购买课程哦，暂无法使用该工具"));
        device.back();
        // Held but expired
        role.addProperty("expireDate", "2020-01-01 00:00:00");
        roles.add(role);
        device.tap("txt_write");
        assertTrue(device.screen(), device.screen().contains("开通已超时，请重新操作"));
        device.back();
        // Valid again: the plan opens for this patient
        role.addProperty("expireDate", "2099-12-31 23:59:59");
        device.tap("txt_write");
        assertEquals(device.screen(), MassageActivity.class, device.top().getClass());
        // Opened from a patient file, the header shows the age without 岁, unlike the line filled
        // by the picker in the other massage tests.
        assertTrue(device.screen(), device.screen().contains("王芳  女  45  教师"));
    }

    /** A patient file's massage plan: another patient picked stays picked after a visit to patient management. */
    @Test
    public void massagePlanKeepsThePickedPatientAfterPatientManagement() throws Exception {
        openTools(device);
        device.tap("推拿方案");
        device.tap("就诊人管理");
        device.tap("王芳");
        device.tap("推拿记录");
        device.tap("txt_write");
        assertEquals(device.screen(), MassageActivity.class, device.top().getClass());
        // Another patient is picked here. Coming back from patient management must not restore the
        // file's patient, so text3 still shows the new pick.
        device.tap("relativeLayout1");
        device.tap("李强");
        device.tap("确定");
        assertTrue(device.screen(), device.screen().contains("李强  男  38岁  程序员"));
        device.tap("就诊人管理");
        device.back();
        assertEquals(device.screen(), MassageActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("[text3] 李强  男  38"));
    }

    /** Five elements: taking back a symptom level drops the levels under it. */
    @Test
    public void fiveElementsDeselectingALevelClearsTheLevelsBelow() throws Exception {
        openTools(device);
        device.tap("五行八纲辨证");
        device.tap("头面");
        device.tap("头痛");
        device.tap("偏头痛");
        // Tapping the chosen second level again deselects it and clears the third level.
        // Validation then stops at level two, and the screen stays.
        device.tap("头痛");
        assertFalse(device.screen(), device.screen().contains("偏头痛"));
        device.tap("first_button");
        assertTrue(device.screen().contains("toast: 请选择二级症状"));
        assertEquals(WuXingActivity.class, device.top().getClass());
    }

    /** Five elements: choosing another second level drops the third level picked under the old one. */
    @Test
    public void fiveElementsChangingTheSecondLevelDropsTheThirdLevel() throws Exception {
        openTools(device);
        device.tap("五行八纲辨证");
        device.tap("头面");
        device.tap("头痛");
        device.tap("偏头痛");
        // Choosing a different second level keeps level two filled but drops the third, so the
        // toast names level three.
        device.tap("眩晕");
        device.tap("first_button");
        assertTrue(device.screen().contains("toast: 请选择三级症状"));
        assertEquals(WuXingActivity.class, device.top().getClass());
    }
}
