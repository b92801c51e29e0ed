/*
 * Checks certificates, medical cards and patient records as reached from the Me tab, each test
 * against a fresh BackendServer and a Device signed in as the same fixed user. Navigation reuses
 * OrderTest.openMeTab, so changes to that helper affect these tests too. Assertions read both the
 * rendered screen and the store's root JSON arrays, patients and massagePlans. Some tests edit
 * those arrays before opening a screen so the app loads the altered data. patient and openFile
 * keep lookups and navigation in one place, and nextStartedActivity polls for an activity started
 * from a background thread.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;
import com.app.hongxinglin.ui.user.activity.MyCertificateActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;

import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;
import com.app.hongxinglin.ui.tool.activity.HealthReportActivity;
import com.app.hongxinglin.ui.tool.activity.MassageDetailActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import driver.Device;
import server.BackendServer;

/**
 * Patients, certificates and medical cards, driven from the Me tab as 张医生
 * (data.json, patients.json).
 */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    /**
     * Created per test in setUp and stopped in tearDown, so store edits never carry between tests.
     */
    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // The URL comes from the port start(0) returns; saveAndShareACertificate reads the
        // server's root URL through rootUrl instead of keeping it here.
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** CC1: my certificates: the course tab holds course and activity certificates, the exam tab the others. */
    @Test
    public void myCertificates() throws Exception {
        OrderTest.openMeTab(device);
        // The two titles are of different kinds, one from an activity and one from a course, and
        // both are expected on the first tab.
        device.tap("viewCerticate");
        assertEquals(MyCertificateActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("冬令进补公益讲座 参会证明"));
        assertTrue(screen, screen.contains("针灸入门十讲 结业证书"));
    }

    /**
     * CC1: a certificate opened from my certificates is saved to the phone and shared to WeChat.
     * Its image comes from the file host, here the backend stand-in's own.
     */
    @Test
    public void saveAndShareACertificate() throws Exception {
        // The certificate image is served by this server under files/cert, and the certificate
        // screen must be handed exactly this address.
        String link = server.rootUrl() + "files/cert/a31.png";
        // The user let the app use photos before
        org.robolectric.Shadows.shadowOf(device.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        OrderTest.openMeTab(device);
        device.tap("viewCerticate");
        device.tap("冬令进补公益讲座 参会证明");
        assertEquals(ClockCertificateActivity.class, device.top().getClass());
        // The certificate screen receives the image address as its imgUrl extra.
        assertEquals(link, device.top().getIntent().getStringExtra("imgUrl"));

        // Saved: the image is written to the app's picture folder
        assertTrue(device.tap("保存图片"));
        assertTrue(device.screen().contains("toast: 保存成功"));
        // Saved pictures go to an ExampleApp folder under the directory FileUtils.getDir returns;
        // exactly one non-empty file shows the image was fetched and written once.
        java.io.File saved = new java.io.File(app.support.common.file.FileUtils.getDir(device.app(), null), "ExampleApp");
        assertEquals(1, saved.listFiles().length);
        assertTrue(saved.listFiles()[0].length() > 0);

        // Shared: the image goes to a WeChat chat
        assertTrue(device.tap("分享"));
        // dialog returns the dialog on top, which must be the share sheet.
        assertTrue(device.dialog() instanceof ShareDialog);
        // Tapped without the device settling: it would hand the WeChat screen (outside the app) off
        device.dialog().findViewById(R.id.tv_share_first).performClick();
        // The share runs on another thread, so the outgoing intent is polled for rather than read
        // at once.
        android.content.Intent wechat = nextStartedActivity(device);
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // The WeChat SDK encodes its request as intent extras; these check for a send-message
        // command to a chat (session scene) carrying an image object with non-empty bytes.
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, wechat.getIntExtra("_wxapi_command_type", 0));
        assertEquals(SendMessageToWX.Req.WXSceneSession, wechat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(wechat.getStringExtra("_wxobject_identifier_").endsWith("WXImageObject"));
        assertTrue(wechat.getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    /** The next screen the app asks to start (the share runs on its own thread): up to 5 s. */
    static android.content.Intent nextStartedActivity(Device device) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 seconds. Each round idles the main looper so
        // posted work runs, then takes the next recorded start, and the loop stops at the first
        // one found.
        android.content.Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            started = org.robolectric.Shadows.shadowOf(device.app()).getNextStartedActivity();
        }
        // Failing here with a message is clearer than returning null and failing later on a
        // NullPointerException.
        assertTrue("nothing started", started != null);
        return started;
    }

    /** CC2: my medical cards, valid ones and expired ones. */
    @Test
    public void myMedicalCards() throws Exception {
        OrderTest.openMeTab(device);
        device.tap("viewMedicalRecod");
        assertEquals(MyMedicalCardActivity.class, device.top().getClass());
        String screen = device.screen();
        // The first tab (isExpiration 0) reads 有效 and holds the valid card, the expired one is under 已失效
        assertTrue(screen, screen.replaceAll("\\s+", " ").contains("有效 已失效 [tv_time] 有效期至：2027-04-12 [tv_name] 王秀英"));
        assertTrue(screen, screen.contains("王秀英"));
        assertTrue(screen, screen.contains("诊疗次数：6"));
        assertTrue(screen, screen.contains("有效期至：2027-04-12"));
    }

    /** P1: my patients; adding one without a name is refused. */
    @Test
    public void managePatients() throws Exception {
        OrderTest.openMeTab(device);
        device.tap("viewAddredssMangar");
        assertEquals(PatientManagerActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("王秀英"));
        assertTrue(screen, screen.contains("李建国"));
        assertTrue(screen, !screen.contains("赵小满"));
        device.tap("添加就诊人");
        assertEquals(AddPatientActivity.class, device.top().getClass());
        // Submitting the empty form must be refused with the name prompt.
        device.tap("txt_ok");
        assertTrue(device.screen().contains("toast: 请填写姓名"));
    }

    /** P1: a patient added through the form (typed and picked) and deleted from their file; one of before changed from theirs. */
    @Test
    public void addEditDeletePatient() throws Exception {
        OrderTest.openMeTab(device);
        device.tap("viewAddredssMangar");
        device.tap("添加就诊人");
        device.type("edit_name", "陈小英");
        device.type("edit_work", "会计");
        // Sex is chosen on a wheel picker; pick reports whether the value was found, and 确定
        // confirms it.
        device.tap("rl_select_sex");
        assertTrue(device.pick("女"));
        device.tap("确定");
        // The birth date is picked year, month and day in turn, each by its label text.
        device.tap("rl_select_age");
        assertTrue(device.pick("1990年"));
        assertTrue(device.pick("05月"));
        assertTrue(device.pick("03日"));
        device.tap("确定");
        device.tap("rl_select_address");
        device.tap("四川省");
        device.tap("成都市");
        device.tap("武侯区");
        String form = device.screen();
        // The form shows the date as year-month-day with dashes, and the area joined without
        // separators.
        assertTrue(form, form.contains("[txt_sex] 女") && form.contains("[txt_age] 1990-05-03"));
        assertTrue(form, form.contains("[txt_address] 四川省成都市武侯区"));
        assertTrue(device.tap("txt_ok"));
        assertEquals(PatientManagerActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 添加成功") && screen.contains("陈小英"));
        // The stored record must hold the birthday as text, sex 1 for the 女 chosen above, only the
        // district in area, and C in first, the initial the list groups this name under.
        com.google.gson.JsonObject stored = patient("陈小英");
        assertEquals("1990-05-03", stored.get("birthday").getAsString());
        assertEquals(1, stored.get("sex").getAsInt());
        assertEquals("武侯区", stored.get("area").getAsString());
        assertEquals("C", stored.get("first").getAsString());

        // Deleted after confirming: the file closes and my patients no longer list them
        device.tap("陈小英");
        // The file activity is kept so that after deletion it can be checked as finishing and not
        // merely hidden.
        android.app.Activity file = device.top();
        device.tap("txt_edit");
        device.tap("txt_delete");
        assertTrue(device.screen().contains("确定删除吗？"));
        // The patient is removed from the store only once this confirm is tapped.
        assertTrue(device.tap("btn_positive"));
        assertEquals(null, patient("陈小英"));
        assertTrue(file.isFinishing());
        assertEquals(PatientManagerActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, !screen.contains("陈小英") && screen.contains("王秀英"));

        // A patient of before changed from their file
        device.tap("李强");
        assertEquals(IllnessFilesListActivity.class, device.top().getClass());
        device.tap("txt_edit");
        assertEquals(AddPatientActivity.class, device.top().getClass());
        // An existing patient's file shows the address joined with dashes, unlike the new form
        // above.
        assertTrue(device.screen().contains("[txt_address] 浙江省-杭州市-滨江区"));
        device.type("edit_work", "架构师");
        assertTrue(device.tap("txt_ok"));
        assertEquals(IllnessFilesListActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("toast: 修改成功") && screen.contains("架构师"));
        // The stored occupation must match what the edit form sent.
        assertEquals("架构师", patient("李强").get("occupation").getAsString());
    }

    /**
     * P1 rules: my patients are listed by the initial of their name, each initial heading its
     * group once; the form refuses a missing birth date or sex and a birth date still to come.
     */
    @Test
    public void patientListOrderAndFormChecks() throws Exception {
        OrderTest.openMeTab(device);
        device.tap("viewAddredssMangar");
        // Whitespace is collapsed so headers, names and info lines read as one sequence; the
        // expected strings show each initial once, followed by every name under it.
        String list = device.screen().replaceAll("\\s+", " ");
        assertTrue(list, list.contains("[txtFirst] L [txtName] 李建国 [txtInfo] 男 45岁 司机 [txtName] 李强"));
        assertTrue(list, list.contains("[txtFirst] W [txtName] 王秀英 [txtInfo] 女 58岁 退休教师 [txtName] 王芳"));
        // The L group comes before the W group.
        assertTrue(list, list.indexOf("李强") < list.indexOf("王秀英"));

        // The count is taken before the attempts; none of the refused submits below may add a
        // patient.
        int stored = server.getStore().root().getAsJsonArray("patients").size();
        device.tap("添加就诊人");
        device.type("edit_name", "陈小英");
        device.tap("txt_ok");
        assertTrue(device.screen().contains("toast: 请填写年龄"));
        device.tap("rl_select_age");
        // Next year comes from the device clock, so the date is in the future whenever the test
        // runs.
        assertTrue(device.pick((java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1) + "年"));
        device.tap("确定");
        device.tap("txt_ok");
        assertTrue(device.screen().contains("toast: 请选择性别"));
        device.tap("rl_select_sex");
        // Confirming the sex picker without moving it still sets a value, which is why the next
        // refusal is about the date.
        device.tap("确定");
        device.tap("txt_ok");
        assertTrue(device.screen().contains("toast: 出生时间不能大于当前时间"));
        assertEquals(AddPatientActivity.class, device.top().getClass());
        // The form is still open and the store holds no more patients than before.
        assertEquals(stored, server.getStore().root().getAsJsonArray("patients").size());
    }

    /** The stored patient of mine named {@code name}, if any. */
    private com.google.gson.JsonObject patient(String name) {
        // Scans the store's patients linearly by name and returns the first match, or null when
        // none matches, which the delete check relies on.
        for (com.google.gson.JsonElement p : server.getStore().root().getAsJsonArray("patients")) {
            if (name.equals(p.getAsJsonObject().get("patientName").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a patient's file from my patients. */
    private void openFile(String patient) throws Exception {
        OrderTest.openMeTab(device);
        device.tap("viewAddredssMangar");
        device.tap(patient);
        // The assertion means callers always start from an open patient file.
        assertEquals(IllnessFilesListActivity.class, device.top().getClass());
    }

    /** P2: a patient's file: visits (the cases written for them) and massage records, one opened. */
    @Test
    public void patientFile() throws Exception {
        openFile("王芳");
        String screen = device.screen();
        // The info line keeps the app's own spacing between sex, age and job.
        assertTrue(screen, screen.contains("[txt_medical_info] 女   45岁    教师"));
        assertTrue(screen, screen.contains("[txt_illness_name] 颈椎病"));
        assertTrue(screen, !screen.contains("慢性胃炎"));
        assertTrue(screen, screen.contains("[txt_illnessName] 颈肩酸痛"));
        // The massage records tab is opened by its label, and a record is opened by tapping its
        // complaint.
        assertTrue(device.tap("推拿记录"));
        device.tap("腰背酸痛");
        assertEquals(MassageDetailActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("2026-12-06 16:40:00") && screen.contains("孕妇腰骶部禁用重手法"));
    }

    /** P2: a massage record kept without its cautions still opens with its other details. */
    @Test
    public void massageRecordWithoutCautionsOpens() throws Exception {
        // The careful field is removed from the second stored massage plan before the screen
        // loads, so the detail must cope without it and still show the acupoints.
        server.getStore().root().getAsJsonArray("massagePlans").get(1).getAsJsonObject().remove("careful");
        openFile("王芳");
        assertTrue(device.tap("推拿记录"));
        device.tap("腰背酸痛");
        assertEquals(MassageDetailActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("2026-12-06 16:40:00") && !screen.contains("孕妇腰骶部禁用重手法"));
        assertTrue(screen, screen.contains("大肠俞"));
    }

    /** P3: the patient's health report counts their visits and massages. */
    @Test
    public void patientHealthReport() throws Exception {
        openFile("王芳");
        device.tap("txt_health_report");
        assertEquals(HealthReportActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[unitText] 王芳 女 45岁"));
        // subtitleText_3 must carry a count of 2 for this patient.
        assertTrue(screen, screen.contains("[subtitleText_3] 2"));
        assertTrue(screen, screen.contains("最常见的不适是腰背酸痛"));
    }
}
