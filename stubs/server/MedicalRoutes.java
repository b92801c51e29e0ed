// Stand-in for the app's backend server: medical-case activities and case cards (list, detail,
// likes, comments, writing in four steps, follow-up visits, treatment effect, sharing into an
// activity or as a poster, my cases, the case ranking and honours). The patients the case form
// picks from are the users' patients (tools.json); data in medical.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MedicalRoutes {

    /** getActivityList "types" of case activities; getRankings / getCreateImg "source" of cases. */
    static final String ACTIVITY_TYPE = "1";
    static final String RANK_SOURCE = "1";
    static final String IMAGE_SOURCE = "2";

    private final Store store;

    MedicalRoutes(Store store) {
        this.store = store;
        store.include("medical.json");
    }

    void register(BackendServer s) {
        s.routeBy("activitys/curriculumActivity/getActivityList", "types", ACTIVITY_TYPE, true, this::activities);
        for (JsonObject a : Store.objects(store.arr("medicalActivities"))) {
            s.routeBy("activitys/curriculumActivity/getActivity", "id", Store.str(a, "id"), true, this::activity);
        }
        s.route("activitys/curriculumActivity/getMedicalActivityDetail", true, this::activities);
        s.route("activitys/medical/notice", true, this::notice);
        s.route("activitys/medical/getMhIndexList", true, this::caseList);
        s.route("activitys/medical/giveUp", true, this::like);
        s.route("activitys/medical/get_details", true, this::detail);
        s.route("activitys/medical/getComment", true, this::comments);
        s.route("activitys/medical/comment", true, this::addComment);
        s.route("activitys/medical/del_report", true, this::delete);
        s.route("activitys/medical/getMedicalTechnology", true, r -> Reply.ok(store.arr("medicalTechnologies")));
        s.route("activitys/medical/get_types", true, r -> Reply.ok(store.arr("medicalTypes")));
        s.route("activitys/medical/getLikeDisease", true, this::diseases);
        s.route("activitys/medical/add_report", true, this::addCase);
        s.route("activitys/medical/add_fz_report", true, this::addFollowUp);
        s.route("activitys/medical/upd_patient", true, this::updateEffect);
        s.route("activitys/medical/getUserMh", true, this::openActivities);
        s.route("activitys/medical/shareMh", true, this::share);
        s.routeBy("activitys/common/getCreateImg", "source", IMAGE_SOURCE, true, this::poster);
        s.route("activitys/medical/search", true, this::myCases);
        s.routeBy("activitys/common/getRankings", "source", RANK_SOURCE, true, this::ranking);
        s.route("activitys/medical/getMyMhNumber", true, r -> Reply.ok(new JsonPrimitive(mine(r, 0).size())));
        s.route("activitys/medical/getHonorList", true, this::honors);
    }

    // ---- helpers ----

    private JsonObject activityOf(int id) {
        return Store.find(store.arr("medicalActivities"), "id", String.valueOf(id));
    }

    private JsonObject caseOf(int id) {
        return Store.find(store.arr("medicalCases"), "id", String.valueOf(id));
    }

    private List<JsonObject> casesIn(int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.objects(store.arr("medicalCases"))) {
            if (activityId == 0 || Store.num(c, "activityId", 0) == activityId) {
                out.add(c);
            }
        }
        return out;
    }

    /** The user's cases (in one activity if activityId is not 0), newest first. */
    private List<JsonObject> mine(BackendServer.Req r, int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : casesIn(activityId)) {
            if (Store.str(r.user, "huid").equals(Store.str(c, "huid"))) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** The case's patient: among the users' patients (patients.json), else medical.json's own. */
    private JsonObject patientOf(JsonObject c) {
        String id = String.valueOf(Store.num(c, "patientId", 0));
        JsonObject p = Store.find(store.arr("patients"), "id", id);
        return p != null ? p : Store.find(store.arr("medicalPatients"), "id", id);
    }

    private static boolean liked(JsonObject c, JsonObject user) {
        return Store.arr(c, "likes").contains(new JsonPrimitive(Store.str(user, "huid")));
    }

    private JsonObject activityView(JsonObject a, boolean detail) {
        List<JsonObject> cases = casesIn(Store.num(a, "id", 0));
        Set<String> authors = new HashSet<>();
        for (JsonObject c : cases) {
            authors.add(Store.str(c, "huid"));
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "activityTitle", "imagePath", "status", "downTime", "curriculumCode", "validStartDate", "validEndDate"}) {
            o.add(key, a.get(key));
        }
        o.addProperty("partakeNum", authors.size());
        o.addProperty("punchNum", cases.size());
        JsonObject course = store.course(Store.str(a, "curriculumCode"));
        if (detail && course != null) {
            JsonObject c = new JsonObject();
            for (String key : new String[]{"curriculumCode", "curriculumName", "curriculumCover", "curriculumCategory"}) {
                c.add(key, course.get(key));
            }
            o.add("curriculumInfo", c);
        }
        return o;
    }

    // ---- activities ----

    /** The case activities, of one course if currCode is sent (a course's case tab). */
    private JsonObject activities(BackendServer.Req r) {
        String code = r.param("currCode");
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.objects(store.arr("medicalActivities"))) {
            if (code == null || code.isEmpty() || code.equals(Store.str(a, "curriculumCode"))) {
                out.add(activityView(a, false));
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject activity(BackendServer.Req r) {
        JsonObject a = activityOf(r.intParam("id", 0));
        return a == null ? Reply.fail(500, "活动不存在") : Reply.ok(activityView(a, true));
    }

    private JsonObject notice(BackendServer.Req r) {
        JsonObject a = activityOf(r.intParam("activityId", 0));
        return a == null ? Reply.fail(500, "活动不存在") : Reply.ok(a.get("notice"));
    }

    /** Open activities a case can be shared into. */
    private JsonObject openActivities(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.objects(store.arr("medicalActivities"))) {
            if (Store.num(a, "status", 0) == 1) {
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("activityId", a.get("id"));
                o.add("activityTitle", a.get("activityTitle"));
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    // ---- cases ----

    private JsonObject caseRow(JsonObject c, JsonObject user) {
        JsonObject author = store.userByHuid(Store.str(c, "huid"));
        JsonObject p = patientOf(c);
        JsonObject course = store.course(Store.str(activityOf(Store.num(c, "activityId", 0)), "curriculumCode"));
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("headImg", author == null ? null : author.get("headUrl"));
        o.add("nickName", author == null ? null : author.get("nickName"));
        o.add("currName", course == null ? null : course.get("curriculumName"));
        o.add("wmDiseaseName", c.get("wmDiseaseName"));
        o.addProperty("mhStatus", 1);
        o.add("complaint", c.get("complaint"));
        o.add("consultationDate", c.get("consultationDate"));
        o.add("patientName", p == null ? null : p.get("patientName"));
        o.addProperty("sex", p == null ? "" : String.valueOf(Store.num(p, "sex", 0)));
        o.add("age", p == null ? null : p.get("age"));
        o.add("occupation", p == null ? null : p.get("occupation"));
        o.addProperty("haveGive", liked(c, user) ? 1 : 0);
        o.addProperty("giveUpNumber", Store.arr(c, "likes").size());
        o.addProperty("plNumber", Store.arr(c, "comments").size());
        return o;
    }

    /** types 1: every case of the activity, newest first; 2: the user's own. */
    private JsonObject caseList(BackendServer.Req r) {
        int activityId = r.intParam("activityId", 0);
        List<JsonObject> cases = new ArrayList<>();
        if (r.intParam("types", 1) == 2) {
            cases = mine(r, activityId);
        } else {
            for (JsonObject c : casesIn(activityId)) {
                cases.add(0, c);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : cases) {
            out.add(caseRow(c, r.user));
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** Likes the case, or takes the like back: 1 liked now, 0 not. */
    private JsonObject like(BackendServer.Req r) {
        JsonObject c = caseOf(r.intParam("mhId", 0));
        if (c == null) {
            return Reply.fail(500, "医案不存在");
        }
        JsonArray likes = Store.arr(c, "likes");
        JsonPrimitive me = new JsonPrimitive(Store.str(r.user, "huid"));
        if (likes.contains(me)) {
            likes.remove(me);
            return Reply.ok(new JsonPrimitive(0));
        }
        likes.add(me);
        return Reply.ok(new JsonPrimitive(1));
    }

    private static JsonArray files(JsonObject c, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(c, key)) {
            JsonObject f = new JsonObject();
            f.add("filePath", e);
            out.add(f);
        }
        return out;
    }

    private JsonObject detail(BackendServer.Req r) {
        JsonObject c = caseOf(r.intParam("id", 0));
        if (c == null) {
            return Reply.fail(500, "医案不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("isMy", Store.str(r.user, "huid").equals(Store.str(c, "huid")));
        JsonObject p = patientOf(c);
        if (p != null) {
            JsonObject pv = p.deepCopy();
            pv.remove("ownerHuid");
            o.add("patientInfo", pv);
        }
        JsonObject h = new JsonObject();
        for (String key : new String[]{"id", "consultationDate", "createTime", "activityId", "complaint", "illnessReport", "illnessHistory",
                "personalHistory", "mcHistory", "familyHistory", "chineseMedicine", "westernMedicine", "cmDiagnosisReport",
                "wmDiseaseName", "specificOperation", "diagnosisEffect"}) {
            h.add(key, c.get(key));
        }
        h.addProperty("mhStatus", 1);
        JsonObject a = activityOf(Store.num(c, "activityId", 0));
        h.add("activityName", a == null ? null : a.get("activityTitle"));
        h.add("curriculumCode", a == null ? null : a.get("curriculumCode"));
        JsonObject course = a == null ? null : store.course(Store.str(a, "curriculumCode"));
        h.add("currName", course == null ? null : course.get("curriculumName"));
        JsonObject way = Store.find(store.arr("medicalTechnologies"), "id", String.valueOf(Store.num(c, "appliedTechnologyCode", 0)));
        h.add("appliedTechnology", way == null ? null : way.get("title"));
        o.add("medicalHistory", h);
        for (JsonObject t : Store.objects(store.arr("medicalTypes"))) {
            JsonObject type = Store.find(Store.arr(t, "typesList"), "id", String.valueOf(Store.num(c, "typesId", 0)));
            if (type != null) {
                JsonObject view = new JsonObject();
                view.add("pname", t.get("pname"));
                view.add("cname", type.get("medicalName"));
                o.add("medicalView", view);
            }
        }
        JsonObject author = store.userByHuid(Store.str(c, "huid"));
        JsonObject per = new JsonObject();
        per.add("headUrl", author == null ? null : author.get("headUrl"));
        per.add("nickName", author == null ? null : author.get("nickName"));
        o.add("perUser", per);
        o.add("wsImg", files(c, "wsReportImg"));
        o.add("liImg", files(c, "illnessReportImg"));
        o.add("zdImg", files(c, "treatmentPlan"));
        o.add("xgBeans", files(c, "treatmentEffect"));
        o.add("patientConsultation", Store.arr(c, "followUps"));
        o.addProperty("plNumber", Store.arr(c, "comments").size());
        o.addProperty("giveNumber", Store.arr(c, "likes").size());
        o.addProperty("myPraise", liked(c, r.user) ? 1 : 0);
        return Reply.ok(o);
    }

    private JsonObject comments(BackendServer.Req r) {
        JsonObject c = caseOf(r.intParam("mhId", 0));
        JsonArray out = new JsonArray();
        if (c != null) {
            for (JsonObject m : Store.objects(Store.arr(c, "comments"))) {
                JsonObject u = store.userByHuid(Store.str(m, "huid"));
                JsonObject o = new JsonObject();
                o.add("sourceId", c.get("id"));
                o.addProperty("source", 1);
                o.add("comment", m.get("comment"));
                o.add("headImg", u == null ? null : u.get("headUrl"));
                o.add("nickName", u == null ? null : u.get("nickName"));
                o.add("createTime", m.get("createTime"));
                o.add("commentTime", m.get("createTime"));
                out.add(o);
            }
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject addComment(BackendServer.Req r) {
        JsonObject b = r.bodyObject();
        JsonObject c = caseOf(Store.num(b, "sourceId", 0));
        String text = Store.str(b, "comment");
        if (c == null) {
            return Reply.fail(500, "医案不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Reply.fail(500, "请输入评论内容");
        }
        JsonObject m = new JsonObject();
        m.add("huid", r.user.get("huid"));
        m.addProperty("comment", text.trim());
        m.addProperty("createTime", Store.now());
        Store.arr(c, "comments").add(m);
        return Reply.ok(null, "评论成功");
    }

    /** Only the author deletes a case. */
    private JsonObject delete(BackendServer.Req r) {
        JsonObject c = caseOf(r.intParam("reportId", 0));
        if (c == null) {
            return Reply.fail(500, "医案不存在");
        }
        if (!Store.str(r.user, "huid").equals(Store.str(c, "huid"))) {
            return Reply.fail(500, "只能删除自己的医案");
        }
        store.arr("medicalCases").remove(c);
        return Reply.ok(null, "删除成功");
    }

    private JsonObject diseases(BackendServer.Req r) {
        String like = r.param("likeName") == null ? "" : r.param("likeName").trim();
        JsonArray out = new JsonArray();
        for (JsonElement d : store.arr("diseases")) {
            if (!like.isEmpty() && d.getAsString().contains(like)) {
                out.add(d);
            }
        }
        return Reply.ok(out);
    }

    /** A new case card from the four steps; patient and date are required, the patient must be the user's. */
    private JsonObject addCase(BackendServer.Req r) {
        JsonObject b = r.bodyObject();
        JsonObject p = Store.find(store.arr("patients"), "id", String.valueOf(Store.num(b, "patientId", 0)));
        if (p == null || !Store.str(r.user, "huid").equals(Store.str(p, "huid"))) {
            return Reply.fail(500, "请选择就诊人");
        }
        String date = Store.str(b, "consultationDate");
        if (date == null || date.isEmpty()) {
            return Reply.fail(500, "请选择就诊日期");
        }
        JsonObject c = b.deepCopy();
        c.addProperty("id", Store.nextId(store.arr("medicalCases"), "id"));
        c.add("huid", r.user.get("huid"));
        c.addProperty("createTime", Store.now());
        c.add("likes", new JsonArray());
        c.add("comments", new JsonArray());
        c.add("followUps", new JsonArray());
        store.arr("medicalCases").add(c);
        return Reply.ok(null, "添加成功");
    }

    private JsonObject ownCase(BackendServer.Req r, int id) {
        JsonObject c = caseOf(id);
        return c != null && Store.str(r.user, "huid").equals(Store.str(c, "huid")) ? c : null;
    }

    /** A follow-up visit on the user's own case (patientId carries the case id). */
    private JsonObject addFollowUp(BackendServer.Req r) {
        JsonObject b = r.bodyObject();
        JsonObject c = ownCase(r, Store.num(b, "patientId", 0));
        if (c == null) {
            return Reply.fail(500, "医案不存在");
        }
        JsonObject f = new JsonObject();
        for (String key : new String[]{"rtTime", "appliedTechnology", "specificOperation", "diagnosisEffect"}) {
            f.add(key, b.get(key));
        }
        f.add("fzPlan", b.has("fzPlan") ? b.get("fzPlan") : new JsonArray());
        f.add("treatmentReport", b.has("treatmentReport") ? b.get("treatmentReport") : new JsonArray());
        Store.arr(c, "followUps").add(f);
        return Reply.ok(null, "添加成功");
    }

    /** The treatment effect of the user's own case (id is the case). */
    private JsonObject updateEffect(BackendServer.Req r) {
        JsonObject b = r.bodyObject();
        JsonObject c = ownCase(r, Store.num(b, "id", 0));
        if (c == null) {
            return Reply.fail(500, "医案不存在");
        }
        c.add("diagnosisEffect", b.get("diagnosisEffect"));
        if (b.has("treatmentEffect")) {
            c.add("treatmentEffect", b.get("treatmentEffect"));
        }
        return Reply.ok(null, "保存成功");
    }

    /** Puts the user's case into an open activity. */
    private JsonObject share(BackendServer.Req r) {
        JsonObject c = ownCase(r, r.intParam("mhId", 0));
        JsonObject a = activityOf(r.intParam("activityId", 0));
        if (c == null || a == null) {
            return Reply.fail(500, "医案或活动不存在");
        }
        if (Store.num(a, "status", 0) != 1) {
            return Reply.fail(500, "活动已结束");
        }
        c.add("activityId", a.get("id"));
        return Reply.ok(null, "分享成功");
    }

    /** The poster image of a case (activityId carries the case id). */
    private JsonObject poster(BackendServer.Req r) {
        JsonObject c = caseOf(r.intParam("activityId", 0));
        return c == null ? Reply.fail(500, "医案不存在")
                : Reply.ok(new JsonPrimitive("https://files.example/medical/poster-" + Store.str(c, "id") + "-" + Store.str(r.user, "huid") + ".png"));
    }

    private JsonObject myCases(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : mine(r, r.intParam("activityId", 0))) {
            JsonObject p = patientOf(c);
            JsonObject a = activityOf(Store.num(c, "activityId", 0));
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "wmDiseaseName", "complaint", "createTime"}) {
                o.add(key, c.get(key));
            }
            o.add("patientName", p == null ? null : p.get("patientName"));
            o.addProperty("sex", p == null ? "" : String.valueOf(Store.num(p, "sex", 0)));
            o.add("age", p == null ? null : p.get("age"));
            o.add("ageString", p == null ? null : p.get("ageString"));
            o.add("occupation", p == null ? null : p.get("occupation"));
            o.add("title", a == null ? null : a.get("activityTitle"));
            String type = "";
            for (JsonObject t : Store.objects(store.arr("medicalTypes"))) {
                JsonObject found = Store.find(Store.arr(t, "typesList"), "id", String.valueOf(Store.num(c, "typesId", 0)));
                type = found != null ? Store.str(found, "medicalName") : type;
            }
            o.addProperty("medicalName", type);
            out.add(o);
        }
        return Reply.ok(Reply.slice(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** Authors of the activity by number of cases, most first. */
    private JsonObject ranking(BackendServer.Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject c : casesIn(r.intParam("activityId", 0))) {
            counts.merge(Store.str(c, "huid"), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray rows = new JsonArray();
        JsonObject mine = new JsonObject();
        mine.addProperty("sort", 0);
        mine.add("headUrl", r.user.get("headUrl"));
        mine.addProperty("mateData", 0);
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject u = store.userByHuid(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("sort", rows.size() + 1);
            o.addProperty("userId", Store.num(u, "puid", 0));
            o.add("nickName", u == null ? null : u.get("nickName"));
            o.add("headUrl", u == null ? null : u.get("headUrl"));
            o.addProperty("mateData", e.getValue());
            rows.add(o);
            if (e.getKey().equals(Store.str(r.user, "huid"))) {
                mine.addProperty("sort", rows.size());
                mine.addProperty("mateData", e.getValue());
                mine.addProperty("punch_num", e.getValue());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("joinCount", rows.size());
        o.add("sortVoList", Reply.page(rows, r.intParam("page", 1), r.intParam("pageSize", 10)));
        o.add("mySort", mine);
        return Reply.ok(o);
    }

    /** The honour levels: a badge is earned once the user's case count passes its threshold. */
    private JsonObject honors(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement level : store.arr("medicalHonorLevels")) {
            JsonObject o = new JsonObject();
            o.add("paterLowDay", level);
            out.add(o);
        }
        return Reply.ok(out);
    }
}
