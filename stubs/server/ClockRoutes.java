// Stand-in for the app's backend server: clock-in (daily check-in) activities, their notices and
// themes, check-in posts (post, make-up, edit, delete), likes and comments, the user's calendar,
// rankings, share posters and certificates, and the upload signature and file upload the
// check-in screen calls. Data from clock.json; dates there are days relative to today, so the
// activities stay current. Posts, likes and comments live in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ClockRoutes {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    /** Posters and certificates are handed out as files on the server's own root. */
    private BackendServer server;

    ClockRoutes(Store store) {
        this.store = store;
        store.include("clock.json");
        // Days relative to today become dates once, when the server starts.
        LocalDate today = LocalDate.now();
        for (JsonObject a : Store.objects(store.arr("clockActivities"))) {
            if (a.has("startOffsetDays")) {
                a.addProperty("validStartDate", today.plusDays(Store.num(a, "startOffsetDays", 0)) + " 00:00");
                a.addProperty("validEndDate", today.plusDays(Store.num(a, "endOffsetDays", 0)) + " 23:59");
                a.remove("startOffsetDays");
                a.remove("endOffsetDays");
            }
        }
        for (JsonObject t : Store.objects(store.arr("clockThemes"))) {
            if (t.has("endOffsetDays")) {
                t.addProperty("endDate", today.plusDays(Store.num(t, "endOffsetDays", 0)) + " 23:59");
                t.remove("endOffsetDays");
            }
        }
        for (JsonObject p : Store.objects(store.arr("clockPosts"))) {
            if (p.has("daysAgo")) {
                LocalDate day = today.minusDays(Store.num(p, "daysAgo", 0));
                p.addProperty("punchDate", day.toString());
                p.addProperty("createDate", day + " 08:30:00");
                p.remove("daysAgo");
            }
            for (JsonObject c : Store.objects(Store.arr(p, "comments"))) {
                if (c.has("daysAgo")) {
                    c.addProperty("createTime", today.minusDays(Store.num(c, "daysAgo", 0)) + " 12:00:00");
                    c.remove("daysAgo");
                }
            }
        }
    }

    void register(BackendServer s) {
        server = s;
        s.route("activitys/curriculumActivity/getActivityList", true, this::activityList);
        s.route("activitys/curriculumActivity/getPunchActivityDetail", true, this::courseActivities);
        s.route("activitys/curriculumActivity/getActivity", true, this::activityDetail);
        s.route("activitys/punch/getPunchNotice", true, this::notice);
        s.route("activitys/punch/getPunchThemeList", true, this::themes);
        s.route("activitys/punch/getPunchThemeDetail", true, this::theme);
        s.route("activitys/punch/getPunchList", true, this::posts);
        s.route("activitys/punch/getPunchDetail", true, this::post);
        s.route("activitys/punch/getMyPunchList", true, this::myPosts);
        s.route("activitys/punch/getMyPunchLogCalendar", true, this::calendar);
        s.route("activitys/punch/verificationPunch", true, this::verifyDay);
        s.route("activitys/punch/userPunch", true, this::submit);
        s.route("activitys/punch/updatePunch", true, this::update);
        s.route("activitys/punch/deletePunch", true, this::delete);
        s.route("activitys/punch/userGive", true, this::like);
        s.route("activitys/punch/userComment", true, this::comment);
        s.route("activitys/punch/getUserCommentList", true, this::comments);
        s.route("activitys/punch/getPunchCertificate", true, this::certificate);
        // Shared paths: the clock-in screens ask with source 0 (and 1 for the share poster)
        s.routeBy("activitys/common/getRankings", "source", "0", true, this::rankings);
        s.routeBy("activitys/common/getCreateImg", "source", "0", true, this::createImage);
        s.routeBy("activitys/common/getCreateImg", "source", "1", true, this::createImage);
        s.route("common-server/app/getSignature", true, this::uploadSignature);
    }

    // ---- activities ----

    private JsonObject activity(int id) {
        return Store.find(store.arr("clockActivities"), "id", String.valueOf(id));
    }

    /** 0 not started, 1 running, 2 ended, from the activity's dates and the clock. */
    static int status(JsonObject a) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(LocalDateTime.parse(Store.str(a, "validStartDate"), MINUTE))) {
            return 0;
        }
        return now.isAfter(LocalDateTime.parse(Store.str(a, "validEndDate"), MINUTE)) ? 2 : 1;
    }

    private static String downTime(JsonObject a) {
        Duration left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(Store.str(a, "validStartDate"), MINUTE));
        return left.toDays() + "天" + left.toHours() % 24 + "小时";
    }

    private List<JsonObject> postsOf(int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Store.objects(store.arr("clockPosts"))) {
            if (activityId == 0 || Store.num(p, "activityId", 0) == activityId) {
                out.add(p);
            }
        }
        return out;
    }

    private int partakers(int activityId) {
        Set<String> users = new LinkedHashSet<>();
        for (JsonObject p : postsOf(activityId)) {
            users.add(Store.str(p, "huid"));
        }
        return users.size();
    }

    private JsonObject activityRow(JsonObject a) {
        int id = Store.num(a, "id", 0);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("imagePath", a.get("imagePath"));
        o.add("activityTitle", a.get("activityTitle"));
        o.addProperty("partakeNum", partakers(id));
        o.addProperty("punchNum", postsOf(id).size());
        o.addProperty("status", status(a));
        o.addProperty("downTime", status(a) == 0 ? downTime(a) : "");
        o.add("curriculumCode", a.get("curriculumCode"));
        return o;
    }

    /** types 0 is every activity; otherwise only that kind. */
    private JsonObject activityList(BackendServer.Req r) {
        int types = r.intParam("types", 0);
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.objects(store.arr("clockActivities"))) {
            if (types == 0 || Store.num(a, "types", 0) == types) {
                out.add(activityRow(a));
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** The activities tied to one course (the course page's activities tab). */
    private JsonObject courseActivities(BackendServer.Req r) {
        String code = r.param("currCode");
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.objects(store.arr("clockActivities"))) {
            if (code == null || code.equals(Store.str(a, "curriculumCode"))) {
                out.add(activityRow(a));
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private int todayCount(JsonObject user, int activityId) {
        String today = LocalDate.now().toString();
        int n = 0;
        for (JsonObject p : postsOf(activityId)) {
            if (mine(p, user) && today.equals(Store.str(p, "punchDate"))) {
                n++;
            }
        }
        return n;
    }

    private JsonObject activityDetail(BackendServer.Req r) {
        JsonObject a = activity(r.intParam("id", 0));
        if (a == null) {
            return Reply.fail(500, "活动不存在");
        }
        JsonObject o = activityRow(a);
        o.addProperty("haveRepair", Store.num(a, "haveRepair", 0));
        o.addProperty("dayNum", Store.num(a, "dayNum", 1));
        o.addProperty("todayPunchNumber", todayCount(r.user, Store.num(a, "id", 0)));
        o.add("validStartDate", a.get("validStartDate"));
        o.add("validEndDate", a.get("validEndDate"));
        o.add("wordsNum", a.get("wordsNum"));
        o.add("picNum", a.get("picNum"));
        JsonObject course = Store.find(store.arr("courses"), "curriculumCode", Store.str(a, "curriculumCode"));
        if (course != null) {
            JsonObject info = new JsonObject();
            for (String key : new String[]{"curriculumCode", "curriculumName", "curriculumCover", "curriculumCategory"}) {
                info.add(key, course.get(key));
            }
            o.add("curriculumInfo", info);
        }
        return Reply.ok(o);
    }

    private JsonObject notice(BackendServer.Req r) {
        JsonObject a = activity(r.intParam("baseInfoId", 0));
        if (a == null || !a.has("notice")) {
            return Reply.fail(500, "暂无打卡须知");
        }
        return Reply.ok(a.get("notice"));
    }

    // ---- themes ----

    private JsonObject themes(BackendServer.Req r) {
        int activityId = r.intParam("baseInfoId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.objects(store.arr("clockThemes"))) {
            if (Store.num(t, "activityId", 0) == activityId) {
                out.add(themeOut(t));
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject themeOut(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("activityId");
        return o;
    }

    private JsonObject theme(BackendServer.Req r) {
        JsonObject t = Store.find(store.arr("clockThemes"), "id", r.param("themeId"));
        return t == null ? Reply.fail(500, "主题不存在") : Reply.ok(themeOut(t));
    }

    // ---- posts ----

    private static boolean mine(JsonObject post, JsonObject user) {
        return user != null && String.valueOf(Store.str(user, "huid")).equals(Store.str(post, "huid"));
    }

    private JsonObject postOut(JsonObject p, JsonObject user) {
        JsonObject author = store.userByHuid(Store.str(p, "huid"));
        JsonObject a = activity(Store.num(p, "activityId", 0));
        JsonObject theme = Store.find(store.arr("clockThemes"), "id", Store.str(p, "themeId"));
        JsonObject course = a == null ? null : Store.find(store.arr("courses"), "curriculumCode", Store.str(a, "curriculumCode"));
        JsonArray likes = Store.arr(p, "likes");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(p, "id", 0));
        o.addProperty("userId", Store.num(author, "puid", 0));
        o.add("headimgurl", author == null ? null : author.get("headUrl"));
        o.add("wxname", author == null ? null : author.get("nickName"));
        o.add("curriculumName", course == null ? null : course.get("curriculumName"));
        o.add("curriculumCode", a == null ? null : a.get("curriculumCode"));
        o.addProperty("status", Store.num(p, "status", 0));
        o.addProperty("signs", p.has("signs") ? Store.str(p, "signs") : "0");
        o.add("logContent", p.get("logContent"));
        o.addProperty("logPravideo", p.has("logPravideo") ? Store.str(p, "logPravideo") : "");
        o.addProperty("coverUrl", p.has("coverUrl") ? Store.str(p, "coverUrl") : "");
        o.add("praiseList", p.has("praiseList") ? p.get("praiseList") : new JsonArray());
        o.add("createDate", p.get("createDate"));
        o.add("punchTime", p.get("punchDate"));
        o.addProperty("isGive", likes.contains(new JsonPrimitive(String.valueOf(Store.str(user, "huid")))) ? 1 : 0);
        o.addProperty("userGiveNum", likes.size());
        o.addProperty("commentNumber", Store.arr(p, "comments").size());
        o.addProperty("commentPoint", p.has("commentPoint") ? Store.str(p, "commentPoint") : "");
        o.addProperty("themeId", Store.num(p, "themeId", 0));
        o.add("themeTitle", theme == null ? null : theme.get("themeTitle"));
        o.add("themeExplain", theme == null ? null : theme.get("themeExplain"));
        o.addProperty("logDetailId", Store.num(p, "activityId", 0));
        o.addProperty("activityId", Store.num(p, "activityId", 0));
        o.addProperty("thisIsMy", mine(p, user));
        return o;
    }

    /** Newest first: by check-in day, then by when it was written. */
    private static void newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject p) -> String.valueOf(Store.str(p, "punchDate")))
                .thenComparing(p -> String.valueOf(Store.str(p, "createDate")))
                .thenComparing(p -> Store.num(p, "id", 0)).reversed());
    }

    /** An activity's posts: types 1 everyone's, 2 only the caller's; themeId narrows to one theme. */
    private JsonObject posts(BackendServer.Req r) {
        int themeId = r.intParam("themeId", 0);
        boolean onlyMine = r.intParam("types", 1) == 2;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : postsOf(r.intParam("baseInfoId", 0))) {
            if ((themeId == 0 || Store.num(p, "themeId", 0) == themeId) && (!onlyMine || mine(p, r.user))) {
                list.add(p);
            }
        }
        return Reply.ok(postPage(list, r));
    }

    private JsonArray postPage(List<JsonObject> list, BackendServer.Req r) {
        newestFirst(list);
        JsonArray all = new JsonArray();
        for (JsonObject p : list) {
            all.add(postOut(p, r.user));
        }
        return Reply.slice(all, r.intParam("page", 1), r.intParam("pageSize", 10));
    }

    private JsonObject findPost(String id) {
        return Store.find(store.arr("clockPosts"), "id", id);
    }

    private JsonObject post(BackendServer.Req r) {
        JsonObject p = findPost(r.param("id"));
        return p == null ? Reply.fail(500, "打卡不存在或已删除") : Reply.ok(postOut(p, r.user));
    }

    /** The caller's posts, in one activity (baseInfoId) or all; with day, only that date's. */
    private JsonObject myPosts(BackendServer.Req r) {
        String day = null;
        if (r.intParam("day", 0) != 0) {
            day = LocalDate.of(r.intParam("year", LocalDate.now().getYear()),
                    r.intParam("month", LocalDate.now().getMonthValue()), r.intParam("day", 1)).toString();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : postsOf(r.intParam("baseInfoId", 0))) {
            if (mine(p, r.user) && (day == null || day.equals(Store.str(p, "punchDate")))) {
                list.add(p);
            }
        }
        return Reply.ok(postPage(list, r));
    }

    /** The days of one month on which the caller checked in (marks on the calendar). */
    private JsonObject calendar(BackendServer.Req r) {
        String prefix = String.format("%04d-%02d-", r.intParam("year", 0), r.intParam("month", 0));
        Set<Integer> days = new java.util.TreeSet<>();
        for (JsonObject p : postsOf(r.intParam("baseInfoId", 0))) {
            String day = Store.str(p, "punchDate");
            if (mine(p, r.user) && day != null && day.startsWith(prefix)) {
                days.add(Integer.parseInt(day.substring(8)));
            }
        }
        JsonArray out = new JsonArray();
        for (int d : days) {
            JsonObject o = new JsonObject();
            o.addProperty("day", d);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Whether a calendar day lies within the activity and not in the future (200), else -1. */
    private JsonObject verifyDay(BackendServer.Req r) {
        JsonObject a = activity(r.intParam("baseInfoId", 0));
        LocalDate day;
        try {
            day = LocalDate.of(r.intParam("year", 0), r.intParam("month", 0), r.intParam("day", 0));
        } catch (RuntimeException e) {
            return Reply.fail(-1, "日期不正确");
        }
        String reason = a == null ? "活动不存在" : outsideActivity(a, day);
        return reason == null ? Reply.ok(null) : Reply.fail(-1, reason);
    }

    private static String outsideActivity(JsonObject a, LocalDate day) {
        LocalDate start = LocalDateTime.parse(Store.str(a, "validStartDate"), MINUTE).toLocalDate();
        LocalDate end = LocalDateTime.parse(Store.str(a, "validEndDate"), MINUTE).toLocalDate();
        if (day.isBefore(start) || day.isAfter(end)) {
            return "不在活动时间内";
        }
        if (day.isAfter(LocalDate.now())) {
            return "还未到这一天";
        }
        return null;
    }

    /** A punch time such as 2026-12-9 (the app sends no leading zeros). */
    static LocalDate parseDay(String text) {
        String[] parts = text.trim().split("[ T]")[0].split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** Content, word count and picture count the activity's theme asks for; null when met. */
    private static String contentProblem(JsonObject theme, JsonObject a, JsonObject body) {
        String content = Store.str(body, "logContent");
        if (content == null || content.trim().isEmpty()) {
            return "请输入打卡内容";
        }
        String words = theme != null && Store.str(theme, "wordsNum") != null && !Store.str(theme, "wordsNum").isEmpty()
                ? Store.str(theme, "wordsNum") : Store.str(a, "wordsNum");
        if (words != null && !words.isEmpty() && content.length() < Integer.parseInt(words)) {
            return "打卡内容不得少于" + words + "个字";
        }
        String pics = theme != null ? Store.str(theme, "picNum") : Store.str(a, "picNum");
        String video = Store.str(body, "logPravideo");
        String praise = Store.str(body, "logPraise");
        int count = praise == null || praise.isEmpty() ? 0 : praise.split(",").length;
        if ((video == null || video.isEmpty()) && pics != null && !pics.isEmpty() && count < Integer.parseInt(pics)) {
            return "图片不少于" + pics + "张";
        }
        return null;
    }

    private static void fill(JsonObject post, JsonObject body) {
        post.add("logContent", body.get("logContent"));
        String praise = Store.str(body, "logPraise");
        JsonArray images = new JsonArray();
        if (praise != null && !praise.isEmpty()) {
            for (String url : praise.split(",")) {
                images.add(url);
            }
        }
        post.add("praiseList", images);
        post.addProperty("logPravideo", Store.str(body, "logPravideo") == null ? "" : Store.str(body, "logPravideo"));
        post.addProperty("coverUrl", Store.str(body, "coverUrl") == null ? "" : Store.str(body, "coverUrl"));
    }

    /**
     * A new check-in (ClockToParams). isRepairPunch 1 is a make-up for punchTime: the activity
     * must allow make-ups, the day must be a past day of the activity with no check-in of the
     * caller yet. Otherwise it counts for today, up to the activity's dayNum a day.
     */
    private JsonObject submit(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        JsonObject a = activity(Store.num(body, "logDetailId", 0));
        if (a == null) {
            return Reply.fail(500, "活动不存在");
        }
        int activityId = Store.num(a, "id", 0);
        if (status(a) != 1) {
            return Reply.fail(500, status(a) == 0 ? "活动还未开始" : "活动已结束");
        }
        JsonObject theme = Store.find(store.arr("clockThemes"), "id", Store.str(body, "themeId"));
        if (theme == null || Store.num(theme, "activityId", 0) != activityId) {
            return Reply.fail(500, "请选择打卡主题");
        }
        String problem = contentProblem(theme, a, body);
        if (problem != null) {
            return Reply.fail(500, problem);
        }
        LocalDate day = LocalDate.now();
        boolean repair = Store.num(body, "isRepairPunch", 2) == 1;
        if (repair) {
            if (Store.num(a, "haveRepair", 0) != 1) {
                return Reply.fail(500, "该活动不支持补打卡");
            }
            try {
                day = parseDay(Store.str(body, "punchTime"));
            } catch (RuntimeException e) {
                return Reply.fail(500, "补打卡日期不正确");
            }
            if (!day.isBefore(LocalDate.now())) {
                return Reply.fail(500, "只能补打以前的日期");
            }
            String reason = outsideActivity(a, day);
            if (reason != null) {
                return Reply.fail(500, reason);
            }
            for (JsonObject p : postsOf(activityId)) {
                if (mine(p, r.user) && day.toString().equals(Store.str(p, "punchDate"))) {
                    return Reply.fail(500, "这一天已经打过卡了");
                }
            }
        } else if (todayCount(r.user, activityId) >= Store.num(a, "dayNum", 1)) {
            return Reply.fail(500, "今日打卡次数已用完，明天再来吧");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", Store.nextId(store.arr("clockPosts"), "id"));
        post.addProperty("activityId", activityId);
        post.add("huid", r.user.get("huid"));
        post.addProperty("themeId", Store.num(theme, "id", 0));
        fill(post, body);
        post.addProperty("status", 0);
        post.addProperty("signs", "0");
        post.addProperty("isRepairPunch", repair ? 1 : 2);
        post.addProperty("punchDate", day.toString());
        post.addProperty("createDate", LocalDateTime.now().format(SECOND));
        post.add("likes", new JsonArray());
        post.add("comments", new JsonArray());
        store.arr("clockPosts").add(post);
        return Reply.ok(null);
    }

    /** Edits the caller's own check-in: its text, pictures or video; theme and day stay. */
    private JsonObject update(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        JsonObject p = findPost(Store.str(body, "id"));
        if (p == null) {
            return Reply.fail(500, "打卡不存在或已删除");
        }
        if (!mine(p, r.user)) {
            return Reply.fail(500, "只能修改自己的打卡");
        }
        JsonObject a = activity(Store.num(p, "activityId", 0));
        JsonObject theme = Store.find(store.arr("clockThemes"), "id", Store.str(p, "themeId"));
        String problem = contentProblem(theme, a, body);
        if (problem != null) {
            return Reply.fail(500, problem);
        }
        fill(p, body);
        p.addProperty("updateDate", LocalDateTime.now().format(SECOND));
        return Reply.ok(null);
    }

    private JsonObject delete(BackendServer.Req r) {
        JsonObject p = findPost(r.param("id"));
        if (p == null) {
            return Reply.fail(500, "打卡不存在或已删除");
        }
        if (!mine(p, r.user)) {
            return Reply.fail(500, "只能删除自己的打卡");
        }
        store.arr("clockPosts").remove(p);
        return Reply.ok(null);
    }

    /** Like toggling: 1 when the caller now likes the post, 2 when the like was taken back. */
    private JsonObject like(BackendServer.Req r) {
        JsonObject p = findPost(Store.str(r.bodyObject(), "sourceId"));
        if (p == null) {
            return Reply.fail(500, "打卡不存在或已删除");
        }
        JsonArray likes = Store.arr(p, "likes");
        JsonPrimitive me = new JsonPrimitive(Store.str(r.user, "huid"));
        if (likes.remove(me)) {
            return Reply.ok(new JsonPrimitive(2));
        }
        likes.add(me);
        return Reply.ok(new JsonPrimitive(1));
    }

    private JsonObject comment(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        JsonObject p = findPost(Store.str(body, "sourceId"));
        if (p == null) {
            return Reply.fail(500, "打卡不存在或已删除");
        }
        String text = Store.str(body, "comment");
        if (text == null || text.trim().isEmpty()) {
            return Reply.fail(500, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.add("huid", r.user.get("huid"));
        c.addProperty("comment", text.trim());
        c.addProperty("createTime", LocalDateTime.now().format(SECOND));
        Store.arr(p, "comments").add(c);
        return Reply.ok(null);
    }

    /** A post's comments, newest first. */
    private JsonObject comments(BackendServer.Req r) {
        JsonObject p = findPost(r.param("id"));
        if (p == null) {
            return Reply.fail(500, "打卡不存在或已删除");
        }
        List<JsonObject> list = Store.objects(Store.arr(p, "comments"));
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject c = list.get(i);
            JsonObject author = store.userByHuid(Store.str(c, "huid"));
            JsonObject o = new JsonObject();
            o.addProperty("sourceId", Store.num(p, "id", 0));
            o.addProperty("source", 0);
            o.add("comment", c.get("comment"));
            o.add("headImg", author == null ? null : author.get("headUrl"));
            o.add("nickName", author == null ? null : author.get("nickName"));
            o.add("createTime", c.get("createTime"));
            o.add("commentTime", c.get("createTime"));
            out.add(o);
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    // ---- rankings, posters, certificates ----

    /**
     * Check-ins per user in the activity, most first (ties: who reached it first). timeType 1 all
     * time, 2 today, 3 this month, none this week.
     */
    private JsonObject rankings(BackendServer.Req r) {
        int activityId = r.intParam("activityId", 0);
        int timeType = r.intParam("timeType", 0);
        LocalDate today = LocalDate.now();
        LocalDate from = timeType == 1 ? LocalDate.MIN : timeType == 2 ? today
                : timeType == 3 ? today.withDayOfMonth(1) : today.minusDays(today.getDayOfWeek().getValue() - 1);
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> reached = new HashMap<>();
        List<JsonObject> posts = postsOf(activityId);
        posts.sort(Comparator.comparing(p -> String.valueOf(Store.str(p, "createDate"))));
        for (JsonObject p : posts) {
            LocalDate day = LocalDate.parse(Store.str(p, "punchDate"));
            if (!day.isBefore(from)) {
                String huid = Store.str(p, "huid");
                counts.merge(huid, 1, Integer::sum);
                reached.put(huid, Store.str(p, "createDate"));
            }
        }
        List<String> order = new ArrayList<>(counts.keySet());
        order.sort(Comparator.comparing((String h) -> -counts.get(h)).thenComparing(reached::get));
        JsonArray rows = new JsonArray();
        JsonObject mine = new JsonObject();
        mine.addProperty("sort", 0);
        mine.add("headUrl", r.user.get("headUrl"));
        mine.addProperty("mateData", 0);
        mine.addProperty("punch_num", 0);
        for (int i = 0; i < order.size(); i++) {
            JsonObject u = store.userByHuid(order.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("sort", i + 1);
            row.addProperty("userId", Store.num(u, "puid", 0));
            row.add("nickName", u == null ? null : u.get("nickName"));
            row.add("headUrl", u == null ? null : u.get("headUrl"));
            row.addProperty("mateData", counts.get(order.get(i)));
            rows.add(row);
            if (order.get(i).equals(Store.str(r.user, "huid"))) {
                mine.addProperty("sort", i + 1);
                mine.addProperty("mateData", counts.get(order.get(i)));
                mine.addProperty("punch_num", counts.get(order.get(i)));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("joinCount", partakers(activityId));
        o.add("sortVoList", Reply.page(rows, r.intParam("page", 1), r.intParam("pageSize", 10)));
        o.add("mySort", mine);
        return Reply.ok(o);
    }

    private Set<String> myDays(JsonObject user, int activityId) {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject p : postsOf(activityId)) {
            if (mine(p, user)) {
                days.add(Store.str(p, "punchDate"));
            }
        }
        return days;
    }

    /**
     * The picture the clock-in home offers: source 1 a share poster (for anyone who has checked
     * in), otherwise the certificate (once the activity's certificateDays are reached). -101 when
     * the caller does not qualify yet.
     */
    private JsonObject createImage(BackendServer.Req r) {
        JsonObject a = activity(r.intParam("activityId", 0));
        if (a == null) {
            return Reply.fail(500, "活动不存在");
        }
        int activityId = Store.num(a, "id", 0);
        int days = myDays(r.user, activityId).size();
        String base = server.rootUrl() + "files/";
        String user = String.valueOf(Store.num(r.user, "puid", 0));
        if (r.intParam("source", 0) == 1) {
            if (days == 0) {
                return Reply.fail(-101, "参与打卡后才能生成分享海报");
            }
            // No poster or certificate picture is drawn: the address only encodes the activity,
            // the user and the day count, and the /files/ root answers it with the same
            // placeholder picture as any other file.
            return Reply.ok(new JsonPrimitive(base + "clock/poster/" + activityId + "-" + user + "-" + days + ".png"));
        }
        int need = Store.num(a, "certificateDays", 1);
        if (days < need) {
            return Reply.fail(-101, "累计打卡" + need + "天可获得证书，您已打卡" + days + "天");
        }
        return Reply.ok(new JsonPrimitive(base + "clock/certificate/" + activityId + "-" + user + ".png"));
    }

    private JsonObject certificate(BackendServer.Req r) {
        r.params.put("activityId", String.valueOf(r.intParam("id", 0)));
        r.params.put("source", "0");
        return createImage(r);
    }

    // ---- uploads ----

    /** A signature for the video upload, made from the caller and the time. */
    private JsonObject uploadSignature(BackendServer.Req r) {
        String plain = Store.str(r.user, "huid") + ":" + System.currentTimeMillis();
        return Reply.ok(new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(sha256(plain)) + "."
                + java.util.Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8))));
    }

    static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
