// Stand-in for the app's backend server: the home feed (banners and adverts, recommended
// categories and labels, recently studied, course lists, lately lives, live status) and the
// in-app advert pop-ups (activitys/ad/traffic/...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class HomeRoutes {

    /** Course keys the server keeps for itself; everything else is sent as CurriculumInfosBean reads it. */
    private static final String[] COURSE_INTERNAL = {"lessons", "labels", "categoryId", "promotion", "teacherId", "createDate", "studyTypes"};

    private final Store store;

    HomeRoutes(Store store) {
        this.store = store;
        // A flash sale's start and end are given in minutes from now
        for (JsonObject c : Store.objects(store.arr("courses"))) {
            JsonObject p = c.getAsJsonObject("promotion");
            if (p != null && p.has("startsInMinutes")) {
                long now = System.currentTimeMillis();
                p.addProperty("startDate", new SimpleDateFormat(Store.DATE_FORMAT).format(new Date(now + Store.num(p, "startsInMinutes", 0) * 60_000L)));
                p.addProperty("endDate", new SimpleDateFormat(Store.DATE_FORMAT).format(new Date(now + Store.num(p, "endsInMinutes", 0) * 60_000L)));
                p.remove("startsInMinutes");
                p.remove("endsInMinutes");
            }
        }
    }

    void register(BackendServer s) {
        s.route("common-server/common/getAdvert", false, this::adverts);
        s.route("curriculum/curriculum/getRecommendData", false, this::recommend);
        s.route("curriculum/curriculum/getUserNearCurrInfo", true, this::nearStudy);
        s.route("curriculum/curriculum/getCurriculumList", false, this::curriculumList);
        s.route("curriculum/curriculum/getLatelyLive", false, this::latelyLives);
        s.route("curriculum/curriculum/getLiveInfoStatus", true, this::liveStatus);
        s.route("activitys/ad/traffic/getExposureByPage", false, this::pageAdvert);
        s.route("activitys/ad/traffic/isExposure", true, this::isExposure);
        s.route("activitys/ad/traffic/eventPoint", true, this::eventPoint);
        s.route("activitys/ad/traffic/eventPoint/order", true, this::eventPoint);
    }

    /** Banners (positionInfo 0) or the advert card (1), in their sort order. */
    private JsonObject adverts(BackendServer.Req r) {
        int position = r.intParam("positionInfo", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Store.objects(store.arr("adverts"))) {
            if (Store.num(a, "positionInfo", 0) == position && Store.num(a, "isShow", 1) == 1) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingInt(a -> Store.num(a, "sort", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"advertType", "advertImg", "advertLink", "typeId", "currCode", "whenCurrTypes"}) {
                if (a.has(key)) {
                    o.add(key, a.get(key));
                }
            }
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The category shortcuts of the home page and, per recommended label, its shown courses. */
    private JsonObject recommend(BackendServer.Req r) {
        JsonObject home = store.obj("home");
        JsonObject o = new JsonObject();
        o.add("typeRecommentData", Store.arr(home, "typeRecommend"));
        JsonArray labels = new JsonArray();
        for (JsonElement id : Store.arr(home, "recommendLabels")) {
            JsonObject label = Store.find(store.arr("labels"), "id", id.getAsString());
            if (label == null) {
                continue;
            }
            JsonArray courses = new JsonArray();
            for (JsonObject c : shownCourses()) {
                if (Store.arr(c, "labels").contains(label.get("id"))) {
                    courses.add(courseView(c));
                }
            }
            JsonObject l = new JsonObject();
            l.add("sourceId", label.get("id"));
            l.add("sourceName", label.get("name"));
            l.add("curriculumInfos", courses);
            labels.add(l);
        }
        o.add("labelRecommentData", labels);
        return Reply.ok(o);
    }

    /** The course and lesson the user studied last (none yet: no data). */
    private JsonObject nearStudy(BackendServer.Req r) {
        JsonObject c = store.course(Store.str(r.user, "nearStudyCourse"));
        if (c == null) {
            return Reply.ok(null);
        }
        List<JsonObject> lessons = Store.objects(Store.arr(c, "lessons"));
        JsonObject lesson = Store.find(Store.arr(c, "lessons"), "contentCode", Store.str(r.user, "nearStudyContent"));
        if (lesson == null && !lessons.isEmpty()) {
            lesson = lessons.get(0);
        }
        JsonObject o = new JsonObject();
        o.add("curriculumCode", c.get("curriculumCode"));
        o.add("curriculumCategory", c.get("curriculumCategory"));
        o.add("curriculumName", c.get("curriculumName"));
        o.add("curriculumCover", c.get("curriculumCover"));
        o.add("defaultContent", lesson == null ? null : lessonView(lesson));
        return Reply.ok(o);
    }

    /**
     * Courses filtered by source (1 category and its sub-categories, 2 label, 3 shop category, 5 the
     * courses that sell a tool (sourceId its id), 6 flash sales not ended;
     * sourceId 0 or -1 (none chosen) or another source: all), teacherId, shopId and curriculumCategory; sortMethod 1
     * puts the most studied first, 2 the newest first; then paged (page from 1).
     */
    private JsonObject curriculumList(BackendServer.Req r) {
        int source = r.intParam("source", 0);
        int sourceId = r.intParam("sourceId", 0);
        int teacherId = r.intParam("teacherId", 0);
        int shopId = r.intParam("shopId", 0);
        int category = r.intParam("curriculumCategory", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : shownCourses()) {
            if (source == 6 && (!c.has("promotion") || Store.num(courseView(c), "pmtSatus", 3) == 3)) {
                continue;
            }
            if (source == 1 && sourceId > 0 && !store.inCategory(Store.num(c, "categoryId", 0), sourceId)) {
                continue;
            }
            if (source == 2 && sourceId > 0 && !Store.arr(c, "labels").contains(new JsonPrimitive(sourceId))) {
                continue;
            }
            if (source == 3 && sourceId > 0 && !listedBy("shopTypes", sourceId, c)) {
                continue;
            }
            if (source == 5 && !listedBy("tools", sourceId, c)) {
                continue;
            }
            if (teacherId != 0 && Store.num(c, "teacherId", 0) != teacherId) {
                continue;
            }
            if (shopId != 0 && Store.num(c, "shopId", 0) != shopId) {
                continue;
            }
            if (category != 0 && Store.num(c, "curriculumCategory", 0) != category) {
                continue;
            }
            list.add(c);
        }
        int sort = r.intParam("sortMethod", 0);
        if (sort == 1) {
            list.sort((a, b) -> Store.num(b, "studyNum", 0) - Store.num(a, "studyNum", 0));
        } else if (sort == 2) {
            list.sort((a, b) -> String.valueOf(Store.str(b, "createDate")).compareTo(String.valueOf(Store.str(a, "createDate"))));
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            out.add(courseView(c));
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** Live lessons that have not ended, soonest first (page 0 and 1 are both the first page). */
    private JsonObject latelyLives(BackendServer.Req r) {
        List<JsonObject[]> lives = new ArrayList<>();
        for (JsonObject c : shownCourses()) {
            for (JsonObject l : Store.objects(Store.arr(c, "lessons"))) {
                int status = liveStatus(l);
                if (Store.num(l, "contentType", 0) == 4 && (status == 0 || status == 1)) {
                    lives.add(new JsonObject[]{c, l});
                }
            }
        }
        lives.sort(Comparator.comparingLong(p -> Store.time(Store.str(p[1], "startDate"))));
        JsonArray out = new JsonArray();
        for (JsonObject[] p : lives) {
            JsonObject c = p[0];
            JsonObject l = p[1];
            JsonObject o = new JsonObject();
            o.add("contentCode", l.get("contentCode"));
            o.add("contentTitle", l.get("contentName"));
            o.add("curriculumCode", c.get("curriculumCode"));
            o.add("curriculumCategory", c.get("curriculumCategory"));
            o.addProperty("curriculumCover", l.has("liveCover") ? Store.str(l, "liveCover") : Store.str(c, "curriculumCover"));
            o.add("startDate", l.get("startDate"));
            o.add("sellMethod", c.get("sellMethod"));
            o.add("sellPrice", c.get("sellPrice"));
            o.add("studyNum", c.get("studyNum"));
            o.addProperty("peopleNumIsHide", Store.num(c, "peopleNumIsHide", 0));
            o.addProperty("status", liveStatus(l));
            o.addProperty("signUpStatus", Store.num(c, "isSign", 0));
            o.add("site", l.get("site"));
            o.add("studentPwd", l.get("studentPwd"));
            out.add(o);
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /**
     * Whether and how a live lesson can be entered now. showStatus: 5 not started, 6 on air,
     * 8 ended without replay, 9 replay; isJoinLive needs the course signed (isSign) or a trial lesson.
     */
    private JsonObject liveStatus(BackendServer.Req r) {
        String contentCode = r.param("contentCode");
        JsonObject c = store.courseOfLesson(contentCode);
        String currCode = r.param("currCode");
        if (c == null || (currCode != null && !currCode.isEmpty() && !currCode.equals(Store.str(c, "curriculumCode")))) {
            return Reply.fail(-1, "直播不存在");
        }
        JsonObject l = Store.find(Store.arr(c, "lessons"), "contentCode", contentCode);
        if (Store.num(l, "contentType", 0) != 4) {
            return Reply.fail(-1, "该内容不是直播");
        }
        int status = liveStatus(l);
        boolean access = Store.num(c, "isSign", 0) == 1 || Store.num(l, "isTry", 0) == 1;
        JsonObject o = new JsonObject();
        o.add("liveId", l.get("liveId"));
        o.add("contentCode", l.get("contentCode"));
        o.add("contentName", l.get("contentName"));
        o.add("curriculumCode", c.get("curriculumCode"));
        o.addProperty("liveType", Store.num(l, "liveType", 0));
        o.addProperty("showStatus", status == 0 ? 5 : status == 1 ? 6 : status == 3 ? 9 : 8);
        o.addProperty("isPermanent", 0);
        o.addProperty("isReview", status == 3 ? 1 : 0);
        o.addProperty("reviewToken", status == 3 ? Store.str(l, "reviewToken") : null);
        o.addProperty("sign", access ? store.randomHex(8) : null);
        o.addProperty("isJoinLive", access && (status == 1 || status == 3) ? 1 : 0);
        o.addProperty("validStatus", 1);
        o.addProperty("isShow", Store.num(c, "isShow", 1));
        return Reply.ok(o);
    }

    /** The pop-up advert for an app page, or no data when none is running there. */
    private JsonObject pageAdvert(BackendServer.Req r) {
        String route = r.param("pageRoute");
        long now = System.currentTimeMillis();
        for (JsonObject w : Store.objects(store.arr("adWindows"))) {
            if (route != null && route.equals(Store.str(w, "pageRoute"))
                    && Store.time(Store.str(w, "startDate")) <= now
                    && (Store.str(w, "endDate") == null || Store.time(Store.str(w, "endDate")) > now)) {
                JsonObject o = new JsonObject();
                o.add("adId", w.get("adId"));
                o.add("winId", w.get("winId"));
                o.add("pageId", w.get("pageRoute"));
                o.add("jumpType", w.get("jumpType"));
                o.add("jumpUrl", w.get("jumpUrl"));
                o.add("adPic", w.get("adPic"));
                return Reply.ok(o);
            }
        }
        return Reply.ok(null);
    }

    /** A pop-up is shown to a user once: true until a show event of this user was recorded. */
    private JsonObject isExposure(BackendServer.Req r) {
        String adId = r.param("id");
        String winId = r.param("winId");
        for (JsonObject p : Store.objects(store.arr("adPoints"))) {
            if (Store.num(p, "eventType", 0) == 1 && String.valueOf(adId).equals(Store.str(p, "adId"))
                    && String.valueOf(winId).equals(Store.str(p, "winId"))
                    && Store.str(r.user, "huid").equals(Store.str(p, "userId"))) {
                return Reply.ok(false);
            }
        }
        return Reply.ok(true);
    }

    /** Records a show/click/buy event (or, with an id, the leave time of an earlier click); answers its id. */
    private JsonObject eventPoint(BackendServer.Req r) {
        JsonObject in = r.bodyObject();
        JsonArray points = store.arr("adPoints");
        JsonObject point = Store.find(points, "id", Store.str(in, "id"));
        if (point == null) {
            point = new JsonObject();
            point.addProperty("id", String.valueOf(Store.nextId(points, "id")));
            points.add(point);
        }
        for (String key : in.keySet()) {
            if (!key.equals("id")) {
                point.add(key, in.get(key));
            }
        }
        point.addProperty("userId", Store.str(r.user, "huid"));
        if (r.path.endsWith("/order")) {
            point.addProperty("order", 1);
        }
        return Reply.ok(point.get("id"));
    }

    // ---- shared views ----

    List<JsonObject> shownCourses() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.objects(store.arr("courses"))) {
            if (Store.num(c, "isShow", 1) == 1) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Whether the course is in the {@code courses} of the entry with this id in {@code kind}: a shop
     * category (shopTypes, discovery.json) or the tool it sells (tools, tools.json).
     */
    private boolean listedBy(String kind, int id, JsonObject c) {
        JsonObject t = Store.find(store.arr(kind), "id", String.valueOf(id));
        return t != null && Store.arr(t, "courses").contains(c.get("curriculumCode"));
    }

    /** A course as CurriculumInfosBean reads it in lists; a system course counts the courses it recommends. */
    static JsonObject courseView(JsonObject c) {
        JsonObject o = c.deepCopy();
        int recommended = 0;
        for (JsonObject t : Store.objects(Store.arr(o, "studyTypes"))) {
            recommended += Store.arr(t, "courses").size();
        }
        o.addProperty("systemRecommendNum", recommended);
        JsonObject p = c.getAsJsonObject("promotion");
        if (p != null) {
            // 0 not started, 1 on sale, 2 sold out, 3 ended; type 1 by time, 2 by number, 3 both
            long now = System.currentTimeMillis();
            long start = Store.time(Store.str(p, "startDate"));
            long end = Store.time(Store.str(p, "endDate"));
            int type = Store.num(p, "promotionType", 1);
            int left = Store.num(p, "promotioNum", 0) - Store.num(p, "rushNum", 0);
            int status = now < start ? 0 : type != 2 && now >= end ? 3 : type != 1 && left <= 0 ? 2 : 1;
            o.addProperty("isPromotion", 2);
            o.addProperty("pmtSatus", status);
            o.addProperty("promotionType", type);
            o.add("promotionPrice", p.get("promotionPrice"));
            o.add("promotioNum", p.get("promotioNum"));
            o.add("rushNum", p.get("rushNum"));
            o.addProperty("pmtSurplusTime", status == 0 ? start - now : status == 1 && type != 2 ? end - now : 0);
        }
        for (String key : COURSE_INTERNAL) {
            o.remove(key);
        }
        return o;
    }

    /** A lesson as CurriculumContentsBean reads it; live lessons get their status and time to start. */
    static JsonObject lessonView(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.remove("startDate");
        o.remove("endDate");
        if (Store.num(l, "contentType", 0) == 4) {
            int status = liveStatus(l);
            o.addProperty("status", status);
            long seconds = (Store.time(Store.str(l, "startDate")) - System.currentTimeMillis()) / 1000;
            o.addProperty("liveSurplusTime", status == 0 ? (int) Math.max(seconds, 0) : 0);
            o.addProperty("liveSurplusDate", Store.str(l, "startDate"));
        }
        return o;
    }

    /** 0 not started, 1 on air, 2 ended, 3 ended with a replay. */
    static int liveStatus(JsonObject l) {
        long now = System.currentTimeMillis();
        if (now < Store.time(Store.str(l, "startDate"))) {
            return 0;
        }
        if (now < Store.time(Store.str(l, "endDate"))) {
            return 1;
        }
        String replay = Store.str(l, "reviewToken");
        return replay == null || replay.isEmpty() ? 2 : 3;
    }
}
