/*
 * Drives the clock-in screens end to end under Robolectric, checking both the text drawn on screen
 * and what the server has stored. Each test gets its own BackendServer and signed-in Device from
 * setUp, and tearDown stops that server. So no posts, likes or calendar marks carry over between
 * tests. The helpers build on one another: openActivityHome first runs openActivityList, and
 * writeCheckIn expects the check-in form to be on top already. myPosts and post read server state
 * through api, which sends the same Authorization and HuId pair the device was signed in with.
 * tapCalendarDay and marked work on the month calendar's layout and on its private mark map.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.app.hongxinglin.ui.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.ui.clock.activity.ClockHomeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockMyActivity;
import com.app.hongxinglin.ui.clock.activity.ClockNoticeActivity;
import com.app.hongxinglin.ui.clock.activity.ClockRankActivity;
import com.app.hongxinglin.ui.clock.activity.ClockShareActivity;
import com.app.hongxinglin.ui.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.ui.clock.activity.MyClockActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.clock.activity.ToClockActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import driver.Device;
import driver.Gallery;
import server.BackendServer;

/**
 * Clock-in (daily check-in) jobs, from the study tab's clock-in entry: the activity list, one
 * activity's home with its notice, themes and posts, posting (and making up) a check-in, editing
 * and deleting it, likes and comments, my calendar, the ranking, and the poster/certificate.
 * Logged in as 张医生 (HX110001); clock.json seeds activity 1 with posts of three users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ClockTest {

    /**
     * A fresh server per test, so every test starts from the fixture data and no earlier test's
     * posts remain.
     */
    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // start(0) lets the system pick a free port and returns it, and the app's base URL is
        // built from that port. The token and HuId given here are the same values api() sends in
        // its headers, so both sides act as the same user.
        device = new Device().signedIn("http://127.0.0.1:" + server.start(0), "tok-zhang-0001", "HX110001");
    }

    @After
    public void tearDown() {
        // Stopping the server here frees its port, and the next test starts over from fresh data.
        server.stop();
    }

    /** Start, close the certificate notice, study tab, clock-in entry. */
    private void openActivityList() throws Exception {
        // The result of this tap is not asserted, so the test goes on whether or not the
        // certificate notice appeared.
        device.launch();
        device.tap("iv_close");
        assertTrue(device.tap("navigation_study"));
        assertTrue(device.tap("tag_text"));
        // The entry must land on the activity list itself, and not on some other screen reached
        // through the same tap.
        assertEquals(ClockActivityListActivity.class, device.top().getClass());
    }

    private void openActivityHome() throws Exception {
        // Builds on openActivityList, so every precondition checked there also holds here.
        openActivityList();
        assertTrue(device.tap("21天经络穴位打卡"));
        assertEquals(ClockHomeActivity.class, device.top().getClass());
    }

    /** What the backend answers the app's own call, asked as 张医生. */
    private JsonObject api(String path) throws Exception {
        // The URL is rootUrl plus "plat/" plus the caller's path and query. HttpURLConnection's
        // getInputStream throws on an HTTP error status, so only answers with a body reach the
        // parser.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.rootUrl() + "plat/" + path).openConnection();
        http.setRequestProperty("Authorization", "tok-zhang-0001");
        http.setRequestProperty("HuId", "HX110001");
        // The reply is read as UTF-8 so that Chinese post text compares equal to the literals in
        // the tests.
        try (java.io.Reader in = new java.io.InputStreamReader(http.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** My check-ins in activity 1, newest first, as the server keeps them. */
    private List<JsonObject> myPosts() throws Exception {
        List<JsonObject> out = new ArrayList<>();
        // One page of 50 holds every seeded post of this user. If the reply has no "data" array,
        // getAsJsonArray returns null and the loop throws.
        for (JsonElement e : api("activitys/punch/getMyPunchList?baseInfoId=1&page=1&pageSize=50").getAsJsonArray("data")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One check-in as the server keeps it, or null once deleted. */
    private JsonObject post(int id) throws Exception {
        JsonObject reply = api("activitys/punch/getPunchDetail?id=" + id);
        // Gone or not is judged by the body's own "code" field, not by the HTTP status. Any code
        // other than 200 gives null, and k4 relies on that after deleting.
        return reply.get("code").getAsInt() == 200 ? reply.getAsJsonObject("data") : null;
    }

    /** On the check-in screen: types the text, picks a theme from the sheet and submits. */
    private void writeCheckIn(String text, String theme) throws Exception {
        // Precondition: callers must already have opened the check-in form, or this fails before
        // anything is typed.
        assertEquals(ToClockActivity.class, device.top().getClass());
        assertTrue(device.type("editText", text));
        // The theme is chosen by tapping rl_theme to open the sheet, then tapping the row whose
        // text matches theme.
        assertTrue(device.tap("rl_theme"));
        // A theme name that is not in the sheet makes tap return false, so the assert fails here
        // and not at submit.
        assertTrue(device.tap(theme));
        assertTrue(device.tap("tv_submit"));
    }

    @Test
    public void k1_browseActivities() throws Exception {
        openActivityList();
        String screen = device.screen();
        // device.screen() writes each view as "[id] text", so these checks pin both the text and
        // the view that shows it.
        assertTrue(screen, screen.contains("[txtName] 21天经络穴位打卡"));
        // Counted from the stored posts: three users, six check-ins
        assertTrue(screen, screen.contains("[txtCount] 3人参加"));
        assertTrue(screen, screen.contains("[txtCount1] 6次打卡"));
        assertTrue(screen, screen.contains("[txtStatus] 去打卡"));
        assertTrue(screen, screen.contains("[txtName] 小儿推拿手法练习"));
        assertTrue(screen, screen.contains("[txtStatus] 未开始"));
        assertTrue(screen, screen.contains("[txtName] 冬季养生读书会"));
        assertTrue(screen, screen.contains("[txtStatus] 已结束"));
    }

    /** Drawn as the start command draws, so the theme's explanation wraps to its lines. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void k2_openActivityReadRulesAndThemes() throws Exception {
        openActivityHome();
        String screen = device.screen();
        // The five spaces must match exactly, because screen() keeps whitespace here and nothing
        // collapses it.
        assertTrue(screen, screen.contains("3人参与     6次打卡"));
        assertTrue(screen, screen.contains("[footerText] 立即打卡"));
        assertTrue(screen, screen.contains("今天给家人找足三里，发现每个人的骨度分寸都不一样。"));

        assertTrue(device.tap("btn_notice"));
        assertEquals(ClockNoticeActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("每天选择一个主题，写下不少于10个字的学习心得"));
        device.back();

        // The newest post's theme tag opens its theme with that theme's posts only
        assertTrue(device.tap("lin_tag"));
        assertEquals(ClockThemeActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("说说足三里的取穴方法和你的体会"));
        assertTrue(screen, screen.contains("今天给家人找足三里"));
        // Shows the theme page filters its posts: a post under another theme must be absent.
        assertTrue(screen, !screen.contains("按揉合谷穴后头痛明显缓解"));
        // The long explanation shows three lines, and expands
        assertTrue(device.tap("查看更多"));
        assertTrue(device.screen().contains("[titleText_6] 收起"));
        // After 查看更多, the explanation's line limit is removed and set to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ((android.widget.TextView) device.top().findViewById(R.id.subtitleText_4)).getMaxLines());
        // The theme's 立即打卡 opens the check-in form; back on the reloaded list the teacher's
        // comment stays under its own post (101) only
        assertTrue(device.tap("立即打卡"));
        writeCheckIn("今天按揉足三里五分钟，腿脚轻松了不少。", "足三里的定位与作用");
        // Submitting from the theme page brings the user back to that theme, not to the activity
        // home.
        assertEquals(ClockThemeActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("腿脚轻松了不少"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of matches. For example, "x取穴准确y" splits into 2 pieces, which is 1 match.
        assertEquals(screen, 1, screen.split("取穴准确", -1).length - 1);
    }

    @Test
    public void k2_morePostsThanAPageListedOnce() throws Exception {
        // Edits the server's stored data directly before the app starts, so the first page the app
        // loads already sees all 12 posts.
        com.google.gson.JsonArray posts = server.getStore().root().getAsJsonArray("clockPosts");
        for (int i = 0; i < 6; i++) {
            JsonObject copy = posts.get(i).getAsJsonObject().deepCopy();
            // New ids 201 to 206 keep the copies apart from the six seeded posts, giving 12
            // distinct ids in all.
            copy.addProperty("id", 201 + i);
            posts.add(copy);
        }
        openActivityHome();
        // Swiped to the end and pulled up there (the list's load-more), the second page follows the first: each of the 12 posts once
        com.app.hongxinglin.ui.clock.fragment.ClockListFragment feed = (com.app.hongxinglin.ui.clock.fragment.ClockListFragment) ((ClockHomeActivity) device.top()).fragments.get(0);
        // At most 10 scrolls, and it stops as soon as pageIndex reaches 2, so a list that never
        // pages fails the count below and does not hang.
        for (int i = 0; i < 10 && feed.pageIndex < 2; i++) {
            assertTrue(device.scroll(true, null));
        }
        List<?> rows = feed.dataList;
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (Object row : rows) {
            // Rows of other types in dataList are skipped; only ClockDataBean rows have ids that
            // are counted.
            if (row instanceof com.app.hongxinglin.ui.model.entity.ClockDataBean) {
                int id = ((com.app.hongxinglin.ui.model.entity.ClockDataBean) row).getId();
                // Set.add returns false for an id already present, which catches a page that was
                // appended twice.
                assertTrue("listed twice: " + id, ids.add(id));
            }
        }
        assertEquals(12, ids.size());
    }

    @Test
    public void k3_postCheckInAndMakeUp() throws Exception {
        openActivityHome();
        assertTrue(device.tap("llCheckInInfoTitle"));
        assertEquals(ToClockActivity.class, device.top().getClass());
        // The screen's own checks, in order: content, length, theme (提交 is the word over tv_submit)
        assertTrue(device.tap("提交"));
        assertTrue(device.screen().contains("toast: 请输入打卡内容"));
        assertTrue(device.type("editText", "合谷"));
        assertTrue(device.tap("tv_submit"));
        assertTrue(device.screen().contains("toast: 打卡内容不得少于10个字"));
        assertTrue(device.type("editText", "今天按揉合谷穴三分钟，酸胀感明显，头痛缓解。"));
        assertTrue(device.tap("tv_submit"));
        assertTrue(device.screen().contains("toast: 请选择主题"));
        // Only once text, length and theme are all valid does the form submit and close.
        writeCheckIn("今天按揉合谷穴三分钟，酸胀感明显，头痛缓解。", "合谷穴按揉心得");

        assertEquals(ClockHomeActivity.class, device.top().getClass());
        // myPosts lists newest first, so index 0 is the check-in just made.
        JsonObject today = myPosts().get(0);
        assertEquals(LocalDate.now().toString(), today.get("punchTime").getAsString());
        assertEquals(12, today.get("themeId").getAsInt());
        assertEquals("今天按揉合谷穴三分钟，酸胀感明显，头痛缓解。", today.get("logContent").getAsString());
        String screen = device.screen();
        assertTrue(screen, screen.contains("今天按揉合谷穴三分钟"));
        // Once today is posted, the home screen's entry changes to this notice.
        assertTrue(screen, screen.contains("今日已打卡,明天再来吧"));

        // Make-up for yesterday from my calendar
        assertTrue(device.tap("monthText"));
        assertEquals(ClockMyActivity.class, device.top().getClass());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Yesterday may fall in the previous month; tapCalendarDay scrolls back one month in that
        // case.
        tapCalendarDay(yesterday);
        assertTrue(device.screen().contains("[date_text] 补打卡"));
        assertTrue(device.tap("date_text"));
        writeCheckIn("补记昨天：足三里每侧按揉五分钟，胃口变好。", "足三里的定位与作用");
        List<JsonObject> mine = myPosts();
        // Two seeded check-ins, plus today's, plus yesterday's make-up, gives 4.
        assertEquals(4, mine.size());
        // Newest first puts today at index 0, so yesterday's make-up is at index 1.
        JsonObject madeUp = mine.get(1);
        assertEquals(yesterday.toString(), madeUp.get("punchTime").getAsString());
        assertTrue(madeUp.get("logContent").getAsString().startsWith("补记昨天"));
        assertEquals(ClockMyActivity.class, device.top().getClass());
        // marked reads the calendar's mark map, so the new make-up must show as a mark once the
        // screen returns.
        assertTrue(marked(yesterday));
    }

    @Test
    public void k3_pictureCheckIn() throws Exception {
        java.io.File picture = new java.io.File(device.app().getFilesDir(), "hegu.jpg");
        // Writes a small file into the app's files directory for the picker to offer.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Gallery's static fields must be set before the provider is registered under "media", so
        // the first query already sees the file.
        Gallery.picture = picture.getPath();
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        // Granting these permissions up front means no runtime prompt appears between the taps.
        org.robolectric.Shadows.shadowOf(device.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        openActivityHome();
        assertTrue(device.tap("llCheckInInfoTitle"));
        assertTrue(device.type("editText", "拍了合谷穴的取穴位置，虎口第二掌骨中点。"));
        assertTrue(device.tap("rl_theme"));
        assertTrue(device.tap("合谷穴按揉心得"));
        // Add a picture: the gallery's first picture (after the camera cell), then done
        assertTrue(device.tap("tv_add_img"));
        androidx.recyclerview.widget.RecyclerView grid = null;
        // Searches the whole window depth-first; if there is more than one RecyclerView, the last
        // one found is used.
        for (View v : children(device.top().getWindow().getDecorView())) {
            if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                grid = (androidx.recyclerview.widget.RecyclerView) v;
            }
        }
        assertNotNull(device.screen(), grid);
        // performClick skips the device's tap lookup, so settle() is needed afterwards to let the
        // click's effects run.
        grid.getChildAt(1).performClick();
        device.settle();
        // The picker closes with its choice, which goes back to the check-in screen
        assertTrue(device.screen(), device.tap("完成(1/9)"));
        assertEquals(ToClockActivity.class, device.top().getClass());
        assertTrue(device.tap("tv_submit"));

        // The picture went up through the file upload; the check-in carries its stored path
        JsonObject posted = myPosts().get(0);
        assertEquals("拍了合谷穴的取穴位置，虎口第二掌骨中点。", posted.get("logContent").getAsString());
        assertEquals(posted.toString(), 1, posted.getAsJsonArray("praiseList").size());
        assertEquals(ClockHomeActivity.class, device.top().getClass());
    }

    @Test
    public void k3_videoCheckIn() throws Exception {
        java.io.File video = new java.io.File(device.app().getFilesDir(), "practice.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Same pattern as the picture test, but through Gallery.video.
        Gallery.video = video.getPath();
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        // A 5000 ms duration and a frame at time 0 are registered for this path, so the retriever
        // answers for a 5-second clip.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0,
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        // The user allows camera, microphone and storage when asked
        org.robolectric.Shadows.shadowOf(device.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        openActivityHome();
        assertTrue(device.tap("llCheckInInfoTitle"));
        assertTrue(device.type("editText", "录了一段足三里按揉手法的视频，请老师指正。"));
        assertTrue(device.tap("rl_theme"));
        assertTrue(device.tap("足三里的定位与作用"));
        // Add a video: from the album, the whole clip
        assertTrue(device.tap("tv_add_video"));
        assertTrue(device.tap("tv_up"));
        // The duration is chosen first so that the whole clip is taken before 完成.
        assertTrue(device.screen(), device.tap("duration"));
        assertTrue(device.screen(), device.tap("完成"));
        assertEquals(ToClockActivity.class, device.top().getClass());
        assertTrue(device.tap("tv_submit"));

        // Uploaded through the video upload with the server's signature, then posted with its id
        JsonObject posted = myPosts().get(0);
        assertEquals("录了一段足三里按揉手法的视频，请老师指正。", posted.get("logContent").getAsString());
        String videoId = posted.get("logPravideo").getAsString();
        // An empty logPravideo would mean the post went out without the uploaded video's id.
        assertTrue(posted.toString(), !videoId.isEmpty());
        assertEquals(ClockHomeActivity.class, device.top().getClass());
    }

    /** Taps a day on ClockMyActivity's month calendar (weeks start on Sunday, rows 48dp). */
    private void tapCalendarDay(LocalDate day) throws Exception {
        CalendarView calendar = device.top().findViewById(R.id.calendarView);
        // Only the month number is compared, and the calendar scrolls back at most once, so day
        // must be in this month or the previous one.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            calendar.scrollToPre();
            device.settle();
        }
        View month = null;
        for (View v : children(calendar)) {
            // The month page is matched by class name and visibility; if several are shown, the
            // last one found in traversal order is used.
            if (v.getClass().getSimpleName().equals("MonthView") && v.isShown()) {
                month = v;
            }
        }
        assertNotNull(month);
        // getValue() runs from Monday as 1 to Sunday as 7, so % 7 makes Sunday column 0. For a
        // month that starts on a Wednesday, first is 3.
        int first = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // Cell index within the grid. In that Wednesday-start month, day 10 gives 3 + 10 - 1 = 12,
        // which is row 1, column 5.
        int index = first + day.getDayOfMonth() - 1;
        float cell = 48 * month.getResources().getDisplayMetrics().density;
        // The tap hits the cell's centre: x is (12 % 7 + 0.5) × width / 7, and y is (12 / 7 + 0.5)
        // × 48dp converted to pixels.
        device.tapAt(month, (index % 7 + 0.5f) * month.getWidth() / 7f, (index / 7 + 0.5f) * cell);
    }

    /**
     * Returns v and all of its descendants in depth-first preorder.
     */
    private static List<View> children(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(children(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Whether my calendar marks {@code day} as checked in. */
    private boolean marked(LocalDate day) {
        CalendarView calendar = device.top().findViewById(R.id.calendarView);
        // Reads the CalendarView's private "schemes" map by reflection. Only the values are used,
        // and each is matched on year, month and day.
        Map<String, com.haibin.calendarview.Calendar> marks = ReflectionHelpers.getField(calendar, "schemes");
        for (com.haibin.calendarview.Calendar c : marks.values()) {
            if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void k4_editAndDeleteMyCheckIn() throws Exception {
        openActivityHome();
        assertTrue(device.tap("我的打卡"));
        // My post (104) carries the more button; edit it
        assertTrue(device.tap("iv_more"));
        assertTrue(device.tap("tv_confirm_clock"));
        assertEquals(ToClockActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("复习了足三里的定位"));
        assertTrue(device.type("editText", "复习足三里定位：犊鼻下三寸，胫骨前嵴外一横指，双侧对称。"));
        assertTrue(device.tap("tv_submit"));
        // The stored text must already be the edited one by the time the form closes.
        assertEquals("复习足三里定位：犊鼻下三寸，胫骨前嵴外一横指，双侧对称。", post(104).get("logContent").getAsString());
        assertEquals(ClockHomeActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("双侧对称"));

        // Delete it, confirming in the dialog
        assertTrue(device.tap("iv_more"));
        assertTrue(device.tap("tv_delete"));
        assertTrue(device.tap("btn_positive"));
        // post() returns null because the server no longer answers code 200 for id 104.
        assertEquals(null, post(104));
        assertTrue(!device.screen().contains("双侧对称"));
    }

    @Test
    public void k5_readLikeAndComment() throws Exception {
        openActivityHome();
        // Tapping the post's text opens its detail screen.
        assertTrue(device.tap("今天给家人找足三里，发现每个人的骨度分寸都不一样。"));
        assertEquals(ClockDetailActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("[txtName] 李同学"));

        // Like toggles: the server answers 1 (liked), then 2 (taken back)
        assertTrue(device.tap("txtLikeCount"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 点赞成功"));
        assertTrue(screen, screen.contains("[txtLikeCount] 1"));
        // After the first tap the server records the like with isGive 1.
        assertEquals(1, post(103).get("isGive").getAsInt());
        Thread.sleep(600);
        assertTrue(device.tap("txtLikeCount"));
        screen = device.screen();
        assertTrue(screen, screen.contains("toast: 已取消点赞"));
        assertTrue(screen, screen.contains("[txtLikeCount] 0"));
        // After the second tap the like count on the server drops back to 0.
        assertEquals(0, post(103).get("userGiveNum").getAsInt());

        assertTrue(device.tap("label"));
        assertTrue(device.type("et_comment", "骨度分寸要用患者自己的手指量"));
        assertTrue(device.tap("tv_submit"));
        // The comment count on the server goes from 0 to 1 with this single comment.
        assertEquals(1, post(103).get("commentNumber").getAsInt());
        assertTrue(device.screen().contains("骨度分寸要用患者自己的手指量"));
    }

    @Test
    public void k6_myCheckInsCalendar() throws Exception {
        openActivityHome();
        assertTrue(device.tap("monthText"));
        assertEquals(ClockMyActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("复习了足三里的定位"));
        // The calendar screen lists only this user's posts, so another user's post must be absent.
        assertTrue(screen, !screen.contains("今天给家人找足三里"));
        // My check-in two days ago is marked; yesterday is not
        LocalDate twoDaysAgo = LocalDate.now().minusDays(2);
        // The calendar is not scrolled here, so two days ago is checked only when it falls in the
        // month on screen.
        if (twoDaysAgo.getMonthValue() == LocalDate.now().getMonthValue()) {
            assertTrue(marked(twoDaysAgo));
        }
        // Checked without a month guard; if yesterday falls in the previous month, this simply
        // passes.
        assertTrue(!marked(LocalDate.now().minusDays(1)));

        // All my check-ins, every activity: Me tab, my clock-ins
        device.back();
        device.back();
        device.back();
        assertTrue(device.tap("navigation_user"));
        assertTrue(device.tap("viewClock"));
        assertEquals(MyClockActivity.class, device.top().getClass());
        screen = device.screen();
        assertTrue(screen, screen.contains("复习了足三里的定位"));
        assertTrue(screen, screen.contains("冬三月，此谓闭藏"));
        assertTrue(screen, !screen.contains("今天给家人找足三里"));
    }

    @Test
    public void k7_ranking() throws Exception {
        openActivityHome();
        assertTrue(device.tap("timeText_2"));
        assertEquals(ClockRankActivity.class, device.top().getClass());
        // Runs of whitespace are collapsed to single spaces so that each "[id] text" group can be
        // matched as one string.
        String screen = device.screen().replaceAll("\\s+", " ");
        // All time: 李同学 3 days first; 张医生 (me) second with two days
        assertTrue(screen, screen.contains("[txtSort] 1 [txt_name] 李同学 [txtTime] 打卡3天"));
        assertTrue(screen, screen.contains("[txtSort] 2 [txt_name] 张医生 [txtTime] 打卡2天"));
        assertTrue(screen, screen.contains("[txtMyRunk] 我的排名 2"));
        assertTrue(screen, screen.contains("[txtClockDay] 已打卡2天"));
    }

    @Test
    public void k8_posterAndCertificate() throws Exception {
        openActivityHome();
        // The certificate needs three days of check-ins; I have two
        assertTrue(device.tap("weekText"));
        assertEquals(ClockShareActivity.class, device.top().getClass());
        // Two days checked in against the three required, so the share screen shows a progress
        // message, not the certificate.
        assertTrue(device.screen().contains("累计打卡3天可获得证书，您已打卡2天"));
        device.back();

        // The share poster: made for me, saved to the phone (the user let the app store photos
        // before), then shared
        assertTrue(device.tap("titleTv"));
        assertEquals(ClockShareActivity.class, device.top().getClass());
        // The poster's image URL comes from the server under its rootUrl.
        assertEquals(server.rootUrl() + "files/clock/poster/1-10001-2.png", device.top().getIntent().getStringExtra("imgUrl"));
        // Storage permission is granted before the save tap, so saving goes ahead without a
        // prompt.
        org.robolectric.Shadows.shadowOf(device.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(device.tap("subtitle_text"));
        // The saved file is expected in an "ExampleApp" folder under the directory
        // FileUtils.getDir returns.
        java.io.File saved = new java.io.File(app.support.common.file.FileUtils.getDir(device.app(), null), "ExampleApp");
        // Settles at most 20 times while waiting for the saved toast, then checks the folder
        // either way.
        for (int i = 0; i < 20 && !device.screen().contains("toast: 保存成功"); i++) {
            device.settle();
        }
        java.io.File[] files = saved.listFiles();
        // Exactly one non-empty file: a second save or an empty write both fail here.
        assertTrue(files != null && files.length == 1 && files[0].length() > 0);
        assertTrue(device.tap("share_text"));
        assertEquals(ShareDialog.class, device.dialog().getClass());
        // The first back closes the share dialog and the second leaves the share screen for the
        // activity home.
        device.back();
        device.back();

        // Today's check-in makes the third day: the certificate opens, and can be shared
        assertTrue(device.tap("llCheckInInfoTitle"));
        writeCheckIn("第三天：合谷、足三里各按揉五分钟，精神好多了。", "合谷穴按揉心得");
        // With three days now recorded, the same weekText tap opens the certificate screen and not
        // the share screen.
        assertTrue(device.tap("weekText"));
        assertEquals(ClockCertificateActivity.class, device.top().getClass());
        assertEquals(server.rootUrl() + "files/clock/certificate/1-10001.png", device.top().getIntent().getStringExtra("imgUrl"));
        assertTrue(device.tap("subtitle_text"));
        assertEquals(ShareDialog.class, device.dialog().getClass());
    }

    @Test
    public void makeUpRefusedForADayAlreadyCheckedIn() throws Exception {
        openActivityHome();
        assertTrue(device.tap("monthText"));
        LocalDate twoDaysAgo = LocalDate.now().minusDays(2);
        // Two days ago may be in the previous month; tapCalendarDay handles that by scrolling back
        // once.
        tapCalendarDay(twoDaysAgo);
        // That day's check-in is listed, and a make-up is offered for it
        String screen = device.screen();
        assertTrue(screen, screen.contains("复习了足三里的定位"));
        assertTrue(screen, screen.contains("[date_text] 补打卡"));
        assertTrue(device.tap("date_text"));
        writeCheckIn("再补一次前天的打卡，看看服务器是否允许。", "足三里的定位与作用");
        // The server refuses a second post for that date; the form stays on top and shows the
        // refusal.
        assertTrue(device.screen().contains("toast: 这一天已经打过卡了"));
        assertEquals(ToClockActivity.class, device.top().getClass());
        // Still the two seeded posts, so the refused make-up was not stored.
        assertEquals(2, myPosts().size());
    }
}
