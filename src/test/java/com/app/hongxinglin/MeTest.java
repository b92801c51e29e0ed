/*
 * Exercises the Me tab's pages against a local backend, signed in as HX110001 with a fixed token.
 * setUp lands every test on the Me tab with start-up dialogs closed. The tests drive the UI
 * through Device, then read the backend directly with get(), which uses the same token, to confirm
 * what was stored. The backend answers on other threads, so waitUntil settles the device until a
 * condition holds. pickPhoto pairs the Gallery provider with the app's image picker and waits for
 * each upload to reach the server.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;

import android.content.Context;

import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.exam.activity.MyExamActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.user.activity.AboutUsActivity;
import com.app.hongxinglin.ui.user.activity.AddressModifyActivity;
import com.app.hongxinglin.ui.user.activity.FeedbackDetailActivity;
import com.app.hongxinglin.ui.user.activity.IssueActivity;
import com.app.hongxinglin.ui.user.activity.MyAddressActivity;
import com.app.hongxinglin.ui.user.activity.MyCollectionActivity;
import com.app.hongxinglin.ui.user.activity.NoticeListActivity;
import com.app.hongxinglin.ui.user.activity.NoticeSettingActivity;
import com.app.hongxinglin.ui.user.activity.PaperActivity;
import com.app.hongxinglin.ui.user.activity.SettingActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoSuccessActivity;
import com.app.hongxinglin.ui.user.login.AgreementActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import driver.Device;
import driver.WeChatProvider;
import driver.Gallery;
import server.BackendServer;
import server.CourseFixture;

/**
 * The user's own pages from the Me tab: profile, favourites, notices and feedback replies,
 * notification settings, shipping addresses, customer service and the other settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Shared by signedIn and get(), so the direct backend reads see the same user as the app.
     */
    private static final String TOKEN = "tok-zhang-0001";

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), TOKEN, "HX110001");
        assertEquals(MainActivity.class, device.launch().getClass());
        // A loop because more than one closable dialog can come up in a row. A dialog without
        // iv_close ends the loop and stays open.
        while (device.dialog() != null && device.dialog().findViewById(R.id.iv_close) != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_user"));
    }

    @After
    public void tearDown() {
        server.stop();
        AppPreferences.getInstance().setAllUrl("");
    }

    @Test
    public void profileCopyIdAndShareTheApp() throws Exception {
        String screen = device.screen();
        assertTrue(screen, screen.contains("[titleText_7] HX110001"));
        assertTrue(screen, screen.contains("[txt_name] 张医生"));
        // The phone number is shown masked in the middle.
        assertTrue(screen, screen.contains("[birthdayText] 138****8000"));
        assertTrue(device.tap("id"));
        assertTrue(device.screen().contains("toast: 已复制"));
        ClipboardManager clipboard = (ClipboardManager) device.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the id copies the bare user id to the system clipboard.
        assertEquals("HX110001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(device.tap("share"));
        assertTrue(device.dialog() instanceof ShareDialog);
    }

    @Test
    public void favouritesListAndRemoveOne() throws Exception {
        assertTrue(device.tap("viewCollection"));
        assertEquals(MyCollectionActivity.class, device.top().getClass());
        String screen = device.screen();
        // Newest first
        assertTrue(screen, screen.indexOf("针灸入门十讲") >= 0 && screen.indexOf("针灸入门十讲") < screen.indexOf("中医基础理论系统课"));
        // The series course counts the courses it recommends, as on home
        assertTrue(screen, screen.contains("课程数量:2套"));
        // The first row's cancel: the newest one goes
        assertTrue(device.tap("txt_delete"));
        waitUntil(() -> !device.screen().contains("针灸入门十讲"));
        assertTrue(device.screen().contains("中医基础理论系统课"));
        // The backend keeps one favourite, C1004, the course left on screen.
        JsonObject page = get("user/userInfo/getMyFavorite?page=1&pageSize=10").getAsJsonObject("data");
        assertEquals(1, page.get("total").getAsInt());
        assertEquals("C1004", page.getAsJsonArray("data").get(0).getAsJsonObject().get("curriculumCode").getAsString());
    }

    @Test
    public void noticesAndAFeedbackReply() throws Exception {
        // One notice not read yet
        waitUntil(() -> device.screen().contains("[emailText] 1"));
        assertTrue(device.screen(), device.screen().contains("[emailText] 1"));
        assertTrue(device.tap("emailText"));
        assertEquals(NoticeListActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("12月直播课程安排"));
        assertTrue(screen, screen.contains("平台课程有效期调整说明"));
        // A notice with a link opens it: the course it announces
        assertTrue(device.tap("12月直播课程安排"));
        assertEquals(device.screen(), CurriculumDetailActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("冬季养生公开课（直播）"));
        device.back();
        assertTrue(device.tap("您的反馈已回复"));
        // Waits for both the screen and the reply text, because the detail loads after the
        // activity opens.
        waitUntil(() -> device.top() instanceof FeedbackDetailActivity && device.screen().contains("字幕已重新校对"));
        screen = device.screen();
        assertTrue(screen, screen.contains("针灸入门十讲第三讲的字幕和声音对不上"));
        assertTrue(screen, screen.contains("您好，第三讲的字幕已重新校对上线，感谢您的反馈！"));
        // Read now: the count is gone
        assertEquals(0, get("user/userInfo/getMyToolNumber").getAsJsonObject("data").get("newsNumber").getAsInt());
    }

    @Test
    public void sendFeedbackFromAReply() throws Exception {
        waitUntil(() -> device.screen().contains("[emailText] 1"));
        assertTrue(device.tap("emailText"));
        assertTrue(device.tap("您的反馈已回复"));
        waitUntil(() -> device.top() instanceof FeedbackDetailActivity);
        assertTrue(device.tap("继续反馈"));
        assertEquals(IssueActivity.class, device.top().getClass());
        // Nothing chosen yet
        assertTrue(device.tap("btn_commit"));
        // With no category chosen, the commit stops at the first check and sends nothing.
        assertTrue(device.screen().contains("toast: 请选择项目"));
        // Each row opens a picker that is confirmed with 确定. The assertion then shows rl2 set tv2
        // and rl1 set tv1.
        assertTrue(device.tap("rl2"));
        assertTrue(device.tap("确定"));
        assertTrue(device.tap("rl1"));
        assertTrue(device.tap("确定"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("[tv2] 课程学习") && screen.contains("[tv1] 功能建议"));
        device.type("et1", "第五讲的穴位图不够清楚，建议放大");
        device.type("et2", "张医生");
        device.type("et4", "zhang_doc");
        assertTrue(device.tap("btn_commit"));
        // The form closes itself once the backend accepts the submission.
        waitUntil(() -> !(device.top() instanceof IssueActivity));
        assertTrue(device.screen().contains("toast: 您的问题已经反馈。"));
        // Stored: sent today, so the next one asks first
        assertTrue(get("user/userFeed/haveFeedbackToday").get("data").getAsBoolean());
    }

    @Test
    public void merchantStoreApplicationAndReview() throws Exception {
        // The user let the app use photos and the camera before; the gallery holds the photo picked next
        shadowOf(device.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The provider registered under the media authority answers the picker's image queries;
        // pickPhoto sets which file it returns.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // No application yet: the application form opens, and checks itself
        assertTrue(device.tap("viewDoing"));
        waitUntil(() -> device.top() instanceof ShopIntoActivity);
        assertEquals(ShopIntoActivity.class, device.top().getClass());
        assertTrue(device.tap("txt_save"));
        // An empty form stops at the shop-name message first.
        assertTrue(device.screen().contains("toast: 请输入店铺名称"));

        assertTrue(device.tap("tab2"));
        device.type("edit_shop_name", "杏林中医馆");
        device.type("edit_name", "张医生");
        device.type("edit_card", "110101198001010011");
        device.type("edit_paper", "91110105MA01ABCD2X");
        pickPhoto("img_card_up", "id-front.png");
        pickPhoto("img_card_back", "id-back.png");
        pickPhoto("frame_upload_yszg", "doctor.png");
        pickPhoto("frame_upload_jszg", "teacher.png");
        assertTrue(device.tap("txt_save"));
        // No area is chosen and the licence picture is not yet picked, and the save stops at the
        // province message.
        assertTrue(device.screen().contains("toast: 请选择省份"));
        pickPhoto("frame_business_license", "licence.png");
        assertTrue(device.tap("rl_select_address"));
        assertTrue(device.tap("广东省"));
        assertTrue(device.tap("深圳市"));
        assertTrue(device.tap("南山区"));
        device.type("edit_detail_address", "科技园路1号");
        device.type("edit_phone_number", "13900139000");
        assertTrue(device.tap("txt_get_code"));
        // The SMS code is read from the backend's store once it has been sent, since the app never
        // shows it.
        waitUntil(() -> server.getStore().smsCodeSentTo("13900139000") != null);
        device.type("edit_code", server.getStore().smsCodeSentTo("13900139000"));
        assertTrue(device.tap("txt_save"));
        // The form now blocks only on the unticked agreement.
        assertTrue(device.screen().contains("toast: 请勾选《青禾商户入驻协议》"));
        // The first of the agreements to tick is read before ticking
        assertTrue(device.tap("txt_xieyi1"));
        assertEquals(AgreementActivity.class, device.top().getClass());
        android.webkit.WebView agreement = ((AgreementActivity) device.top()).binding.webView;
        // The agreement is loaded as HTML data with loadDataWithBaseURL, so its text is read from
        // the shadow's last data load.
        assertTrue(device.screen(), shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("用户使用协议"));
        device.back();
        assertTrue(device.tap("checkBox"));
        assertTrue(device.tap("txt_save"));
        waitUntil(() -> device.top() instanceof ShopIntoSuccessActivity);
        assertTrue(device.screen(), device.screen().contains("[txt_status] 提交成功"));

        // Stored with the five pictures (and the payment provider's copies of the ID and licence)
        // (the last one: 李同学's turned-down application comes first)
        com.google.gson.JsonArray applies = CourseFixture.list(server, "storeApplies");
        // The last entry is this submission, because the fixture's earlier application comes
        // first.
        JsonObject apply = applies.get(applies.size() - 1).getAsJsonObject();
        assertEquals("杏林中医馆", apply.get("shopSignname").getAsString());
        assertEquals(0, apply.get("businessType").getAsInt());
        String[][] pictures = {{"legalFronturl", "id-front.png"}, {"legalBackurl", "id-back.png"},
                {"doctorCertificate", "doctor.png"}, {"teacherCertificate", "teacher.png"}, {"licenceUrl", "licence.png"},
                {"yopLegalFronturl", "id-front.png"}, {"yopLegalBackurl", "id-back.png"}, {"yoplicenceUrl", "licence.png"}};
        for (String[] picture : pictures) {
            String url = apply.get(picture[0]).getAsString();
            // Each stored URL starts with http and ends with '-' plus the uploaded file's name.
            // The three yop fields reuse the ID and licence files, so eight fields cover five
            // files.
            assertTrue(picture[0] + " " + url, url.startsWith("http") && url.endsWith("-" + picture[1]));
        }
        assertEquals("广东省深圳市南山区科技园路1号", apply.get("province").getAsString() + apply.get("city").getAsString()
                + apply.get("area").getAsString() + apply.get("address").getAsString());

        // Back on the Me tab the entry now shows the review in progress
        device.back();
        assertTrue(device.tap("viewDoing"));
        waitUntil(() -> device.top() instanceof ShopIntoSuccessActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_status] 审核中") && screen.contains("您的入驻申请正在审核中，请耐心等待"));
        // While the application is under review, the edit entry is hidden.
        assertTrue(screen, !screen.contains("修改资料"));

        // Turned down by the reviewer: the reason shows, and the application opens again to change
        apply.addProperty("auditStatus", 3);
        apply.addProperty("auditComments", "营业执照照片不清晰，请重新上传");
        device.back();
        assertTrue(device.tap("viewDoing"));
        waitUntil(() -> device.top() instanceof ShopIntoSuccessActivity);
        screen = device.screen();
        assertTrue(screen, screen.contains("[txt_status] 审核未通过") && screen.contains("营业执照照片不清晰，请重新上传"));
        assertTrue(device.tap("修改资料"));
        // The form refills from the stored application, so the wait includes the shop name
        // appearing.
        waitUntil(() -> device.top() instanceof ShopIntoActivity && device.screen().contains("杏林中医馆"));
        ShopIntoActivity form = (ShopIntoActivity) device.top();
        assertEquals("杏林中医馆", form.editShopName.getText().toString());
        assertEquals("广东省深圳市南山区", form.txtAddress.getText().toString());
        // The tab chosen at submission is restored along with the text fields.
        assertTrue(form.tab2.isChecked());
    }

    /** Taps a picture slot and picks {@code name} (a small PNG made now) in the app's image picker. */
    private void pickPhoto(String slot, String name) throws Exception {
        File photo = new File(device.app().getCacheDir(), name);
        // An 8×8 bitmap is enough for a valid PNG the picker and upload can handle.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // This static path is what the Gallery provider hands the picker as its one photo.
        Gallery.picture = photo.getPath();
        // The upload count taken before the tap lets the wait below detect this photo's upload,
        // not an earlier one.
        int uploaded = CourseFixture.list(server, "courseUploads").size();
        assertTrue(device.tap(slot));
        assertEquals(device.screen(), MultiImageSelectorActivity.class, device.top().getClass());
        // The camera comes first, the photo after it
        assertTrue(device.tapCell(2, null));
        // The button label counts one chosen out of a maximum of one.
        assertTrue(device.tap("完成(1/1)"));
        waitUntil(() -> CourseFixture.list(server, "courseUploads").size() > uploaded);
    }

    @Test
    public void notificationSettingIsSaved() throws Exception {
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("rb_quality_assurance"));
        assertEquals(NoticeSettingActivity.class, device.top().getClass());
        android.widget.CompoundButton notice = device.top().findViewById(R.id.notice);
        // The message string is shown if the switch starts unchecked.
        assertTrue("on until turned off", notice.isChecked());
        assertTrue(device.press("notice"));
        // Turning the switch off is saved as sourceConfig 2 for source 1.
        waitUntil(() -> get("user/usr-config/get-details?source=1").getAsJsonObject("data").get("sourceConfig").getAsInt() == 2);
        assertEquals(2, get("user/usr-config/get-details?source=1").getAsJsonObject("data").get("sourceConfig").getAsInt());
    }

    @Test
    public void addAShippingAddressWithTheAreaPicker() throws Exception {
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("ll_my_address"));
        assertEquals(MyAddressActivity.class, device.top().getClass());
        // The fixture's one existing address is listed.
        assertTrue(device.screen().contains("北京市北京市朝阳区建国路88号2单元501"));
        assertTrue(device.tap("txtSure"));
        assertEquals(AddressModifyActivity.class, device.top().getClass());
        assertTrue(device.tap("txt_right_operation"));
        // An empty form is refused before anything is sent.
        assertTrue(device.screen().contains("toast: 请输入收货地址"));
        device.type("edit_consignee", "张医生");
        device.type("edit_phone", "13900139000");
        assertTrue(device.tap("shipping_address"));
        assertTrue(device.tap("广东省"));
        assertTrue(device.tap("深圳市"));
        assertTrue(device.tap("南山区"));
        // The three picker taps fill shipping_address with province, city and district joined with
        // no separators.
        assertTrue(device.screen().contains("[shipping_address] 广东省深圳市南山区"));
        device.type("edit_address", "科技园路1号");
        assertTrue(device.tap("txt_right_operation"));
        waitUntil(() -> device.top() instanceof MyAddressActivity && device.screen().contains("科技园路1号"));
        assertTrue(device.screen().contains("广东省深圳市南山区科技园路1号"));
        // The backend now holds the fixture address plus the new one.
        assertEquals(2, get("user/userInfo/getMyAddress").getAsJsonArray("data").size());
    }

    @Test
    public void deleteTheLastShippingAddress() throws Exception {
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("ll_my_address"));
        assertTrue(device.tap("txt_edit"));
        assertTrue(device.tap("txt_delete"));
        assertTrue(device.tap("btn_positive"));
        // With the only address deleted, the list shows its empty state.
        waitUntil(() -> device.top() instanceof MyAddressActivity && device.screen().contains("暂无数据"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("暂无数据") && !screen.contains("建国路88号"));
    }

    @Test
    public void surveyAndSupportPhone() throws Exception {
        assertTrue(device.tap("viewRefurt"));
        assertEquals(CommWebActivity.class, device.top().getClass());
        // The checked value is the URL handed to the web screen in its intent, not a loaded page.
        assertEquals("https://www.wjx.top/vm/wFd53Fb.aspx", device.top().getIntent().getStringExtra("url"));
        device.back();
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("ll_about_us"));
        assertEquals(AboutUsActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("[phone_text] 400-800-1234"));
        // The user let the app make calls before: tapping the number opens the dialer with it
        shadowOf(device.app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        assertTrue(device.tap("phone_text"));
        // The last request that left the app must be a dial intent carrying the shown number as a
        // tel: URI.
        Intent dial = device.outsideRequests().get(device.outsideRequests().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void wechatCustomerService() throws Exception {
        android.app.Application app = device.app();
        // A phone without WeChat: the chat entry does nothing, the link entry says it failed
        shadowOf(app).checkActivities(true);
        assertTrue(device.tap("viewRefurtByPhone"));
        // The chat entry gives up without sending any intent out of the app.
        assertTrue(device.outsideRequests().isEmpty());
        assertTrue(device.tap("viewRefurtByWechat"));
        assertTrue(device.screen().contains("toast: 打开微信客服失败"));

        // WeChat installed: its launcher, its weixin:// links and the provider the SDK talks to
        WeChatProvider.queries.clear();
        device.installWeChat();

        // The chat entry asks the backend for the company's service account and hands it to WeChat
        assertTrue(device.tap("viewRefurtByPhone"));
        waitUntil(() -> !WeChatProvider.queries.isEmpty());
        // One provider query: the URI, then its arguments, which are the app id, the company id
        // and the service account link from the backend.
        assertEquals("content://com.tencent.mm.sdk.comm.provider/openCustomerServiceChat "
                        + "[YOUR_WECHAT_APP_ID, ww0000example, https://work.weixin.example/kfid/kf_account_service]",
                String.join("\n", WeChatProvider.queries));
        // The first outside request is addressed to the WeChat package.
        assertEquals("com.tencent.mm", device.outsideRequests().get(0).getPackage());
        // The link entry opens WeChat's customer-service link
        assertTrue(device.tap("viewRefurtByWechat"));
        Intent link = device.outsideRequests().get(device.outsideRequests().size() - 1);
        assertEquals("com.tencent.mm", link.getPackage());
        assertTrue(link.getDataString(), link.getDataString().startsWith("weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/"));
        shadowOf(app).checkActivities(false);
    }

    /** M7 from Me: 我的荣誉 opens my honours, one badge for each honour the server lists. */
    @Test
    public void honoursFromMe() throws Exception {
        assertTrue(device.tap("我的荣誉"));
        assertEquals(MedicalHonorActivity.class, device.top().getClass());
        // The badge list's adapter holds exactly the seven honours the server lists.
        assertEquals(7, MedicalTest.findRecycler(device.top().getWindow().getDecorView()).getAdapter().getItemCount());
    }

    /** E3 from Me: 我的考试 opens the list of exams taken; 学习 opens the study tab. */
    @Test
    public void myExamsAndTheStudyTabFromMe() throws Exception {
        assertTrue(device.tap("我的考试"));
        assertEquals(MyExamActivity.class, device.top().getClass());
        device.back();
        assertTrue(device.tap("viewShop"));
        // viewShop switches to the study tab, shown by its search hint.
        assertTrue(device.screen(), device.screen().contains("[actionText] 搜索学习记录"));
    }

    @Test
    public void otherSettings() throws Exception {
        assertTrue(device.tap("setting"));
        assertTrue(device.tap("ll_user_agreement"));
        assertEquals(AgreementActivity.class, device.top().getClass());
        device.back();
        assertTrue(device.tap("ll_remove_cache"));
        assertTrue(device.screen().contains("toast: 缓存已清除"));
        assertTrue(device.tap("btn_revoke"));
        assertEquals(PaperActivity.class, device.top().getClass());
        device.back();
        // Going back from PaperActivity returns to settings, not to the Me tab.
        assertEquals(SettingActivity.class, device.top().getClass());
    }

    /**
     * Unlike BooleanSupplier, this lets the wait conditions call get(), which throws checked
     * exceptions.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /** The backend answers on other threads: lets the device run until {@code done}, for up to 20 s. */
    private void waitUntil(Check done) throws Exception {
        // There is no failure on timeout after 40 rounds. The next assertion reports the unmet
        // state.
        for (int i = 0; i < 40 && !done.holds(); i++) {
            device.settle();
        }
    }

    private JsonObject get(String path) throws Exception {
        // Every path is relative to plat/. The status is never read: getInputStream throws on an
        // error status.
        HttpURLConnection http = (HttpURLConnection) new URL(server.rootUrl() + "plat/" + path).openConnection();
        http.setRequestProperty("Authorization", TOKEN);
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
