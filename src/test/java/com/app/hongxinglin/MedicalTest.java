/*
 * Drives the app's medical-case screens end to end under Robolectric against a local backend,
 * checking both what each screen shows and what the backend store holds afterwards. Each test
 * starts from a new server and a signed-in device on the main screen, moves through the study tab
 * with openActivity or the user tab, then taps views and types into them by view id or visible
 * text and reads the rendered screen text. Store checks go through medicalCase, which reads the
 * server's JSON directly, so a request's effect is asserted right after the tap that sent it.
 * Nothing is shared between tests, because each one builds its own server and device and tearDown
 * stops the server.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.ui.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockShareActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalExampleActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalRankActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalWriteActivity;
import com.app.hongxinglin.ui.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.ui.medical.activity.SearchNameActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;

/**
 * Medical case cards from the study tab: browse the case activities (M1), open one and like a case
 * (M2), write a case card (M3), read, comment and delete (M4), add a follow-up visit or the treatment effect (M5), share
 * into an activity or as a poster (M6), my cases, the ranking and my honours (M7). A tall screen lets a case list show several cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MedicalTest {

    /**
     * One server per test; medicalCase reads its store, so the effects of earlier taps in the same
     * test are visible but never those of another test.
     */
    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // The port returned by start(0) is joined into the device's base URL, so every request the
        // app makes goes to this test's own server, signed in with a fixed token and member id.
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
        // The app is launched only after the session is set, so the first screen is the signed-in
        // main screen rather than the login flow.
        device.launch();
        device.tap("iv_close"); // the certificate notice of the home page
    }

    @After
    public void tearDown() {
        // Stopping here releases the server even when a test fails, because an @After method runs
        // regardless of the test's outcome.
        server.stop();
    }

    /**
     * This is the shared path into the case activity's home page. Each hop asserts the screen on
     * top, so a broken navigation fails here and names the wrong screen, rather than failing later
     * on a missing view.
     */
    private void openActivity() throws Exception {
        device.tap("navigation_study");
        assertTrue(device.tap("linExam")); // 医案
        assertEquals(MedicalActivityListActivity.class, device.top().getClass());
        assertTrue(device.tap("冬季针灸医案征集"));
        assertEquals(MedicalHomeActivity.class, device.top().getClass());
    }

    /**
     * This scans the stored medicalCases array on every call, so it always reflects the latest
     * store. The first case with a matching id wins, and it returns null when no case has that id,
     * which the deletion test relies on.
     */
    private JsonObject medicalCase(int id) {
        for (JsonElement c : server.getStore().root().getAsJsonArray("medicalCases")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void browseCaseActivities() throws Exception {
        device.tap("navigation_study");
        assertTrue(device.tap("linExam"));
        String screen = device.screen();
        // The first activity's card shows its title and its participant and case counts (2 and 2),
        // while the second card is marked as ended.
        assertTrue(screen, screen.contains("[txtName] 冬季针灸医案征集"));
        assertTrue(screen, screen.contains("[txtCount] 2人参加"));
        assertTrue(screen, screen.contains("[txtCount1] 2个医案"));
        assertTrue(screen, screen.contains("[txtName] 小儿推拿医案分享季"));
        assertTrue(screen, screen.contains("[txtStatus] 已结束"));
    }

    @Test
    public void openActivityReadItsNoticeAndLikeACase() throws Exception {
        openActivity();
        String screen = device.screen();
        // The activity header joins the participant count and the submission count, which are both
        // 2 before anything is written.
        assertTrue(screen, screen.contains("[dayText] 2人参与 · 2次打卡"));
        assertTrue(screen, screen.contains("[txtContent] 失眠多梦两月余"));
        // 李同学's case is the second card of the list: like it, then take the like back
        assertTrue(device.tapNth("txtLikeCount", 2));
        assertTrue(device.screen().contains("点赞成功"));
        // Reading the stored likes, not only the toast, proves the request reached the server and
        // recorded the signed-in member.
        assertTrue(medicalCase(1).get("likes").toString().contains("HX110001"));
        // A second tap on the same card toggles the like off, and the member id must then leave
        // the stored likes.
        device.tapNth("txtLikeCount", 2);
        assertTrue(device.screen().contains("已取消点赞"));
        assertTrue(!medicalCase(1).get("likes").toString().contains("HX110001"));
        assertTrue(device.tap("btn_notice"));
        assertEquals(ClockNoticeActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("请如实填写患者四诊信息与治疗经过"));
    }

    @Test
    public void readCommentAndDeleteCases() throws Exception {
        openActivity();
        // Tapping a card's content text opens that case's detail page.
        assertTrue(device.tap("失眠多梦两月余"));
        assertEquals(MedicalDetailActivity.class, device.top().getClass());
        String screen = device.screen();
        // The detail page shows an error text when the case cannot be loaded, so its absence
        // confirms that case 1 loaded.
        assertTrue(screen, !screen.contains("医案不存在"));
        assertTrue(screen, screen.contains("[txtName] 李同学"));
        assertTrue(screen, screen.contains("[txtFenlei] 内科-失眠"));
        assertTrue(screen, screen.contains("[txtWay] 针刺"));
        // someone else's case offers no follow-up visit
        assertTrue(screen, !screen.contains("添加复诊"));
        // its one comment, listed once
        assertTrue(screen, screen.contains("思路清晰，学习了。") && screen.indexOf("思路清晰，学习了。") == screen.lastIndexOf("思路清晰，学习了。"));
        // an empty comment is not sent
        assertTrue(device.tap("写评论"));
        // A submit with nothing typed must stop at a prompt and send no comment.
        device.tap("tv_submit");
        assertTrue(device.screen().contains("请输入内容"));
        device.type("et_comment", "手法讲解很细致");
        device.tap("tv_submit");
        // The typed comment must appear in case 1's stored comments, which proves it was posted
        // rather than only shown.
        assertTrue(medicalCase(1).get("comments").toString().contains("手法讲解很细致"));
        device.back();
        // my own case can be deleted
        assertTrue(device.tap("颈肩酸痛一周"));
        assertTrue(device.tap("txtDelete"));
        assertTrue(device.screen().contains("确定删除吗?"));
        device.tap("btn_positive");
        // After the confirmation, case 2 must be gone from the store, so medicalCase returns null,
        // and the detail page must close back to the activity home.
        assertEquals(null, medicalCase(2));
        assertEquals(MedicalHomeActivity.class, device.top().getClass());
    }

    @Test
    public void addFollowUpVisit() throws Exception {
        openActivity();
        device.tap("颈肩酸痛一周");
        // The follow-up entry is offered here because case 2 belongs to the signed-in member,
        // unlike case 1 above.
        assertTrue(device.tap("添加复诊"));
        assertEquals(MedicalAddFuzhenActivity.class, device.top().getClass());
        device.tap("tv_right"); // 添加 with nothing filled in
        // The form refuses to save while its pickers are unset.
        assertTrue(device.screen().contains("请选择"));
        // Each picker is accepted at its default with 确定, and the way picker's default must store
        // 针刺, as checked below.
        device.tap("ll_visitDate");
        device.tap("确定");
        device.tap("ll_way");
        device.tap("确定");
        device.type("et_plan", "推拿颈肩部，加拔罐大椎。");
        device.type("et_effect", "颈肩酸痛明显减轻");
        device.tap("tv_right");
        // The follow-ups are read as JSON text, so one substring can check a key together with its
        // value.
        String followUps = medicalCase(2).get("followUps").toString();
        assertTrue(followUps, followUps.contains("\"appliedTechnology\":\"针刺\""));
        assertTrue(followUps, followUps.contains("颈肩酸痛明显减轻"));
        // A successful save closes the form and returns to the case detail.
        assertEquals(MedicalDetailActivity.class, device.top().getClass());
    }

    @Test
    public void writeTreatmentEffect() throws Exception {
        openActivity();
        device.tap("颈肩酸痛一周");
        assertTrue(device.tap("填写治疗效果"));
        assertEquals(MedicalAddEffectActivity.class, device.top().getClass());
        // the header: title and one 保存 at its end
        String screen = device.screen();
        // The indexOf and lastIndexOf check passes only when 保存 appears exactly once on the
        // screen.
        assertTrue(screen, screen.contains("[tv_title] 治疗效果") && screen.indexOf("保存") == screen.lastIndexOf("保存"));
        device.type("et_content", "两次治疗后颈肩活动自如");
        device.tap("保存");
        // The saved text lands in the case's diagnosisEffect field unchanged.
        assertEquals("两次治疗后颈肩活动自如", medicalCase(2).get("diagnosisEffect").getAsString());
        assertEquals(MedicalDetailActivity.class, device.top().getClass());
    }

    @Test
    public void shareCaseAsPoster() throws Exception {
        openActivity();
        device.tap("颈肩酸痛一周");
        assertTrue(device.tap("分享海报"));
        assertEquals(ClockShareActivity.class, device.top().getClass());
        // The poster screen receives its image as the imgUrl extra, built from the server's root
        // URL, the case id 2 and the member id.
        assertEquals(server.rootUrl() + "files/medical/poster-2-HX110001.png",
                device.top().getIntent().getStringExtra("imgUrl"));
    }

    @Test
    public void myCasesRankingAndHonours() throws Exception {
        openActivity();
        assertTrue(device.tap("monthText")); // 我的医案 of this activity
        assertEquals(MyMedicalActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("颈肩酸痛一周"));
        // My cases within this activity leave out other members' cases as well as my own case that
        // belongs to no activity.
        assertTrue(screen, !screen.contains("失眠多梦两月余"));
        assertTrue(screen, !screen.contains("胃脘胀痛三天")); // in no activity
        device.back();
        assertTrue(device.tap("timeText_2")); // ranking
        assertEquals(MedicalRankActivity.class, device.top().getClass());
        screen = device.screen();
        // The ranking shows the signed-in member in second place, with the other member's name
        // listed.
        assertTrue(screen, screen.contains("我的排名 2"));
        assertTrue(screen, screen.contains("[txtName] 李同学"));
        device.back();
        assertTrue(device.tap("weekText")); // 我的荣誉
        assertEquals(MedicalHonorActivity.class, device.top().getClass());
        // The honours screen has no view id checked here, so the first non-empty list found in its
        // view tree is taken to be the badge list.
        RecyclerView badges = findRecycler(device.top().getWindow().getDecorView());
        // Seven badges are expected in that list.
        assertEquals(7, badges.getAdapter().getItemCount());
    }

    /**
     * A depth-first, pre-order walk over the view tree. It returns the first RecyclerView whose
     * adapter holds at least one item, skips lists with no adapter or no items, and returns null
     * when none qualifies. When several lists qualify, child order decides which one wins.
     */
    static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * M3, writing a case card in four steps: each step checks its required fields before the next
     * opens, what a step took in is carried on in the one set of params the last step submits (the
     * disease name comes back from the search screen), and the stored card is counted and listed.
     */
    @Test
    public void writeCaseCardStepByStep() throws Exception {
        // Written as 李, who logs in with WeChat on a fresh install
        AppPreferences.getInstance().setToken("");
        // Clearing the token and base URL makes the next launch start signed out, which the
        // checkbox tap and the WeChat login that follow depend on.
        AppPreferences.getInstance().setAllUrl("");
        device.launch();
        assertTrue(device.tap("check_box"));
        // The helper answers the WeChat login with this member's code, and settleUntil waits until
        // the main activity is on top before navigation goes on.
        LoginTest.wechatAnswers(device, "wx-code-li");
        device.settleUntil(() -> device.top() instanceof com.app.hongxinglin.ui.main.activity.MainActivity);
        openActivity();
        assertTrue(device.tap("去书写医案"));
        assertEquals(MedicalWriteActivity.class, device.top().getClass());
        // A reference is kept so the test can read the screen's commitParams and viewPager
        // directly and see what each step has stored.
        MedicalWriteActivity write = (MedicalWriteActivity) device.top();
        // step 1: patient, then date
        device.tap("btnSubmit");
        assertTrue(device.screen().contains("请选择患者"));
        assertTrue(device.tap("tvSelect"));
        assertTrue(device.tap("赵小满"));
        // The patient list's confirm button sends the choice back, and the chosen patient's name
        // then shows in the step's info line.
        assertTrue(device.tap("img_submit"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("[tv_patient_info] 赵小满"));
        device.tap("btnSubmit");
        assertTrue(device.screen().contains("请选择就诊日期"));
        device.tap("tvDate");
        device.tap("确定");
        device.tap("btnSubmit");
        // The chosen patient is stored as id 3, and the picker's default date is formatted as
        // yyyy-MM-dd.
        assertEquals(3, write.commitParams.patientId);
        assertTrue(write.commitParams.consultationDate.matches("\\d{4}-\\d{2}-\\d{2}"));
        // The pager is zero-based, so item 1 is the second step.
        assertEquals(1, write.viewPager.getCurrentItem());
        // step 2: complaint and present illness are required
        device.tap("dateText");
        assertTrue(device.screen().contains("请填写主诉"));
        device.type("input_complaint", "颈肩酸痛反复发作");
        device.tap("dateText");
        assertTrue(device.screen().contains("请填写现病史"));
        device.type("input_illness_report", "伏案后加重，休息后稍缓解。");
        device.type("input_family_history", "无");
        device.tap("dateText");
        // Family history is optional, since only the complaint and the present illness were
        // demanded, yet the value typed for it is still carried into commitParams.
        assertEquals(2, write.viewPager.getCurrentItem());
        assertEquals("颈肩酸痛反复发作", write.commitParams.complaint);
        assertEquals("无", write.commitParams.familyHistory);
        // step 3: the diagnosis is asked for first, then the disease name, found by searching
        device.tap("btnSubmit");
        assertTrue(device.screen().contains("请填写中医诊断"));
        // A failed check leaves the pager on the same step.
        assertEquals(2, write.viewPager.getCurrentItem());
        device.type("et_cm_diagnosis_report", "项痹病，气滞血瘀证");
        device.tap("btnSubmit");
        assertTrue(device.screen().contains("请填写疾病名称"));
        // The disease name is chosen on a separate search screen, and the picked result comes back
        // into tv_edit, as the next assertions show.
        assertTrue(device.tap("tv_edit"));
        assertEquals(SearchNameActivity.class, device.top().getClass());
        device.tap("searchView");
        assertTrue(device.type("search_src_text", "颈椎"));
        assertTrue(device.tap("颈椎病"));
        assertEquals(MedicalWriteActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("[tv_edit] 颈椎病"));
        device.tap("btnSubmit");
        assertTrue(device.screen().contains("请选择病症分类"));
        assertTrue(device.tap("tvSelect"));
        device.tap("确定"); // 骨伤科 / 颈椎病
        device.tap("btnSubmit");
        assertEquals(3, write.viewPager.getCurrentItem());
        // The name returned from search is what ends up in the params.
        assertEquals("颈椎病", write.commitParams.wmDiseaseName);
        // step 4: treatment way and operation are required; the activity is the one written from
        device.tap("btn_issue_record_complete");
        assertTrue(device.screen().contains("请选择治疗方式"));
        device.tap("rt_choice_method");
        device.tap("确定"); // 针刺
        device.tap("btn_issue_record_complete");
        assertTrue(device.screen().contains("请填写操作过程"));
        device.type("et_operation", "针刺风池、颈夹脊，留针20分钟。");
        // With every step valid, this tap submits the card, and the app returns to the activity
        // home.
        assertTrue(device.tap("btn_issue_record_complete"));
        assertEquals(MedicalHomeActivity.class, device.top().getClass());
        JsonObject stored = medicalCase(4);
        // The new card, stored as id 4, belongs to the WeChat-signed member rather than the member
        // from setUp.
        assertEquals("HX110003", stored.get("huid").getAsString());
        // Activity 801 is the one opened by openActivity, so the card is tied to the activity it
        // was written from.
        assertEquals(801, stored.get("activityId").getAsInt());
        assertEquals(3, stored.get("patientId").getAsInt());
        assertEquals("颈肩酸痛反复发作", stored.get("complaint").getAsString());
        assertEquals("项痹病，气滞血瘀证", stored.get("cmDiagnosisReport").getAsString());
        assertEquals("颈椎病", stored.get("wmDiseaseName").getAsString());
        // Type id 1 and technique code 1 come from the default picks accepted at the category and
        // treatment-way pickers.
        assertEquals(1, stored.get("typesId").getAsInt());
        assertEquals(1, stored.get("appliedTechnologyCode").getAsInt());
        // the activity counts it and lists it, and so do my cases
        screen = device.screen();
        // The submission count rises from 2 to 3, while the participant count stays at 2.
        assertTrue(screen, screen.contains("[dayText] 2人参与 · 3次打卡"));
        assertTrue(screen, screen.contains("[txtContent] 颈肩酸痛反复发作"));
        assertTrue(device.tap("monthText"));
        screen = device.screen();
        assertTrue(screen, screen.contains("颈肩酸痛反复发作"));
        // the case shows the patient it was written for
        assertTrue(screen, screen.contains("赵小满"));
    }

    /** M6: my case written outside any activity is shared into an open one from its detail page. */
    @Test
    public void shareCaseIntoActivity() throws Exception {
        // The member's own case list is reached from the user tab, not through an activity.
        device.tap("navigation_user");
        assertTrue(device.tap("viewDocter"));
        assertEquals(MyMedicalActivity.class, device.top().getClass());
        // Case 3 belongs to no activity, so sharing is still offered on its detail page.
        assertTrue(device.tap("胃脘胀痛三天"));
        assertEquals(MedicalDetailActivity.class, device.top().getClass());
        assertTrue(device.tap("linSelectShare"));
        assertEquals(MedicalActiviteActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("不分享"));
        // Only open activities are offered, together with a choice not to share.
        assertTrue(screen, !screen.contains("小儿推拿医案分享季")); // ended
        assertTrue(device.tap("冬季针灸医案征集"));
        // This confirms the selected activity and returns to the detail page.
        assertTrue(device.tap("rightTv_2"));
        assertEquals(MedicalDetailActivity.class, device.top().getClass());
        // The store now ties case 3 to activity 801.
        assertEquals(801, medicalCase(3).get("activityId").getAsInt());
        // opened again, the case names its activity and offers no more sharing
        device.back();
        assertTrue(device.tap("胃脘胀痛三天"));
        screen = device.screen();
        assertTrue(screen, screen.contains("[txtShareName] 冬季针灸医案征集"));
    }

    /** M3: the writing screen's example link opens the example case. */
    @Test
    public void writeScreenOpensTheExample() throws Exception {
        openActivity();
        assertTrue(device.tap("去书写医案"));
        assertEquals(MedicalWriteActivity.class, device.top().getClass());
        assertTrue(device.tap("tvRecord0"));
        // The test waits for the example screen instead of assuming it is on top right after the
        // tap.
        device.settleUntil(() -> device.top() instanceof MedicalExampleActivity);
        assertEquals(MedicalExampleActivity.class, device.top().getClass());
    }
}
