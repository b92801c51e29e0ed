package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import driver.Device;
import server.BackendServer;

/**
 * The home feed: a logged-in user who has agreed to the terms starts the app and the home tab
 * shows the backend's category shortcuts, courses, coming lives and recommended labels.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeTabShowsCategoriesAndCourses() throws Exception {
        assertEquals(MainActivity.class, device.launch().getClass());
        String screen = device.screen();
        // From the data file: a category shortcut, a course, a coming live lesson and a
        // recommended label
        assertTrue(screen, screen.contains("[txt_classify_name] 针灸"));
        assertTrue(screen, screen.contains("针灸入门十讲"));
        assertTrue(screen, screen.contains("[txt_live_title] 冬令进补怎么补"));
        assertTrue(screen, screen.contains("[txt_title] 名师精讲"));
        // The flash-sale card: the system course's sale starts in a day, 50 at 499.0 instead of 699.0
        assertTrue(screen, screen.contains("[txt_snap_status] 距开抢"));
        assertTrue(screen, screen.matches("(?s).*\\[txt_time_count_down\\] 23:5\\d:\\d\\d.*"));
        assertTrue(screen, screen.contains("[txt_count_snap] 50"));
        assertTrue(screen, screen.contains("[txt_is_free] 499.0"));
        assertTrue(screen, screen.contains("[txt_old_price] 699.0"));
        // A day on, the sale has begun: the row keeps its time and stock, now under 距结束
        device.passTime(24 * 60 * 60);
        screen = device.screen();
        assertTrue(screen, screen.contains("[txt_snap_status] 距结束"));
        assertTrue(screen, screen.contains("[txt_count_snap] 50"));
    }

    /** A first run's home guide takes the taps while it shows (they move it on); 我知道了 ends it. */
    @Test
    public void homeGuideTakesTapsWhileShown() throws Exception {
        AppPreferences.getInstance().putBoolean("showHomeGuide", true);
        device.launch();
        if (device.dialog() != null) {
            device.tap("iv_close");
        }
        assertTrue(device.tap("navigation_study"));
        assertFalse(device.screen(), device.screen().contains("搜索学习记录"));
        assertTrue(device.tap("我知道了"));
        assertTrue(device.tap("navigation_study"));
        assertTrue(device.screen(), device.screen().contains("搜索学习记录"));
    }
}
