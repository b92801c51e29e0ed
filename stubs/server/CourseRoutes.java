// Stand-in for the app's backend server: a course's detail for the signed-in user, following,
// free sign-up and the purchase pre-check, the video play sign and watch progress, evaluations,
// lesson comments and reports, playback feedback, uploads and the sign-up information form.
// Courses come from data.json ("courses"); this area's own state is in course.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class CourseRoutes {

    private final Store store;

    CourseRoutes(Store store) {
        this.store = store;
        store.include("course.json");
        addCourses();
        addExtraLessons();
    }

    void register(BackendServer s) {
        s.route("curriculum/curriculum/getCurriculumDetail", true, this::detail);
        s.route("user/userFavorite/saveFavorite", true, this::saveFavorite);
        s.route("order/coupon/getMaxCouponAmount", true, this::maxCoupon);
        s.route("curriculum/curriculum/userSignUp", true, this::signUp);
        s.route("order/order/checkOrderExist", true, this::checkOrderExist);
        s.route("common-server/tencent/getvideoPsign", true, this::videoSign);
        s.route("curriculum/studyCore/getLastStudySecond", true, this::lastStudySecond);
        s.route("curriculum/studyCore/addStudyRecord", true, this::addStudyRecord);
        s.route("curriculum/curriculum/evaluateMessageList", true, this::messages);
        s.route("curriculum/curriculum/evaluate", true, this::evaluate);
        s.route("curriculum/curriculum/evaluateLikeStatus", true, r -> like(r, "courseEvaluations", "evaluateId"));
        s.route("curriculum/curriculum/curriculumContentMessageStatus", true, r -> like(r, "courseContentMessages", "id"));
        s.route("curriculum/curriculum/addCurriculumContentMessage", true, this::report);
        s.route("curriculum/wechat-spport/submit-feedback", true, this::feedback);
        s.route("common-server/aliFile/upLoadFileNoSecret", true, this::upload);
        s.route("curriculum/curriculum/getCollectionDetail", true, this::collectionForm);
        s.route("curriculum/collection/userAddCollection", true, this::addCollection);
    }

    // ---- courses as the user sees them ----

    /** Courses of course.json "courseAdded" join data.json's courses. */
    private void addCourses() {
        for (JsonObject c : Store.objects(store.arr("courseAdded"))) {
            if (store.course(Store.str(c, "curriculumCode")) == null) {
                store.arr("courses").add(c.deepCopy());
            }
        }
    }

    /**
     * Lessons of course.json "courseExtraLessons" join their course's lessons; a live lesson given
     * as minutes from now (startInMinutes / endInMinutes) gets its dates from the server's start.
     */
    private void addExtraLessons() {
        JsonObject extra = store.obj("courseExtraLessons");
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(Store.DATE_FORMAT);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            JsonObject c = store.course(e.getKey());
            if (c == null) {
                continue;
            }
            JsonArray lessons = Store.arr(c, "lessons");
            for (JsonObject l : Store.objects(e.getValue().getAsJsonArray())) {
                if (Store.find(lessons, "contentCode", Store.str(l, "contentCode")) != null) {
                    continue;
                }
                JsonObject copy = l.deepCopy();
                if (copy.has("startInMinutes")) {
                    copy.addProperty("startDate", format.format(new Date(now + Store.num(copy, "startInMinutes", 0) * 60000L)));
                    copy.addProperty("endDate", format.format(new Date(now + Store.num(copy, "endInMinutes", 0) * 60000L)));
                    copy.remove("startInMinutes");
                    copy.remove("endInMinutes");
                }
                lessons.add(copy);
            }
        }
    }

    /**
     * Signed up: the course is marked signed for everyone in data.json, or this user signed up or
     * bought it, here or in an order the data holds as paid (1 to ship, 2 to receive, 5 done).
     */
    boolean isSigned(JsonObject user, JsonObject course) {
        if (Store.num(course, "isSign", 0) == 1) {
            return true;
        }
        for (JsonObject o : store.owned("orders", user)) {
            int status = Store.num(o, "orderStatus", -1);
            if (Store.str(course, "curriculumCode").equals(Store.str(o, "curriculumCode")) && (status == 1 || status == 2 || status == 5)) {
                return true;
            }
        }
        JsonArray mine = store.obj("courseSignUps").getAsJsonArray(Store.str(user, "huid"));
        return mine != null && mine.contains(course.get("curriculumCode"));
    }

    /** A shown course by its code (the request's curriculumCode), or null. */
    private JsonObject shownCourse(String code) {
        JsonObject c = store.course(code);
        return c == null || Store.num(c, "isShow", 1) != 1 ? null : c;
    }

    /** The course with its lessons, the user's sign-up, follow and evaluation state and the rating averages. */
    private JsonObject detail(BackendServer.Req r) {
        JsonObject c = shownCourse(r.param("curriculumCode"));
        if (c == null) {
            return Reply.fail(-702, "课程不存在或已下架");
        }
        JsonObject o = HomeRoutes.courseView(c);
        boolean signed = isSigned(r.user, c);
        o.addProperty("isSign", signed ? 1 : 0);
        o.addProperty("signUpStatus", signed ? 1 : 0);
        o.addProperty("isCollection", favorite(r.user, 1, Store.str(c, "curriculumCode")) != null ? 1 : 2);
        o.addProperty("isComment", ownEvaluation(r.user, Store.str(c, "curriculumCode")) != null ? 1 : 0);
        JsonObject text = store.obj("courseText").getAsJsonObject(Store.str(c, "curriculumCode"));
        if (text != null && text.has("curriculumService")) {
            o.add("curriculumService", text.get("curriculumService"));
        }
        JsonArray contents = new JsonArray();
        for (JsonObject l : Store.objects(Store.arr(c, "lessons"))) {
            JsonObject v = HomeRoutes.lessonView(l);
            JsonObject lessonTexts = text == null ? null : text.getAsJsonObject("lessons");
            if (lessonTexts != null && lessonTexts.has(Store.str(l, "contentCode"))) {
                v.add("contentDtail", lessonTexts.get(Store.str(l, "contentCode")));
            }
            v.addProperty("showStatus", Store.num(c, "showStatus", 4));
            contents.add(v);
        }
        o.add("curriculumContents", contents);
        JsonArray studyTypes = new JsonArray();
        for (JsonObject t : Store.objects(Store.arr(c.deepCopy(), "studyTypes"))) {
            JsonObject type = new JsonObject();
            type.add("typeName", t.get("typeName"));
            JsonArray courses = new JsonArray();
            for (JsonElement code : Store.arr(t, "courses")) {
                JsonObject course = shownCourse(code.getAsString());
                if (course != null) {
                    courses.add(HomeRoutes.courseView(course));
                }
            }
            type.add("curriculumInfos", courses);
            studyTypes.add(type);
        }
        o.add("curriculumStudyTypes", studyTypes);
        o.add("evalAverageVo", averages(c));
        return Reply.ok(o);
    }

    /** Averages of the course's evaluations per score (one decimal), or no data when none was given. */
    private JsonElement averages(JsonObject c) {
        List<JsonObject> list = evaluationsOf(Store.str(c, "curriculumCode"));
        if (list.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        double description = 0;
        double service = 0;
        double content = 0;
        for (JsonObject e : list) {
            description += Store.num(e, "curriculumScore", 0);
            service += Store.num(e, "serviceScore", 0);
            content += Store.num(e, "contentScore", 0);
        }
        JsonObject o = new JsonObject();
        o.add("name", c.get("shopName"));
        o.add("img", c.get("curriculumCover"));
        o.addProperty("kcmsAverage", round1(description / list.size()));
        o.addProperty("fwtdAverage", round1(service / list.size()));
        o.addProperty("kcnrAverage", round1(content / list.size()));
        return o;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ---- follow (favourites of source 1 = course) ----

    private JsonObject favorite(JsonObject user, int source, String sourceId) {
        for (JsonObject f : Store.objects(store.arr("favorites"))) {
            if (Store.num(f, "source", 0) == source && String.valueOf(sourceId).equals(Store.str(f, "sourceId"))
                    && Store.str(user, "huid").equals(Store.str(f, "huid"))) {
                return f;
            }
        }
        return null;
    }

    /** Follows the course (or other source) when not yet followed, else unfollows it. */
    private JsonObject saveFavorite(BackendServer.Req r) {
        String sourceId = r.param("sourceId");
        int source = r.intParam("source", 1);
        if (sourceId == null || sourceId.isEmpty()) {
            return Reply.fail(-1, "参数错误");
        }
        if (source == 1 && shownCourse(sourceId) == null) {
            return Reply.fail(-1, "课程不存在或已下架");
        }
        JsonObject f = favorite(r.user, source, sourceId);
        if (f != null) {
            store.arr("favorites").remove(f);
            return Reply.ok(new JsonPrimitive(false), "已取消关注");
        }
        f = new JsonObject();
        f.addProperty("id", Store.nextId(store.arr("favorites"), "id"));
        f.addProperty("huid", Store.str(r.user, "huid"));
        f.addProperty("source", source);
        f.addProperty("sourceId", sourceId);
        f.addProperty("createDate", Store.now());
        store.arr("favorites").add(f);
        return Reply.ok(new JsonPrimitive(true), "关注成功");
    }

    // ---- getting a course ----

    /**
     * The largest discount among the user's unused coupons that apply to this course's price: a
     * coupon with {@code amount}, an optional threshold {@code minAmount} and optional
     * {@code courses} it is limited to.
     */
    private JsonObject maxCoupon(BackendServer.Req r) {
        JsonObject c = shownCourse(r.param("courseCode"));
        if (c == null) {
            return Reply.fail(-1, "课程不存在或已下架");
        }
        double price = OrderRoutes.coursePrice(c);
        double best = 0;
        for (JsonObject coupon : Store.objects(Store.arr(r.user, "coupons"))) {
            if (Store.num(coupon, "used", 0) != 0 || !coupon.has("amount")) {
                continue;
            }
            if (coupon.has("minAmount") && coupon.get("minAmount").getAsDouble() > price) {
                continue;
            }
            JsonArray only = coupon.getAsJsonArray("courses");
            if (only != null && only.size() > 0 && !only.contains(c.get("curriculumCode"))) {
                continue;
            }
            best = Math.max(best, Math.min(coupon.get("amount").getAsDouble(), price));
        }
        JsonObject o = new JsonObject();
        o.addProperty("numAmount", best);
        return Reply.ok(o);
    }

    /** Free sign-up: only for free courses, after the phone and the sign-up form the course asks for. */
    private JsonObject signUp(BackendServer.Req r) {
        JsonObject c = shownCourse(r.param("curriculumCode"));
        if (c == null) {
            return Reply.fail(-1, "课程不存在或已下架");
        }
        String code = Store.str(c, "curriculumCode");
        if (isSigned(r.user, c)) {
            return Reply.fail(-1, "您已报名该课程");
        }
        if (Store.num(c, "sellMethod", 0) != 2) {
            return Reply.fail(-1, "该课程需购买后学习");
        }
        if (Store.num(c, "curriculumStatus", 1) != 1) {
            return Reply.fail(-1, "课程当前不可报名");
        }
        if (Store.num(c, "isMustBind", 0) == 1 && (Store.str(r.user, "phone") == null || Store.str(r.user, "phone").isEmpty())) {
            return Reply.fail(-1, "请先绑定手机号");
        }
        if (needsForm(c) && collectionRecord(r.user, code) == null) {
            return Reply.fail(-1, "请先填写报名信息");
        }
        markSigned(r.user, code);
        c.addProperty("studyNum", Store.num(c, "studyNum", 0) + 1);
        r.user.addProperty("nearSignCourse", code);
        return Reply.ok(null, "报名成功");
    }

    /** Marks the course signed up (or bought) for this user. */
    void markSigned(JsonObject user, String code) {
        JsonObject all = store.obj("courseSignUps");
        String huid = Store.str(user, "huid");
        JsonArray mine = all.getAsJsonArray(huid);
        if (mine == null) {
            mine = new JsonArray();
            all.add(huid, mine);
        }
        if (!mine.contains(new JsonPrimitive(code))) {
            mine.add(code);
        }
    }

    private static boolean needsForm(JsonObject c) {
        JsonObject info = c.getAsJsonObject("collectionInfo");
        return Store.num(c, "isCollectionInfo", 0) == 1 && info != null && Store.num(info, "collectionMethod", 0) == 1;
    }

    /**
     * Before a purchase: refused when the course is already the user's; -101 with the order
     * number when the user has an unpaid order for it (data key "orders": huid, curriculumCode,
     * orderNo, orderStatus 0 = unpaid).
     */
    private JsonObject checkOrderExist(BackendServer.Req r) {
        JsonObject c = shownCourse(r.param("curriculumCode"));
        if (c == null) {
            return Reply.fail(-1, "课程不存在或已下架");
        }
        if (isSigned(r.user, c)) {
            return Reply.fail(-1, "您已购买该课程");
        }
        for (JsonObject order : Store.objects(store.arr("orders"))) {
            if (Store.str(r.user, "huid").equals(Store.str(order, "huid"))
                    && Store.str(c, "curriculumCode").equals(Store.str(order, "curriculumCode"))
                    && Store.num(order, "orderStatus", -1) == 0) {
                JsonObject o = new JsonObject();
                o.add("orderNo", order.get("orderNo"));
                JsonObject reply = Reply.fail(-101, "您有未支付的订单");
                reply.add("data", o);
                return reply;
            }
        }
        return Reply.ok(null);
    }

    // ---- recorded video ----

    /**
     * The player's sign for a video file (answered bare, without the envelope, as the app reads
     * it): only for a lesson the user may watch, i.e. a trial lesson or a signed-up course's
     * unlocked lesson while the course is open (showStatus 4).
     */
    private JsonObject videoSign(BackendServer.Req r) {
        String file = r.param("fileID");
        JsonObject course = null;
        JsonObject lesson = null;
        for (JsonObject c : Store.objects(store.arr("courses"))) {
            JsonObject l = Store.find(Store.arr(c, "lessons"), "contentFile", file);
            if (l != null) {
                course = c;
                lesson = l;
                break;
            }
        }
        if (file == null || file.isEmpty()) {
            return Reply.fail(-1, "视频不存在");
        }
        // A course lesson's video is signed only for those who may watch it; the tools' and the
        // check-ins' videos for any signed-in user
        boolean open = lesson == null || Store.num(lesson, "isTry", 0) == 1
                || (isSigned(r.user, course) && Store.num(course, "showStatus", 4) == 4 && Store.num(lesson, "isLock", 0) != 1);
        if (!open || Store.num(lesson, "validStatus", 1) == 2) {
            return Reply.fail(-1, "无权观看该视频");
        }
        JsonObject vod = store.obj("courseVod");
        long expires = System.currentTimeMillis() / 1000 + Store.num(vod, "signLifetimeSeconds", 7200);
        JsonObject o = new JsonObject();
        o.add("appID", vod.get("appId"));
        o.addProperty("fileID", file);
        // The psign built here is only a plain string of the file ID, the expiry in seconds and
        // random hex. It is not a signed token like the psign that Tencent Cloud's VOD player
        // takes, so it carries no signature that the player or the VOD service could check.
        o.addProperty("psign", "psign-" + file + "-" + expires + "-" + store.randomHex(8));
        return o;
    }

    private JsonObject progress(JsonObject user, String contentCode) {
        for (JsonObject p : Store.objects(store.arr("courseStudyProgress"))) {
            if (Store.str(user, "huid").equals(Store.str(p, "huid")) && String.valueOf(contentCode).equals(Store.str(p, "contentCode"))) {
                return p;
            }
        }
        return null;
    }

    /** Where the user stopped watching the lesson last time, in seconds (none yet: no data). */
    private JsonObject lastStudySecond(BackendServer.Req r) {
        JsonObject p = progress(r.user, r.param("contentCode"));
        return Reply.ok(p == null ? null : p.get("position"));
    }

    /**
     * A study record: the position reached in a video (or the time spent in a live room). Keeps
     * the latest position and the total time per lesson, and makes it the user's recent study.
     */
    private JsonObject addStudyRecord(BackendServer.Req r) {
        JsonObject in = r.bodyObject();
        String contentCode = Store.str(in, "contentCode");
        JsonObject c = store.courseOfLesson(contentCode);
        if (c == null) {
            return Reply.fail(-1, "课程内容不存在");
        }
        JsonObject p = progress(r.user, contentCode);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("huid", Store.str(r.user, "huid"));
            p.addProperty("contentCode", contentCode);
            p.add("curriculumCode", c.get("curriculumCode"));
            p.addProperty("studySeconds", 0);
            store.arr("courseStudyProgress").add(p);
        }
        if (in.has("position")) {
            p.addProperty("position", Store.num(in, "position", 0));
        }
        p.addProperty("studySeconds", Store.num(p, "studySeconds", 0) + Math.max(0, Store.num(in, "duration", 0)));
        p.addProperty("studyType", Store.num(in, "studyType", 1));
        p.addProperty("updateDate", Store.now());
        r.user.addProperty("nearStudyCourse", Store.str(c, "curriculumCode"));
        r.user.addProperty("nearStudyContent", contentCode);
        return Reply.ok(null);
    }

    // ---- evaluations, lesson comments, reports ----

    private List<JsonObject> evaluationsOf(String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : Store.objects(store.arr("courseEvaluations"))) {
            if (String.valueOf(code).equals(Store.str(e, "curriculumCode"))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject ownEvaluation(JsonObject user, String code) {
        for (JsonObject e : evaluationsOf(code)) {
            if (Store.str(user, "huid").equals(Store.str(e, "huid"))) {
                return e;
            }
        }
        return null;
    }

    /**
     * selectType 0/1: the course's evaluations (dataType 1); 2: the comments on one lesson
     * (contentCode, dataType 2). selectSelfTag 1: only the caller's own. Newest first, paged.
     */
    private JsonObject messages(BackendServer.Req r) {
        String code = r.param("curriculumCode");
        int type = r.intParam("selectType", 0);
        boolean mine = r.intParam("selectSelfTag", 0) == 1;
        String huid = Store.str(r.user, "huid");
        List<JsonObject> list = new ArrayList<>();
        if (type == 2) {
            String contentCode = r.param("contentCode");
            for (JsonObject m : Store.objects(store.arr("courseContentMessages"))) {
                if (String.valueOf(code).equals(Store.str(m, "curriculumCode")) && String.valueOf(contentCode).equals(Store.str(m, "contentCode"))) {
                    list.add(m);
                }
            }
        } else {
            list.addAll(evaluationsOf(code));
        }
        list.removeIf(m -> mine && !huid.equals(Store.str(m, "huid")));
        list.sort((a, b) -> String.valueOf(Store.str(b, "createDate")).compareTo(String.valueOf(Store.str(a, "createDate"))));
        JsonArray out = new JsonArray();
        for (JsonObject m : list) {
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.addProperty("dataType", type == 2 ? 2 : 1);
            o.add("nickName", m.get("nickName"));
            o.add("headImg", m.get("headImg"));
            o.add("createDate", m.get("createDate"));
            o.add("content", m.get("content"));
            JsonArray likes = Store.arr(m, "likes");
            o.addProperty("likeNum", likes.size());
            o.addProperty("currentUserLikeStatus", likes.contains(new JsonPrimitive(huid)));
            if (type != 2) {
                o.addProperty("userAvg", round1((Store.num(m, "contentScore", 0) + Store.num(m, "curriculumScore", 0) + Store.num(m, "serviceScore", 0)) / 3.0));
                JsonArray files = new JsonArray();
                for (JsonElement id : Store.arr(m, "fileIds")) {
                    JsonObject up = Store.find(store.arr("courseUploads"), "id", id.getAsString());
                    if (up != null) {
                        JsonObject f = new JsonObject();
                        f.add("filePath", up.get("filePath"));
                        files.add(f);
                    }
                }
                o.add("fileInfos", files);
            } else {
                o.add("messageReplyList", Store.arr(m, "replies"));
            }
            out.add(o);
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** Evaluates a course the user signed up for or bought, once, with three 1-5 scores and text. */
    private JsonObject evaluate(BackendServer.Req r) {
        JsonObject in = r.bodyObject();
        JsonObject c = shownCourse(Store.str(in, "curriculumCode"));
        if (c == null) {
            return Reply.fail(-1, "课程不存在或已下架");
        }
        if (!isSigned(r.user, c)) {
            return Reply.fail(-1, "报名或购买课程后才能评价");
        }
        String code = Store.str(c, "curriculumCode");
        if (ownEvaluation(r.user, code) != null) {
            return Reply.fail(-1, "您已评价过该课程");
        }
        String text = Store.str(in, "evalContetn");
        if (text == null || text.trim().length() < 5) {
            return Reply.fail(-1, "评价内容不能低于5个字");
        }
        int content = Store.num(in, "curriculumContet", 0);
        int description = Store.num(in, "curriculumScore", 0);
        int service = Store.num(in, "serviceScore", 0);
        for (int score : new int[]{content, description, service}) {
            if (score < 1 || score > 5) {
                return Reply.fail(-1, "评分需在1到5之间");
            }
        }
        JsonArray fileIds = new JsonArray();
        for (JsonObject f : Store.objects(Store.arr(in, "fileInfos"))) {
            JsonObject up = Store.find(store.arr("courseUploads"), "id", Store.str(f, "id"));
            if (up == null || !Store.str(r.user, "huid").equals(Store.str(up, "huid"))) {
                return Reply.fail(-1, "图片不存在");
            }
            fileIds.add(up.get("id"));
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", Store.nextId(store.arr("courseEvaluations"), "id"));
        e.addProperty("curriculumCode", code);
        e.addProperty("huid", Store.str(r.user, "huid"));
        e.add("nickName", r.user.get("nickName"));
        e.add("headImg", r.user.get("headUrl"));
        e.addProperty("createDate", Store.now());
        e.addProperty("content", text.trim());
        e.addProperty("contentScore", content);
        e.addProperty("curriculumScore", description);
        e.addProperty("serviceScore", service);
        e.add("likes", new JsonArray());
        e.add("fileIds", fileIds);
        store.arr("courseEvaluations").add(e);
        // The user's orders of the course now offer the evaluation to view
        for (JsonObject o : store.owned("orders", r.user)) {
            for (JsonObject d : Store.objects(Store.arr(o, "orderDetails"))) {
                if (code.equals(Store.str(d, "sourceId"))) {
                    d.addProperty("isEvaluate", 1);
                }
            }
        }
        return Reply.ok(null, "评价成功");
    }

    /**
     * Likes or unlikes an evaluation or a lesson comment; likeStatus is the state the user saw
     * (1 = liked, so this unlikes). Answers the new number of likes.
     */
    private JsonObject like(BackendServer.Req r, String key, String idParam) {
        JsonObject m = Store.find(store.arr(key), "id", r.param(idParam));
        if (m == null) {
            return Reply.fail(-1, "评论不存在");
        }
        JsonArray likes = Store.arr(m, "likes");
        JsonPrimitive me = new JsonPrimitive(Store.str(r.user, "huid"));
        if (r.intParam("likeStatus", 0) == 1) {
            likes.remove(me);
        } else if (!likes.contains(me)) {
            likes.add(me);
        }
        return Reply.ok(new JsonPrimitive(likes.size()));
    }

    /** A report on a lesson (the reason picked in the app); answers its id. */
    private JsonObject report(BackendServer.Req r) {
        String contentCode = r.param("contentCode");
        JsonObject c = store.courseOfLesson(contentCode);
        String reason = r.param("message");
        if (c == null || !Store.str(c, "curriculumCode").equals(r.param("curriculumCode"))) {
            return Reply.fail(-1, "课程内容不存在");
        }
        if (reason == null || reason.trim().isEmpty()) {
            return Reply.fail(-1, "请选择举报原因");
        }
        JsonArray reports = store.arr("courseReports");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.nextId(reports, "id"));
        o.addProperty("huid", Store.str(r.user, "huid"));
        o.addProperty("curriculumCode", Store.str(c, "curriculumCode"));
        o.addProperty("contentCode", contentCode);
        o.addProperty("message", reason);
        o.addProperty("createDate", Store.now());
        reports.add(o);
        return Reply.ok(o.get("id"), "举报成功");
    }

    /** A playback problem report: the text (at least 10 characters), its images and the device. */
    private JsonObject feedback(BackendServer.Req r) {
        JsonObject in = r.bodyObject();
        String message = Store.str(in, "message");
        if (message == null || message.trim().length() < 10) {
            return Reply.fail(-1, "问题描述不能少于10个字");
        }
        String images = Store.str(in, "imageUrls");
        if (images == null || images.isEmpty()) {
            return Reply.fail(-1, "请上传问题截图");
        }
        JsonArray all = store.arr("courseFeedbacks");
        JsonObject o = in.deepCopy();
        o.addProperty("id", Store.nextId(all, "id"));
        o.addProperty("huid", Store.str(r.user, "huid"));
        o.addProperty("createDate", Store.now());
        all.add(o);
        return Reply.ok(null, "提交成功");
    }

    /** Keeps an uploaded file's name, size and business tag; answers its id and path on the file server. */
    private JsonObject upload(BackendServer.Req r) {
        // Only the uploaded file's name, its byte count and the busiName field are kept. The
        // file's content is dropped, so the filePath answered below names a file that this stub
        // never stores.
        Multipart form = Multipart.parse(r.contentType, r.raw);
        if (form.fileName == null || form.fileSize == 0) {
            return Reply.fail(-1, "请选择文件");
        }
        JsonArray all = store.arr("courseUploads");
        int id = Store.nextId(all, "id");
        String root = Store.str(store.obj("systemConfig"), "filePath");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("huid", Store.str(r.user, "huid"));
        o.addProperty("busiName", form.fields.get("busiName"));
        o.addProperty("fileName", form.fileName);
        o.addProperty("size", form.fileSize);
        o.addProperty("filePath", (root == null ? "" : root) + "upload/" + id + "-" + form.fileName);
        all.add(o);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.add("filePath", o.get("filePath"));
        return Reply.ok(reply);
    }

    // ---- sign-up information form ----

    private JsonObject collectionRecord(JsonObject user, String code) {
        for (JsonObject rec : Store.objects(store.arr("courseCollectionRecords"))) {
            if (Store.str(user, "huid").equals(Store.str(rec, "huid")) && String.valueOf(code).equals(Store.str(rec, "curriculumCode"))) {
                return rec;
            }
        }
        return null;
    }

    private JsonObject courseOfForm(int formId) {
        for (JsonObject c : Store.objects(store.arr("courses"))) {
            JsonObject info = c.getAsJsonObject("collectionInfo");
            if (info != null && Store.num(info, "id", 0) == formId) {
                return c;
            }
        }
        return null;
    }

    /** The code of the course whose form holds the first answered item (a form opened from its link sends no course code). */
    private String courseOfItems(JsonArray items) {
        String first = items.size() == 0 ? null : Store.str(items.get(0).getAsJsonObject(), "id");
        for (JsonObject form : Store.objects(store.arr("courseCollectionForms"))) {
            if (Store.find(Store.arr(form, "items"), "id", first) != null) {
                return Store.str(courseOfForm(Store.num(form, "id", 0)), "curriculumCode");
            }
        }
        return null;
    }

    /** The form; once the user has filled it for its course each item carries the user's answer (submitValue). */
    private JsonObject collectionForm(BackendServer.Req r) {
        int id = r.intParam("collectionId", 0);
        JsonObject form = Store.find(store.arr("courseCollectionForms"), "id", String.valueOf(id));
        if (form == null) {
            return Reply.fail(-1, "信息采集不存在");
        }
        JsonObject o = form.deepCopy();
        JsonObject c = courseOfForm(id);
        if (c != null) {
            o.add("curriculumCode", c.get("curriculumCode"));
            JsonObject rec = collectionRecord(r.user, Store.str(c, "curriculumCode"));
            if (rec != null) {
                for (JsonObject item : Store.objects(Store.arr(o, "items"))) {
                    item.add("submitValue", rec.getAsJsonObject("answers").get(Store.str(item, "id")));
                }
            }
        }
        return Reply.ok(o);
    }

    /** Keeps the user's answers to the course's form; required answers must be there. */
    private JsonObject addCollection(BackendServer.Req r) {
        JsonObject in = r.bodyObject();
        JsonObject c = shownCourse(in.has("curriculumCode") ? Store.str(in, "curriculumCode") : courseOfItems(Store.arr(in, "items")));
        JsonObject info = c == null ? null : c.getAsJsonObject("collectionInfo");
        JsonObject form = info == null ? null : Store.find(store.arr("courseCollectionForms"), "id", Store.str(info, "id"));
        if (form == null) {
            return Reply.fail(-1, "该课程无需填写报名信息");
        }
        if (Store.num(form, "isOpen", 1) == 2) {
            return Reply.fail(-1, "信息采集已经关闭");
        }
        String code = Store.str(c, "curriculumCode");
        if (collectionRecord(r.user, code) != null) {
            return Reply.fail(-1, "信息采集已填写");
        }
        JsonObject answers = new JsonObject();
        for (JsonObject item : Store.objects(Store.arr(in, "items"))) {
            String value = Store.str(item, "submitValue");
            if (value != null && !value.trim().isEmpty()) {
                answers.addProperty(Store.str(item, "id"), value.trim());
            }
        }
        for (JsonObject item : Store.objects(Store.arr(form, "items"))) {
            JsonObject config = item.getAsJsonObject("configJsonObj");
            if (config != null && config.has("required") && config.get("required").getAsBoolean()
                    && !answers.has(Store.str(item, "id"))) {
                return Reply.fail(-1, "请填写" + Store.str(item, "title"));
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("id", Store.nextId(store.arr("courseCollectionRecords"), "id"));
        rec.addProperty("huid", Store.str(r.user, "huid"));
        rec.addProperty("curriculumCode", code);
        rec.add("collectionId", form.get("id"));
        rec.add("answers", answers);
        rec.add("baseRecord", in.get("baseRecordDTO"));
        rec.addProperty("createDate", Store.now());
        store.arr("courseCollectionRecords").add(rec);
        return Reply.ok(null, "提交成功");
    }

    /** The fields and the one file of a multipart/form-data body. */
    static final class Multipart {
        final java.util.Map<String, String> fields = new java.util.HashMap<>();
        String fileName;
        int fileSize;

        static Multipart parse(String contentType, byte[] body) {
            Multipart m = new Multipart();
            if (contentType == null || body == null || !contentType.contains("boundary=")) {
                return m;
            }
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
            // ISO-8859-1 keeps one char per byte, so sizes are byte counts
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    m.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    m.fileSize = value.length();
                } else if (name.find()) {
                    m.fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return m;
        }
    }
}
