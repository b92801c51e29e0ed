/*
 * Drives the app under Robolectric against a backend started locally, signed in as a fixed user,
 * and checks what the discovery screens show. Each test gets a fresh server and device from setUp
 * and dismisses the home notice first. It then taps views by id or by visible text and asserts on
 * substrings of device.screen(), a text dump in which a view appears as "[id] text" and toasts as
 * "toast: …". Order checks compare indexOf positions in that dump, and tearDown stops the server
 * after every test.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.ui.curriculum.activity.ClassifyActivity;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyListActivity;
import com.app.hongxinglin.ui.curriculum.activity.SearchSecondActivity;
import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.curriculum.activity.TeacherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import driver.Device;
import server.BackendServer;

/**
 * Discovery from the home tab: searching courses, the catalogue by category, the themed lists and
 * a teacher's and a shop's pages, all served by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // server.start(0) returns the port the server listens on, and the loopback URL built from
        // it is the base address the signed-in device talks to.
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
        device.launch();
        // 张医生 is first told of a certificate he received; he closes the notice
        device.tap("iv_close");
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so stopping it here keeps one test's data and
        // port from reaching the next.
        server.stop();
    }

    /** H2: the home search box finds the courses whose text holds the keyword. */
    @Test
    public void searchFindsMatchingCourses() throws Exception {
        device.tap("textView48");
        assertEquals(SearchSecondActivity.class, device.top().getClass());
        // Searching with an empty field only asks for a keyword
        device.tap("leftIv");
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 请输入搜索内容"));

        device.type("etKey", "小儿");
        // The keyboard's own action key (search)
        assertTrue(device.pressImeAction("etKey"));
        screen = device.screen();
        assertTrue(screen, screen.contains("小儿推拿实操课"));
        // The absence check proves the list was filtered rather than just loaded whole.
        assertFalse(screen, screen.contains("针灸入门十讲"));

        // A keyword nothing matches leaves the list empty
        device.type("etKey", "不存在的课程");
        device.tap("leftIv");
        screen = device.screen();
        // Only an absence can be checked for an empty result, so the earlier match must be gone.
        assertFalse(screen, screen.contains("小儿推拿实操课"));

        // My study records, searched by course name from the study tab
        device.back();
        device.tap("navigation_study");
        // tap returns whether a matching view was found and tapped, and asserting it pins a
        // missing entry to this step.
        assertTrue(device.tap("actionText"));
        device.type("etKey", "推拿");
        device.tap("leftIv");
        screen = device.screen();
        assertTrue(screen, screen.contains("小儿推拿实操课"));
        assertFalse(screen, screen.contains("中医基础理论系统课"));
        assertFalse(screen, screen.contains("针灸入门十讲"));
    }

    /** H3: a home category shortcut opens the catalogue at that category; another category shows its courses. */
    @Test
    public void catalogueListsCoursesByCategory() throws Exception {
        // Tapping by visible text picks the home shortcut labelled with the category.
        device.tap("推拿");
        assertEquals(ClassifyActivity.class, device.top().getClass());
        String screen = device.screen();
        // The selected category shows in the txt_name view, proving the catalogue opened at a
        // category.
        assertTrue(screen, screen.contains("[txt_name] 中医基础"));
        assertTrue(screen, screen.contains("小儿推拿实操课"));
        assertFalse(screen, screen.contains("针灸入门十讲"));

        // 针灸 holds its sub-category 腧穴定位's course
        device.tap("针灸");
        screen = device.screen();
        assertTrue(screen, screen.contains("针灸入门十讲"));
        assertFalse(screen, screen.contains("小儿推拿实操课"));

        // 中医基础 holds the system course, counted by the courses it recommends
        device.tap("中医基础");
        screen = device.screen();
        assertTrue(screen, screen.contains("中医基础理论系统课"));
        // The count is read from the dump as shown, two courses for this category.
        assertTrue(screen, screen.contains("课程数量：2课"));
    }

    /** H3: a home banner opens its category's course list, which its sort and course-type entries reorder and filter. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void bannerCatalogueSortsAndFilters() throws Exception {
        // The second banner (推拿); the looping banner's first cell is a copy of its last
        assertTrue(device.tapCell(3, null));
        // The activity check confirms the cell tap landed on a banner and not on some other list
        // item.
        assertEquals(ClassifyListActivity.class, device.top().getClass());
        String screen = device.screen();
        // Most studied first
        assertTrue(screen, screen.indexOf("小儿推拿实操课") >= 0 && screen.indexOf("小儿推拿实操课") < screen.indexOf("经方临证报名班"));
        // The sort entry opens a menu, and the second tap picks time ordering from it.
        assertTrue(device.tap("综合排序"));
        assertTrue(device.tap("课程时间"));
        screen = device.screen();
        // Newest first
        assertTrue(screen, screen.contains("[label_one] 课程时间"));
        // The same guard again: the newest course must be present and listed before the older one.
        assertTrue(screen, screen.indexOf("经方临证报名班") >= 0 && screen.indexOf("经方临证报名班") < screen.indexOf("小儿推拿实操课"));
        // The category filter: 针灸 fills the second column with 腧穴定位; with none picked, all courses
        assertTrue(device.tap("item_two"));
        assertTrue(device.tap("针灸"));
        assertTrue(device.tap("腧穴定位"));
        assertTrue(device.tap("确定"));
        screen = device.screen();
        assertTrue(screen, screen.contains("[label_two] 腧穴定位") && screen.contains("针灸入门十讲") && !screen.contains("小儿推拿实操课"));
        assertTrue(device.tap("item_two"));
        // Confirming with no sub-category picked resets the label to 全部 and shows courses of every
        // sub-category again.
        assertTrue(device.tap("确定"));
        screen = device.screen();
        assertTrue(screen, screen.contains("[label_two] 全部") && screen.contains("针灸入门十讲") && screen.contains("小儿推拿实操课"));
        // No column course in this category
        assertTrue(device.tap("全部类型"));
        assertTrue(device.tap("专栏"));
        screen = device.screen();
        assertTrue(screen, screen.contains("[label_three] 专栏"));
        assertFalse(screen, screen.contains("小儿推拿实操课"));
        assertFalse(screen, screen.contains("经方临证报名班"));
    }

    /** H4: the home cards' "more" opens the full flash-sale list and the coming lives. */
    @Test
    public void themedListsShowHotCoursesAndLives() throws Exception {
        // Several home cards share the txtMore id, so tapNear picks the one nearest the given card
        // title.
        device.tapNear("好课抢购", "txtMore");
        assertEquals(TagListActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("中医基础理论系统课"));
        // On no flash sale
        assertFalse(screen, screen.contains("针灸入门十讲"));
        assertFalse(screen, screen.contains("冬季养生公开课"));
        device.back();

        device.tapNear("最近直播", "txtMore");
        assertEquals(TagListActivity.class, device.top().getClass());
        screen = device.screen();
        // Coming lives soonest first; the replayed one has ended
        assertTrue(screen, screen.indexOf("冬令进补怎么补") < screen.indexOf("直播答疑：进针与行针"));
        assertFalse(screen, screen.contains("秋冬经络保健回顾"));
    }

    /**
     * H5: a course's teacher row and shop entry (CurriculumDetail's ColumnTeacherItemType and
     * ColumnHeaderFragment build these Intents) open the teacher's profile and the shop's page.
     */
    @Test
    public void teacherAndShopPagesShowTheirCourses() throws Exception {
        // The screen is opened directly with the extra the activity reads, and settle lets its
        // loading finish before the dump is read.
        device.top().startActivity(new Intent(device.top(), TeacherActivity.class).putExtra("teacherId", 2));
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("[txt_name] 陈慧"));
        assertTrue(screen, screen.contains("小儿推拿实操课"));
        assertFalse(screen, screen.contains("针灸入门十讲"));
        device.back();

        device.top().startActivity(new Intent(device.top(), ShopHomeActivity.class).putExtra("shopId", 1));
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("[txtShopName] 明远针灸学堂"));
        // The shop's categories, each with its courses under its title
        assertTrue(screen, screen.indexOf("[txtTitle] 针灸入门") < screen.indexOf("冬季养生公开课（直播）"));
        assertFalse(screen, screen.contains("小儿推拿实操课"));
        // The later category lies below the first screen, so a scroll must succeed before its
        // course can be seen.
        assertTrue(device.scroll(true, null));
        screen = device.screen();
        assertTrue(screen, screen.contains("中医基础理论系统课"));
        assertFalse(screen, screen.contains("小儿推拿实操课"));
    }
}
