package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.study.activity.StudyRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import driver.Device;
import server.BackendServer;

/**
 * The study tab: 张医生's study statistics and study records (ST1) and the study-time ranking
 * (ST2), worked out by the backend from the users' study sessions.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the ranking with its users' pictures (served by the stand-in)
@Config(qualifiers = "h2000dp")
public class StudyTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
        device.launch();
        device.tap("iv_close"); // the certificate notice of the home page
        assertTrue(device.tap("navigation_study"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void studyTabShowsStatisticsAndRecords() {
        String screen = device.screen();
        // study.json: 10 minutes today, studied on each of the last 4 days; the courses with
        // every recorded lesson studied (which depends on the course data) are counted too
        assertTrue(screen, screen.contains("[labelFive] 10"));
        assertTrue(screen, screen.contains("[labelFour] 4"));
        assertTrue(screen, screen.matches("(?s).*\\[label_three\\] \\d+.*"));
        // the course record and the oral record pages
        assertTrue(screen, screen.contains("[txt_name] 针灸入门十讲"));
        assertTrue(screen, screen.contains("[txt_name] 小儿推拿实操课"));
    }

    /** The phone turns: the page and the tab bar both stay on 学习. */
    @Test
    public void studyTabStaysSelectedWhenThePhoneTurns() throws Exception {
        device.top().recreate();
        device.settle();
        assertEquals(R.id.navigation_study, ((MainActivity) device.top()).binding.bottomNavigationView.getNavMenuSelectedItemId());
        assertTrue(device.screen().contains("[labelFive] 10"));
    }

    @Test
    public void rankingShowsStudyTimeOfEveryone() throws Exception {
        assertTrue(device.tap("label_one"));
        assertEquals(StudyRankActivity.class, device.top().getClass());
        String screen = device.screen();
        // 李同学 2h05m before 张医生 1h33m; 张医生 sees his own place and time on top
        assertTrue(screen, screen.indexOf("李同学") < screen.indexOf("[txt_name] 张医生"));
        assertTrue(screen, screen.contains("[txtTime] 2时5分"));
        assertTrue(screen, screen.contains("[secondText] 2"));
        assertTrue(screen, screen.contains("[first_text] 1时33分"));
    }
}
