package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.ui.user.activity.AddPatientActivity;
import com.app.hongxinglin.ui.user.activity.MyCertificateActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;

import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;
import com.app.hongxinglin.ui.tool.activity.HealthReportActivity;
import com.app.hongxinglin.ui.tool.activity.MassageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;

/**
 * Patients, certificates and medical cards (issue 18), driven from the Me tab as 张医生
 * (data.json, patients.json).
 */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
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
    }

    /** Starts the app, closes the new-certificate notice and opens the Me tab. */
    private void openMeTab() throws Exception {
        device.launch();
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_user"));
    }

    /** CC1: my certificates: the course tab holds course and activity certificates, the exam tab the others. */
    @Test
    public void myCertificates() throws Exception {
        openMeTab();
        device.tap("viewCerticate");
        assertEquals(MyCertificateActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("冬令进补公益讲座 参会证明"));
        assertTrue(screen, screen.contains("针灸入门十讲 结业证书"));
    }

    /** CC2: my medical cards, valid ones and expired ones. */
    @Test
    public void myMedicalCards() throws Exception {
        openMeTab();
        device.tap("viewMedicalRecod");
        assertEquals(MyMedicalCardActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("王秀英"));
        assertTrue(screen, screen.contains("诊疗次数：6"));
        assertTrue(screen, screen.contains("有效期至：2027-04-12"));
    }

    /** P1: my patients; adding one without a name is refused. */
    @Test
    public void managePatients() throws Exception {
        openMeTab();
        device.tap("viewAddredssMangar");
        assertEquals(PatientManagerActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("王秀英"));
        assertTrue(screen, screen.contains("李建国"));
        assertTrue(screen, !screen.contains("赵小满"));
        device.tap("添加就诊人");
        assertEquals(AddPatientActivity.class, device.top().getClass());
        device.tap("txt_ok");
        assertTrue(device.screen().contains("toast: 请填写姓名"));
    }

    /** Opens a patient's file from my patients. */
    private void openFile(String patient) throws Exception {
        openMeTab();
        device.tap("viewAddredssMangar");
        device.tap(patient);
        assertEquals(IllnessFilesListActivity.class, device.top().getClass());
    }

    /** P2: a patient's file: visits (the cases written for them) and massage records, one opened. */
    @Test
    public void patientFile() throws Exception {
        openFile("王芳");
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_medical_info] 女   45岁    教师"));
        assertTrue(screen, screen.contains("[txt_illness_name] 颈椎病"));
        assertTrue(screen, !screen.contains("慢性胃炎"));
        assertTrue(screen, screen.contains("[txt_illnessName] 颈肩酸痛"));
        device.tap("腰背酸痛");
        assertEquals(MassageDetailActivity.class, device.top().getClass());
    }

    /** P3: the patient's health report counts their visits and massages. */
    @Test
    public void patientHealthReport() throws Exception {
        openFile("王芳");
        device.tap("txt_health_report");
        assertEquals(HealthReportActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("[unitText] 王芳 女 45岁"));
        assertTrue(screen, screen.contains("[subtitleText_3] 2"));
        assertTrue(screen, screen.contains("最常见的不适是腰背酸痛"));
    }
}
