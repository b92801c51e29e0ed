/*
 * Walks the course screens from the home feed against a per-test BackendServer, checking both the
 * UI and the server's stored lists, which are read through CourseFixture. The rules_ tests skip
 * the UI: they parse beans with Gson and call CourseNavigator and CouponPriceUtils directly. The
 * order in tearDown matters. It finishes every open activity and settles after each one, then
 * stops the server, then clears the phone stored in AppPreferences. That way neither a screen nor
 * a phone bound by one test carries over into the next.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.hongxinglin.ui.curriculum.activity.CollectInfoActivity;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.ui.curriculum.activity.DiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.ImgTxtContentActivity;
import com.app.hongxinglin.ui.curriculum.activity.PayActivity;
import com.app.hongxinglin.ui.curriculum.activity.PaySuccessActivity;
import com.app.hongxinglin.ui.curriculum.activity.SystemClassDetailActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.user.dialog.BindPhoneDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;
import server.CourseFixture;

/**
 * Courses: view a course and follow/share it (C1), get it by free sign-up or start a purchase
 * (C2), read an image-text lesson (C4), evaluate, like and report (C6), fill in the sign-up form
 * (C8) — each from the home feed, against the backend stand-in.
 */
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // The same user as in the clock tests, so the fixture's sign-ups and orders belong to this
        // HuId.
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() throws Exception {
        // Close the screens left open, so the app's record of the screen in front does not
        // outlive this test
        while (device.top() != null) {
            // Finishing and then settling lets each activity's teardown run before top() is
            // checked again.
            device.top().finish();
            device.settle();
        }
        server.stop();
        // c2 binds a phone, so the stored phone is cleared here to keep the next test unbound.
        AppPreferences.getInstance().setPhone("");
    }

    /** The screen (or a toast shown since the last look) shows {@code text}. */
    private void assertShows(String text) {
        String screen = device.screen();
        assertTrue(screen, screen.contains(text));
    }

    /** Starts the app, closes the certificate notice and opens a course from the home feed. */
    private String openCourse(String name) throws Exception {
        device.launch();
        // Not asserted: the notice may or may not appear.
        device.tap("iv_close");
        assertTrue(device.screen(), device.tap(name));
        assertEquals(device.screen(), CurriculumDetailActivity.class, device.top().getClass());
        return device.screen();
    }

    /** Starts the app and goes on with the course studied last (the home feed's recent-study card). */
    private void openRecentCourse() throws Exception {
        device.launch();
        device.tap("iv_close");
        assertTrue(device.screen(), device.tap("txtToStudy"));
        assertEquals(device.screen(), CurriculumDetailActivity.class, device.top().getClass());
    }

    /**
     * An id of -1 collects every view. Views are added in depth-first preorder into the given
     * list, which is returned for chaining.
     */
    private static List<View> views(View view, int id, List<View> into) {
        if (view.getId() == id || id == -1) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    private List<View> views(int id) {
        // Searches the whole window of the screen in front, dialogs excluded.
        return views(device.top().getWindow().getDecorView(), id, new ArrayList<>());
    }

    /**
     * Returns the first object whose key, read as a string, equals value, or null if none does.
     * Every element must be a JSON object.
     */
    private static JsonObject find(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void c1_viewCourseFollowAndShare() throws Exception {
        String screen = openCourse("小儿推拿实操课");
        // Detail, introduction and lesson list from the server
        assertTrue(screen, screen.contains("[tvVideoPrice] ￥199.0"));
        assertTrue(screen, screen.contains("[tvVideoPriceOrigin] ￥299.0"));
        assertTrue(screen, screen.contains("报名后一年内有效，赠送手法挂图。"));
        assertTrue(screen, screen.contains("[txtClassName] 小儿推拿常用穴位"));
        assertTrue(screen, screen.contains("[txtClassName] 小儿发热的推拿调理（视频）"));

        device.tap("titleTv");
        assertShows("[titleTv] 已关注");
        // The follow is stored in the server's "favorites" list, keyed by the course's sourceId
        // and the user's huid.
        JsonObject follow = find(CourseFixture.list(server, "favorites"), "sourceId", "C1002");
        assertNotNull(follow);
        assertEquals("HX110001", follow.get("huid").getAsString());

        device.tap("btn_back");
        // This tap must leave a ShareDialog open; String.valueOf shows whatever dialog did open if
        // the check fails.
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof ShareDialog);
    }

    @Test
    public void c1_serviceSheetShowsTheServiceAndCancelCloses() throws Exception {
        openCourse("小儿推拿实操课");
        assertTrue(device.tap("topRowLayout"));
        // The service text is drawn on the sheet, not pushed out of it
        TextView contact = device.dialog().findViewById(R.id.contact);
        assertEquals("报名后一年内有效，赠送手法挂图。", contact.getText().toString());
        // getGlobalVisibleRect returns false when the view is wholly clipped, which catches text
        // pushed off the sheet.
        assertTrue(contact.getGlobalVisibleRect(new Rect()));
        assertTrue(device.screen(), device.tap("取消"));
        // After 取消 no dialog is open at all.
        assertNull(String.valueOf(device.dialog()), device.dialog());
    }

    @Test
    public void c2_freeSignUp() throws Exception {
        String screen = openCourse("冬季养生公开课（直播）");
        assertTrue(screen, screen.contains("冬令进补怎么补"));
        device.tap("tvVideoTimes");
        screen = device.screen();
        // signedUp is called a second time only to build the failure message.
        assertTrue(CourseFixture.signedUp(server, "HX110001").toString(),
                CourseFixture.signedUp(server, "HX110001").toString().contains("C1003"));
        // The course reloads as the user's own: its study tabs, no buy bar any more
        assertTrue(screen, screen.contains("实操技能"));
        // No tvVideoTimes entry at all on screen means the purchase bar is gone.
        assertFalse(screen, screen.contains("[tvVideoTimes]"));
    }

    @Test
    public void c2_purchaseNeedsBoundPhoneThenOpensCheckout() throws Exception {
        // An empty phone makes the purchase tap open the bind dialog instead of checkout.
        CourseFixture.user(server, "HX110001").addProperty("phone", "");
        // No order of this course is still waiting for payment
        JsonArray orders = CourseFixture.list(server, "orders");
        // If the order is not there, find returns null and remove changes nothing.
        orders.remove(find(orders, "orderNo", "HX202612010001"));
        openCourse("小儿推拿实操课");
        device.tap("tvVideoTimes");
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof BindPhoneDialog);
        // Confirming with nothing typed is refused with its message
        device.tap("btn_bind");
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 请输入"));
        // codeEdit receives the phone number and phoneEdit the SMS code the server issued for it,
        // read back from the server through CourseFixture.
        device.type("codeEdit", "13900139000");
        device.tap("codeCountDownText");
        device.type("phoneEdit", CourseFixture.smsCode(server, "13900139000"));
        device.tap("btn_bind");
        // The bind is stored on the server's user record before checkout is tried again.
        assertEquals("13900139000", CourseFixture.user(server, "HX110001").get("phone").getAsString());
        device.tap("tvVideoTimes");
        assertEquals(device.screen(), PayActivity.class, device.top().getClass());
        assertShows("[text1] 小儿推拿实操课");
    }

    @Test
    public void c4_readImageTextLesson() throws Exception {
        openCourse("小儿推拿实操课");
        // Not signed up: a lesson that is no trial stays shut
        assertTrue(device.tap("标准服务"));
        device.tap("小儿咳嗽的推拿调理");
        assertShows("toast: 该内容暂未解锁");
        device.tap("小儿推拿常用穴位");
        assertEquals(device.screen(), ImgTxtContentActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("小儿推拿常用穴位"));

        // Reporting the lesson (C6): pick a reason, the dialog closes and the server keeps it
        device.tap("leftTv");
        // Takes the first ListView in the report dialog; get() throws if there is none.
        android.widget.ListView reasons = (android.widget.ListView) views(device.dialog().getWindow().getDecorView(), -1, new ArrayList<>()).stream()
                .filter(v -> v instanceof android.widget.ListView).findFirst().get();
        // Clicks position 3, the fourth reason, with no item view. The server must then store
        // "虚假信息" as the report's message.
        reasons.performItemClick(null, 3, 3);
        device.settle();
        assertNull("the report closes its dialog", device.dialog());
        JsonObject report = find(CourseFixture.list(server, "courseReports"), "contentCode", "C1002-01");
        assertNotNull(CourseFixture.list(server, "courseReports").toString(), report);
        assertEquals("虚假信息", report.get("message").getAsString());

        // A signed-up course (the one studied last) lists its case activities under 医案方法
        while (device.top().getClass() != MainActivity.class) {
            device.back();
        }
        assertTrue(device.screen(), device.tap("txtToStudy"));
        assertTrue(device.screen(), device.tap("医案方法"));
        assertShows("冬季针灸医案征集");
        // A failure text on the tab would mean the case activities did not load.
        assertFalse(device.screen(), device.screen().contains("加载失败"));

        // The system course (from the flash-sale card) recommends two courses, in two study types
        device.back();
        assertTrue(device.screen(), device.tap("中医基础理论系统课"));
        assertEquals(device.screen(), SystemClassDetailActivity.class, device.top().getClass());
        assertShows("已推荐2课");
        assertShows("经络腧穴");
        assertShows("针灸入门十讲");
        assertShows("推拿调护");
    }

    @Test
    public void c6_evaluateLikeAndReport() throws Exception {
        openRecentCourse();
        assertTrue(device.screen(), device.tap("subtitle_text"));
        assertEquals(device.screen(), CurriculumIntroduceActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("讲得很细，经络概述一讲收获很大。"));

        device.tap("titleView");
        assertEquals(device.screen(), DiscussActivity.class, device.top().getClass());
        // All three bars are set to 5, so the stored serviceScore should be 5.
        for (int id : new int[]{R.id.rbCurriculum1, R.id.rbCurriculum2, R.id.rbCurriculum3}) {
            ((RatingBar) device.top().findViewById(id)).setRating(5);
        }
        device.type("et_comment", "好");
        // 发布 is disabled below five characters: a tap on it sends nothing
        device.tap("rightTv_2");
        // One character is below the limit, so no evaluation by this user may be stored yet.
        assertEquals(null, find(CourseFixture.list(server, "courseEvaluations"), "huid", "HX110001"));
        device.type("et_comment", "手法讲解清楚，跟着练很有收获");
        device.tap("rightTv_2");
        JsonObject mine = find(CourseFixture.list(server, "courseEvaluations"), "huid", "HX110001");
        assertNotNull(mine);
        assertEquals(5, mine.get("serviceScore").getAsInt());
        screen = device.screen();
        assertTrue(screen, screen.contains("手法讲解清楚，跟着练很有收获"));
        // The entry changes to 已评价 once the evaluation is stored.
        assertTrue(screen, screen.contains("[titleView] 已评价"));
        // The earlier evaluations stay listed below it
        assertTrue(screen, screen.contains("讲得很细，经络概述一讲收获很大。") && screen.contains("腧穴定位部分希望多一些示范。"));

        // Like the other user's evaluation
        List<View> likes = views(R.id.tv_like_num);
        assertFalse(likes.isEmpty());
        likes.get(likes.size() - 1).performClick();
        device.settle();
        assertShows("toast: 点赞成功");
    }

    @Test
    public void c8_signUpFormBeforeOrdering() throws Exception {
        openCourse("经方临证报名班");
        device.tap("tvVideoTimes");
        assertEquals(device.screen(), PayActivity.class, device.top().getClass());
        assertShows("请填写报名信息");
        device.tap("layout3");
        assertEquals(device.screen(), CollectInfoActivity.class, device.top().getClass());
        device.tap("rightTv_2");
        assertShows("请输入姓名");
        device.back();
        // The form has three inputs; the third is left empty.
        List<View> fields = views(R.id.et_input);
        assertEquals(3, fields.size());
        String[] answers = {"王明", "13700137000", ""};
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).requestFocus();
            ((EditText) fields.get(i)).setText(answers[i]);
        }
        // Settling lets the text changes reach the form's state before saving.
        device.settle();
        device.tap("rightTv_2");
        assertEquals(device.screen(), PayActivity.class, device.top().getClass());
        assertShows("已填写");
        // The record is found by course code; the answers are keyed by the form's field ids.
        JsonObject record = find(CourseFixture.list(server, "courseCollectionRecords"), "curriculumCode", "C1005");
        assertNotNull(record);
        assertEquals("王明", record.getAsJsonObject("answers").get("21").getAsString());

        // Opened again the form shows what was saved; the free course is then ordered
        device.tap("layout3");
        assertEquals(device.screen(), CollectInfoActivity.class, device.top().getClass());
        assertShows("王明");
        device.back();
        device.tap("text15");
        // The course costs nothing, so ordering goes straight to payment success.
        assertShows("支付成功");
        assertTrue(CourseFixture.signedUp(server, "HX110001").toString().contains("C1005"));
        assertEquals(device.screen(), PaySuccessActivity.class, device.top().getClass());
        assertTrue(device.tap("去学习"));
        // 去学习 leads into the course that was just signed up for.
        assertEquals(device.screen(), CurriculumDetailActivity.class, device.top().getClass());
    }

    /** C8 after paying (collection method 2): the ￥0 order's success page offers the form; its link reopens it filled in. */
    @Test
    public void c8_signUpFormAfterPaying() throws Exception {
        openCourse("推拿临证进修班");
        device.tap("tvVideoTimes");
        // settleUntil waits for the checkout screen.
        device.settleUntil(() -> device.top() instanceof PayActivity);
        // For this course, collection happens after paying, so checkout shows no form prompt.
        assertFalse(device.screen(), device.screen().contains("请填写报名信息"));
        device.tap("text15");
        device.settleUntil(() -> device.top() instanceof PaySuccessActivity);
        assertEquals(device.screen(), PaySuccessActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.tap("填写报名信息"));
        device.settleUntil(() -> device.screen().contains("请输入真实姓名"));
        assertEquals(device.screen(), CollectInfoActivity.class, device.top().getClass());
        device.tap("rightTv_2");
        assertShows("请输入姓名");
        device.back();
        // Indices 1 and 2 pick the second and third et_input fields.
        assertTrue(device.typeNth("et_input", 1, "王明"));
        assertTrue(device.typeNth("et_input", 2, "13700137000"));
        device.tap("rightTv_2");
        // Saving the form returns the user to the course detail.
        device.settleUntil(() -> device.top() instanceof CurriculumDetailActivity);
        assertEquals(device.screen(), CurriculumDetailActivity.class, device.top().getClass());
        JsonObject record = find(CourseFixture.list(server, "courseCollectionRecords"), "curriculumCode", "C1006");
        assertNotNull(record);
        assertEquals("13700137000", record.getAsJsonObject("answers").get("32").getAsString());

        // Opened again from the form's link, it shows what was saved
        device.tapNotification("通知", "报名信息", "{\"sortLink\":\"https://h5.example/infoGather?collectionInfoId=3\"}");
        device.settleUntil(() -> device.screen().contains("13700137000"));
        assertEquals(device.screen(), CollectInfoActivity.class, device.top().getClass());
        assertShows("王明");
    }

    /** C8 from the form's link only (no course code sent): the answers are kept for its course, shown again, and not taken twice. */
    @Test
    public void c8_signUpFormFromItsLink() throws Exception {
        openCourse("推拿临证进修班");
        device.tap("tvVideoTimes");
        device.settleUntil(() -> device.top() instanceof PayActivity);
        device.tap("text15");
        device.settleUntil(() -> device.top() instanceof PaySuccessActivity);
        // The success page is closed without opening the form, so only the notification path
        // remains.
        assertTrue(device.screen(), device.tap("关闭"));
        String link = "{\"sortLink\":\"https://h5.example/infoGather?collectionInfoId=3\"}";
        device.tapNotification("通知", "报名信息", link);
        device.settleUntil(() -> device.screen().contains("请输入真实姓名"));
        assertTrue(device.typeNth("et_input", 1, "王明"));
        assertTrue(device.typeNth("et_input", 2, "13700137000"));
        device.tap("rightTv_2");
        device.settleUntil(() -> device.top() instanceof CurriculumDetailActivity);
        JsonObject record = find(CourseFixture.list(server, "courseCollectionRecords"), "curriculumCode", "C1006");
        assertNotNull(record);
        // Stored under this course's code even though only the collectionInfoId reached the form.
        assertEquals("王明", record.getAsJsonObject("answers").get("31").getAsString());

        // The form opens filled in with the saved answers; submitting again gives the
        // already-filled message.
        device.tapNotification("通知", "报名信息", link);
        device.settleUntil(() -> device.screen().contains("13700137000"));
        assertShows("王明");
        device.tap("rightTv_2");
        assertShows("信息采集已填写");
    }

    // ---- the rules these jobs rest on ----

    private static <T> T bean(String json, Class<T> type) {
        // Gson.fromJson parses leniently, so the unquoted keys and single-quoted values in these
        // tests are accepted.
        return new com.google.gson.Gson().fromJson(json, type);
    }

    /** canStudyContent's answer, and the message it showed (null when none). */
    private static String study(String course, String lesson) {
        // Toasts are reset first, so a call that shows no toast yields null as its text.
        org.robolectric.shadows.ShadowToast.reset();
        boolean open = app.curriculum.nav.CourseNavigator.INSTANCE.canStudyContent(
                org.robolectric.RuntimeEnvironment.getApplication(),
                bean(course, com.app.hongxinglin.ui.model.entity.CurriculumInfosBean.class),
                bean(lesson, com.app.hongxinglin.ui.model.entity.CurriculumContentsBean.class));
        // The result reads as "open:toast text", for example "true:null" or "false:该内容暂未解锁".
        return open + ":" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rules_lessonAccessGate() {
        String notSigned = "{isSign:0,showStatus:4}";
        String signed = "{isSign:1,showStatus:4}";
        String expired = "{isSign:1,showStatus:3}";
        // Not signed up, but the lesson is a trial, so it opens with no message.
        assertEquals("true:null", study(notSigned, "{contentType:1,isTry:1}"));
        assertEquals("false:该内容暂未解锁", study(notSigned, "{contentType:1,isTry:0}"));
        assertEquals("false:该视频报名后才能观看", study(notSigned, "{contentType:3,isTry:0}"));
        assertEquals("false:null", study(notSigned, "{contentType:5,isTry:0}"));
        assertTrue(study(signed, "{contentType:1,validStatus:2}").startsWith("false:"));
        assertTrue(study(signed, "{contentType:2}").startsWith("false:"));
        // Signed up and not locked, so it opens with no message.
        assertEquals("true:null", study(signed, "{contentType:3,isTry:0}"));
        assertEquals("false:该内容尚未解锁", study(signed, "{contentType:3,isLock:1}"));
        assertTrue(study(expired, "{contentType:3,isTry:0}").startsWith("false:"));
        assertEquals("true:null", study(expired, "{contentType:3,isTry:1}"));
    }

    private static String day(int fromToday) {
        // Adds fromToday whole days of 86400000 ms to now and formats the result in the local
        // zone, so day(-1) gives yesterday's date.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    @Test
    public void rules_pricesAndCoupons() {
        Class<com.app.hongxinglin.ui.model.entity.CurriculumInfosBean> course = com.app.hongxinglin.ui.model.entity.CurriculumInfosBean.class;
        Class<com.app.hongxinglin.ui.model.entity.CouponBean> coupon = com.app.hongxinglin.ui.model.entity.CouponBean.class;
        // The price a course is sold at: free, promotion running, or its sell price
        assertEquals(0, app.presenter.injection.CouponPriceUtils.getEffectivePrice(bean("{sellMethod:2,sellPrice:99}", course)), 0);
        assertEquals(59, app.presenter.injection.CouponPriceUtils.getEffectivePrice(bean("{sellMethod:1,sellPrice:99,isPromotion:2,pmtSatus:1,promotionPrice:59}", course)), 0);
        assertEquals(99, app.presenter.injection.CouponPriceUtils.getEffectivePrice(bean("{sellMethod:1,sellPrice:99,isPromotion:2,pmtSatus:2,promotionPrice:59}", course)), 0);

        // Valid from yesterday to tomorrow, so today falls inside the window.
        String valid = "startDate:'" + day(-1) + "',endDate:'" + day(1) + "'";
        com.app.hongxinglin.ui.model.entity.CouponBean over100 = bean("{isThreshold:1,usedAmount:100,faceAmount:30," + valid + "}", coupon);
        com.app.hongxinglin.ui.model.entity.CouponBean noThreshold = bean("{isThreshold:0,faceAmount:250," + valid + "}", coupon);
        com.app.hongxinglin.ui.model.entity.CouponBean expired = bean("{isThreshold:0,faceAmount:30,startDate:'" + day(-9) + "',endDate:'" + day(-2) + "'}", coupon);
        // 199 reaches the 100 threshold, so 199 − 30 = 169.
        assertEquals(169, app.presenter.injection.CouponPriceUtils.applyCoupon(199, over100), 0.001);
        // 99 is below the threshold, so the price stays 99.
        assertEquals(99, app.presenter.injection.CouponPriceUtils.applyCoupon(99, over100), 0.001);
        assertFalse(app.presenter.injection.CouponPriceUtils.isCouponUsable(99, over100));
        assertTrue(app.presenter.injection.CouponPriceUtils.isCouponUsable(199, over100));
        // A face value of 250 exceeds 199, so the price is floored at 0.
        assertEquals(0, app.presenter.injection.CouponPriceUtils.applyCoupon(199, noThreshold), 0.001);
        // The coupon ended two days ago, so the price is unchanged.
        assertEquals(199, app.presenter.injection.CouponPriceUtils.applyCoupon(199, expired), 0.001);
        assertFalse(app.presenter.injection.CouponPriceUtils.isCouponUsable(199, expired));
        // A course sold for free cannot take a coupon.
        assertFalse(app.presenter.injection.CouponPriceUtils.isCouponUsableForCourse(bean("{sellMethod:2}", course), noThreshold));
        assertEquals(70, app.presenter.injection.CouponPriceUtils.subtractNonNegative(100, 30), 0.001);
        // 5 − 8 would be −3, which is floored to 0.
        assertEquals(0, app.presenter.injection.CouponPriceUtils.subtractNonNegative(5, 8), 0.001);
    }
}
