/*
 * Plays recorded lessons, enters live rooms and replays, and files playback feedback, always from
 * a course opened on the home feed, against a BackendServer started per test. Progress and
 * feedback are checked in the server store through CourseFixture.list, with progress looked up by
 * content code, so a screen that plays but never reports fails. Time is advanced on the main
 * looper instead of being waited out. The live entry rules are also tested directly through
 * CourseNavigator.canEnterLive with hand-written status JSON.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.curriculum.activity.UserFeedbackActivity;
import com.app.hongxinglin.ui.curriculum.activity.VideoContentActivity;
import com.app.hongxinglin.ui.live.LiveWebActivity;
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity;
import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrazo.baijiayun.live.ui.HxlLiveEERoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.common.AppPreferences;
import driver.Device;
import driver.Gallery;
import server.BackendServer;
import server.CourseFixture;

/**
 * Recorded video (C3), live classes and replays (C5) and reporting a playback problem (C7), from
 * a course's lesson list, against the backend stand-in.
 */
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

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
        // AppPreferences is a shared instance that outlives the test, so the live channel that
        // c5_joinLiveClassRoom changes is set back to 1 for the next test.
        AppPreferences.getInstance().putInt("live_channel", 1);
    }

    /** The screen (or a toast shown since the last look) shows {@code text}. */
    private void assertShows(String text) {
        String screen = device.screen();
        assertTrue(screen, screen.contains(text));
    }

    /** Starts the app and opens a course from the home feed: by its name, or the one studied last. */
    private void openCourse(String name) throws Exception {
        // iv_close is tapped unconditionally, so this path assumes the notice is shown on launch.
        device.launch();
        device.tap("iv_close");
        // A null name means the home feed's continue-studying entry, txtToStudy.
        assertTrue(device.screen(), device.tap(name == null ? "txtToStudy" : name));
        assertEquals(device.screen(), CurriculumDetailActivity.class, device.top().getClass());
    }

    /**
     * Finds the stored progress record for one lesson's contentCode; null when the app has not
     * reported that lesson.
     */
    private JsonObject progress(String contentCode) {
        JsonArray all = CourseFixture.list(server, "courseStudyProgress");
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (contentCode.equals(p.get("contentCode").getAsString())) {
                return p;
            }
        }
        return null;
    }

    /**
     * Advances the main looper by simulated seconds, so playback timers run without real waiting,
     * then lets the device settle.
     */
    private void watch(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        device.settle();
    }

    @Test
    public void c3_watchVideoAndResume() throws Exception {
        openCourse(null);
        device.tap("第四讲 针刺手法示范（视频）");
        assertEquals(device.screen(), VideoContentActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("Video vod-1001-04 Playing"));
        // The lesson's comments sit below the player
        assertShows("提插补泻的角度能再讲一遍吗？");
        // 90 simulated seconds of playback, so the stored position must be at least 90.
        watch(90);
        // Leaving the lesson stores how far the user got; the home screen uploads it
        device.back();
        // The second back reaches the home screen, which uploads the stored position.
        device.back();
        JsonObject p = progress("C1001-04");
        assertNotNull(device.screen() + CourseFixture.list(server, "courseStudyProgress"), p);
        int position = p.get("position").getAsInt();
        assertTrue(String.valueOf(position), position >= 90);

        // Coming back, the video goes on from there
        openCourse(null);
        device.tap("第四讲 针刺手法示范（视频）");
        HxlSuperPlayerView player = device.top().findViewById(R.id.superVodPlayerView);
        // Resume is checked on the player itself: its current time must be at or past the uploaded
        // position.
        assertTrue(String.valueOf(player.getNowTime()), player.getNowTime() >= position);
    }

    @Test
    public void c5_replayAndLiveGates() throws Exception {
        openCourse("冬季养生公开课（直播）");
        assertTrue(device.tap("标准服务"));
        device.tap("冬令进补怎么补");
        // A live class that has not started refuses entry with a toast and stays on the course.
        assertShows("toast: 直播未开始，开始后可进入");

        device.tap("秋冬经络保健回顾");
        assertEquals(device.screen(), LiveWebActivity.class, device.top().getClass());
        // The replay page is a WebView; the URL it last loaded must carry the room id and the
        // replay token.
        String url = shadowOf(((android.webkit.WebView) views(android.webkit.WebView.class))).getLastLoadedUrl();
        assertTrue(url, url.contains("room_id=L7000") && url.contains("token=replay-7000"));
        // Leaving the replay (the page's close button) reports the time spent there
        device.tap("btn_close");
        device.back();
        JsonObject p = progress("C1003-02");
        assertNotNull(device.screen() + CourseFixture.list(server, "courseStudyProgress"), p);
        // studyType 2 is what both the replay and the live room report.
        assertEquals(2, p.get("studyType").getAsInt());
    }

    @Test
    public void c5_joinLiveClassRoom() throws Exception {
        // Live channel 2 (the debug settings' choice) enters class rooms natively
        AppPreferences.getInstance().putInt("live_channel", 2);
        openCourse(null);
        device.tap("直播课堂：针灸临床病例讨论");
        assertEquals(device.screen(), HxlLiveEERoomActivity.class, device.top().getClass());
        assertShows("直播间 7003");
        // The app's chat panel runs in the room
        device.tap("发言");
        device.type("dialog_message_send_et", "老师好，请问留针多久？");
        device.tap("dialog_message_send_btn");
        assertShows("张医生：老师好，请问留针多久？");
        // A picture posted in the chat opens in the app's picture viewer
        ((HxlLiveEERoomActivity) device.top()).receivePicture("https://files.example/live/board-1.jpg");
        device.tap("[图片]");
        assertTrue(String.valueOf(device.dialog()), device.dialog() != null);
        device.back();
        // Leaving the room reports the time spent there
        device.tap("退出直播间");
        device.back();
        // Leaving can land on the course page or already on the main screen, so one more back is
        // taken only when not yet on MainActivity; progress is read after that.
        if (device.top().getClass() != com.app.hongxinglin.ui.main.activity.MainActivity.class) {
            device.back();
        }
        JsonObject p = progress("C1001-05");
        assertNotNull(device.screen() + CourseFixture.list(server, "courseStudyProgress"), p);
        assertEquals(2, p.get("studyType").getAsInt());
    }

    private View views(Class<?> type) {
        // Searches the top activity's whole view tree, starting at its decor view.
        return first(device.top().getWindow().getDecorView(), type);
    }

    /**
     * Depth-first and pre-order: the view itself first, then each child in order; returns the
     * first instance of type, or null when there is none.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The gallery holds a photo, and the feedback screen is opened from a lesson's video page. */
    private void openFeedbackWithAGalleryPhoto() throws Exception {
        // Writes a small file into the cache directory, for the Gallery provider to hand out as
        // its picture.
        File photo = new File(device.app().getCacheDir(), "screen.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        // Gallery reads this static path, and create("media") registers the provider under that
        // authority so the image picker can query it.
        Gallery.picture = photo.getPath();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The user let the app use photos and the camera before
        shadowOf(device.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);

        openCourse("小儿推拿实操课");
        assertTrue(device.tap("标准服务"));
        device.tap("小儿推拿手法演示（视频）");
        assertEquals(device.screen(), VideoContentActivity.class, device.top().getClass());
        // timeTv on the video page opens the feedback screen.
        device.tap("timeTv");
        assertEquals(device.screen(), UserFeedbackActivity.class, device.top().getClass());
    }

    @Test
    public void c7_reportPlaybackProblem() throws Exception {
        openFeedbackWithAGalleryPhoto();
        device.type("editText", "视频播放到一半画面卡住不动");
        // A submit before any picture is picked gives this toast and stores nothing, which the
        // single stored feedback below confirms.
        device.tap("btn_submit");
        assertShows("toast: 图片上传中，请稍候");

        device.tap("image_view");
        assertEquals(device.screen(), MultiImageSelectorActivity.class, device.top().getClass());
        // The camera comes first, the photo after it
        assertTrue(device.tapCell(2, null));
        // The done label shows picked count over remaining slots, 1 of 3 here.
        device.tap("完成(1/3)");
        device.tap("btn_submit");
        JsonArray feedbacks = CourseFixture.list(server, "courseFeedbacks");
        assertEquals(feedbacks.toString(), 1, feedbacks.size());
        JsonObject f = feedbacks.get(0).getAsJsonObject();
        assertEquals("视频播放到一半画面卡住不动", f.get("message").getAsString());
        assertTrue(f.get("imageUrls").getAsString().contains("screen.jpg"));
        // After submitting, the app returns to the video page.
        assertEquals(VideoContentActivity.class, device.top().getClass());
    }

    @Test
    public void c7_feedbackTakesAtMostThreePictures() throws Exception {
        openFeedbackWithAGalleryPhoto();
        // Each round adds the same photo once, and the done label's limit drops 3, 2, 1 as the
        // grid fills.
        for (String done : new String[]{"完成(1/3)", "完成(1/2)", "完成(1/1)"}) {
            device.tap("image_view");
            assertEquals(device.screen(), MultiImageSelectorActivity.class, device.top().getClass());
            assertTrue(device.tapCell(2, null));
            assertTrue(device.screen(), device.tap(done));
        }
        // Three pictures fill the grid, so tapping one opens no picker for more
        device.tap("image_view");
        assertEquals(device.screen(), UserFeedbackActivity.class, device.top().getClass());
    }

    // ---- the live entry checks ----

    private static String enter(String status, boolean liveRequired) {
        // Recorded toasts are cleared so the result carries only this check's message, or null
        // when none was shown.
        org.robolectric.shadows.ShadowToast.reset();
        // A null status gives a null bean; Gson's lenient parsing accepts the unquoted keys and
        // single quotes used below.
        com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean bean = status == null ? null
                : new com.google.gson.Gson().fromJson(status, com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean.class);
        boolean open = app.curriculum.nav.CourseNavigator.INSTANCE.canEnterLive(bean,
                org.robolectric.RuntimeEnvironment.getApplication(), liveRequired);
        // Returns e.g. false:参数错误, so each rule is a single string comparison.
        return open + ":" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rules_liveEntryChecks() {
        // A null bean fails first; an expired course wins over the later checks, whether signalled
        // by validStatus 2, isShow 2 or showStatus 7.
        assertEquals("false:参数错误", enter(null, true));
        assertEquals("false:课程内容已到期，去学习其他课程吧", enter("{validStatus:2,showStatus:6,isJoinLive:1}", true));
        assertEquals("false:课程内容已到期，去学习其他课程吧", enter("{isShow:2,showStatus:6,isJoinLive:1}", true));
        assertEquals("false:课程内容已到期，去学习其他课程吧", enter("{showStatus:7,isPermanent:1,isJoinLive:1}", true));
        // showStatus 5 is a live not yet started and 8 one without a replay; showStatus 6 without
        // isJoinLive is refused only when live entry is required.
        assertEquals("false:直播未开始，开始后可进入", enter("{showStatus:5,isJoinLive:1}", true));
        assertEquals("false:当前直播未生成回放，去学习其他课程吧", enter("{showStatus:8}", true));
        assertEquals("false:当前直播不可用，去学习其他课程吧", enter("{showStatus:6,isJoinLive:0}", true));
        assertEquals("true:null", enter("{showStatus:6,isJoinLive:0}", false));
        // showStatus 9 with isReview needs a reviewToken and opens once it has one; a live with
        // isJoinLive and a sign opens.
        assertEquals("false:回放暂未生成，稍后再来观看吧", enter("{showStatus:9,isJoinLive:1,isReview:1}", true));
        assertEquals("true:null", enter("{showStatus:9,isJoinLive:1,isReview:1,reviewToken:'replay-1'}", true));
        assertEquals("true:null", enter("{showStatus:6,isJoinLive:1,sign:'s'}", true));
    }
}
