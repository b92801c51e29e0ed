/*
 * Runs the exam flow against a fresh local backend, starting each test on the exam list of the
 * study tab. startExam opens the paper and answer ticks options by their visible labels, checking
 * the page counter on the way, so a test reaches the submit prompt in a known state. The app's
 * submissions are read back from the server store under examSubmits, so the tests check the exact
 * answer JSON it sent. The scores asserted across the tests fit 40, 30 and 30 points for the three
 * questions.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.exam.activity.ExamDetailActivity;
import com.app.hongxinglin.ui.exam.activity.ExamListActivity;
import com.app.hongxinglin.ui.exam.activity.ExamRankActivity;
import com.app.hongxinglin.ui.exam.activity.ExamResultActivity;
import com.app.hongxinglin.ui.exam.activity.NoDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import driver.Device;
import server.BackendServer;

/**
 * Exams from the study tab: browse (E1), take and submit (E2), score, ranking and retake (E3),
 * the certificate (E4), and the rules under them: what is submitted for the ticked options, the
 * prompt for unanswered questions, the time-up submission and the one retake.
 */
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
        device.launch();
        device.tap("iv_close"); // the certificate notice of the home page
        device.tap("navigation_study");
        assertTrue(device.tap("llCheckInInfoTitle")); // 考试
        assertEquals(ExamListActivity.class, device.top().getClass());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens 针灸入门结业考试 and starts it. */
    private void startExam() throws Exception {
        assertTrue(device.tap("针灸入门结业考试"));
        assertTrue(device.tap("btn_start"));
        assertEquals(ExamDetailActivity.class, device.top().getClass());
    }

    /** Ticks the options of the three questions (one page each, counted 2/3, 3/3), then taps 交卷 on the last. */
    private void answer(String q1, String[] q2, String q3) throws Exception {
        // Options are tapped by their label text on the current question page.
        device.tap(q1);
        // textView117 moves to the next question, and on the last page it asks to submit instead.
        device.tap("textView117");
        assertTrue(device.screen(), device.screen().contains("[status_text] 2/3"));
        // Multiple-choice options are ticked one by one in the order given.
        for (String option : q2) {
            device.tap(option);
        }
        device.tap("textView117");
        assertTrue(device.screen(), device.screen().contains("[status_text] 3/3"));
        device.tap(q3);
        device.tap("textView117");
    }

    private String submits() {
        // The examSubmits node of the store's root, as text, holds every submission made in this
        // test.
        return server.getStore().root().get("examSubmits").toString();
    }

    @Test
    public void examListShowsExamsWithTheirState() {
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txtName] 针灸入门结业考试"));
        // The participant count comes from the server's seeded data.
        assertTrue(screen, screen.contains("[txtCount] 2人参加考试"));
        assertTrue(screen, screen.contains("[txtStatus] 去考试"));
        assertTrue(screen, screen.contains("[txtName] 小儿推拿阶段测验"));
        assertTrue(screen, screen.contains("[txtStatus] 已结束"));
    }

    @Test
    public void takeExamAndSubmitIt() throws Exception {
        startExam();
        String screen = device.screen();
        assertTrue(screen, screen.contains("[单选题]足三里穴位于哪条经脉上？"));
        assertTrue(screen, screen.contains("[多选题]下列属于手三阴经的是？"));
        // The answer card: 1, 2, 3 in a row, each number in a square of its own
        assertTrue(device.tap("答题卡"));
        // The answer card is a popup whose RecyclerView holds one child per question number.
        ViewGroup card = device.popup().getContentView().findViewById(R.id.recyclerView);
        View one = card.getChildAt(0).findViewById(R.id.txt_sort), three = card.getChildAt(2).findViewById(R.id.txt_sort);
        int[] at1 = new int[2], at3 = new int[2];
        one.getLocationOnScreen(at1);
        three.getLocationOnScreen(at3);
        // Same y and a smaller x put 1 left of 3 on one row, and equal width and height make the
        // cell square.
        assertTrue(at1[1] == at3[1] && at1[0] < at3[0] && one.getWidth() == one.getHeight());
        device.tap("iv_close");
        answer("B", new String[]{"A", "C"}, "A");
        assertTrue(device.screen().contains("确定交卷吗？"));
        assertTrue(device.tap("btn_positive"));
        // The server stored the ticked options and marked them: all right, 100 points
        assertTrue(submits(), submits().contains("\"huid\":\"HX110001\",\"answers\":{\"101\":\"B\",\"102\":\"A,C\",\"103\":\"A\"}"));
        assertEquals(ExamResultActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("[detail_text] 100"));
        assertTrue(screen, screen.contains("[timeText_3] 3题"));
    }

    @Test
    public void scoreRankingAndRetake() throws Exception {
        startExam();
        answer("B", new String[]{"A"}, "A"); // the multiple choice half right: wrong
        device.tap("btn_positive");
        String screen = device.screen();
        // A half-right multiple choice counts as wrong: 40 + 0 + 30 = 70.
        assertTrue(screen, screen.contains("[detail_text] 70"));
        assertTrue(screen, screen.contains("[totalText] 您还有1次补考机会"));
        // Retake: the paper starts again with the clock running
        assertTrue(device.tap("totalText"));
        assertTrue(device.screen().contains("考试还有1次机会"));
        device.tap("btn_positive");
        assertEquals(ExamDetailActivity.class, device.top().getClass());
        // A countdown under 30 minutes shows the clock restarted and already running.
        assertTrue(device.screen().contains("[countDownText] 29分"));
        answer("B", new String[]{"A", "C"}, "A");
        device.tap("btn_positive");
        screen = device.screen();
        assertTrue(screen, screen.contains("[detail_text] 100"));
        assertTrue(screen, !screen.contains("补考机会"));
        // The ranking puts the best score first: 张医生 100 before 李同学 70
        device.back();
        // contentLayout_2 on the result page opens the ranking.
        assertTrue(device.tap("contentLayout_2"));
        assertEquals(ExamRankActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.indexOf("[txt_name] 张医生") < screen.indexOf("[txt_name] 李同学"));
        assertTrue(screen, screen.contains("[first_text] 1"));
        assertTrue(screen, screen.contains("[txt_time] 100分"));
    }

    @Test
    public void certificateOnceTheExamIsPassed() throws Exception {
        startExam();
        // Every answer is wrong, so the score is 0 and no certificate exists yet.
        answer("A", new String[]{"B"}, "B"); // all wrong: 0 points
        device.tap("btn_positive");
        assertTrue(device.tap("rankText")); // 考试证书
        assertEquals(NoDataActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("考试证书生成中"));
        device.back();
        // Retake and pass: the certificate image opens
        device.tap("totalText");
        device.tap("btn_positive");
        answer("B", new String[]{"A", "C"}, "B");
        device.tap("btn_positive");
        // 40 + 30 + 0 = 70, a score that, unlike 0, leads to the certificate image.
        assertTrue(device.screen().contains("[detail_text] 70"));
        assertTrue(device.tap("rankText"));
        assertEquals(ClockCertificateActivity.class, device.top().getClass());
        // The image URL is the server's root plus a path carrying the exam id and the user's
        // number.
        assertEquals(server.rootUrl() + "files/cert/exam-1-HX110001.png",
                device.top().getIntent().getStringExtra("imgUrl"));

        // Saved to the phone (the user let the app use photos before), then shared to a WeChat chat
        shadowOf(device.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(device.tap("保存图片"));
        assertTrue(device.screen().contains("toast: 保存成功"));
        assertTrue(device.tap("分享"));
        device.dialog().findViewById(R.id.tv_share_first).performClick();
        // The next started Intent is taken from the app and must carry the image bytes to the
        // target package.
        android.content.Intent wechat = PatientTest.nextStartedActivity(device);
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertTrue(wechat.getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    @Test
    public void unansweredQuestionsAreAskedAboutBeforeSubmitting() throws Exception {
        startExam();
        // An empty array leaves the multiple-choice question unanswered.
        answer("B", new String[0], "A");
        assertTrue(device.screen().contains("还有题目未作答，确定交卷吗？"));
        device.tap("btn_positive");
        // sent with an empty answer for the skipped question
        assertTrue(submits(), submits().contains("{\"101\":\"B\",\"102\":\"\",\"103\":\"A\"}"));
        assertTrue(device.screen().contains("[detail_text] 70"));
    }

    @Test
    public void timeUpSubmitsThePaper() throws Exception {
        startExam();
        device.tapNth("B", 1);
        // Idling the main looper for 30 minutes moves its clock past the limit, so the countdown
        // runs out at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        device.settle();
        assertTrue(device.screen().contains("考试时间已到，系统已自动交卷"));
        // The first tap closes the time-up notice and the second confirms despite unanswered
        // questions.
        device.tap("btn_positive");
        device.tap("btn_positive"); // 还有题目未作答
        assertEquals(ExamResultActivity.class, device.top().getClass());
        // Only the first question was answered right, so the score is 40.
        assertTrue(device.screen().contains("[detail_text] 40"));
    }

    @Test
    public void oneRetakeOnly() throws Exception {
        startExam();
        // Both attempts are all wrong, using up the single retake.
        answer("A", new String[]{"A"}, "B");
        device.tap("btn_positive");
        device.tap("totalText");
        device.tap("btn_positive");
        answer("A", new String[]{"A"}, "B");
        device.tap("btn_positive");
        // no retake left: the result page offers none
        String screen = device.screen();
        assertTrue(screen, screen.contains("[detail_text] 0"));
        assertTrue(screen, !screen.contains("补考机会"));
        // tap returns false because no totalText entry can be tapped any more.
        assertTrue(!device.tap("totalText"));
        // Splitting on the user number gives one part more than it occurs, so two submissions
        // yield 3 parts and 3 - 1 = 2.
        assertEquals(2, server.getStore().root().get("examSubmits").toString().split("HX110001").length - 1);
    }
}
