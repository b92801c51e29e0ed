// Stand-in for the app's backend server: the study tools (tool roles and their expiry, usage
// points, and each tool's data) from tools.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ToolRoutes {

    private final Store store;

    ToolRoutes(Store store) {
        this.store = store;
        store.include("tools.json");
    }

    void register(BackendServer s) {
        s.route("studytool/studyTool/getToolRole", true, this::toolRole);
        s.route("common-server/sys_point", true, this::point);
        s.route("studytool/studyTool/getSymptomInfo", true, this::symptomInfo);
        s.route("studytool/studyTool/submitFiveElementPulse", true, this::fiveElementPulse);
        s.route("studytool/studyTool/getPulseInfo", true, this::pulseInfo);
        s.route("studytool/studyTool/submitSymptom", true, this::submitSymptom);
        s.route("studytool/studyTool/painThreeSubmit", true, this::painThree);
        s.route("studytool/studyTool/getAjToolInfoList", true, this::conditionClasses);
        s.route("studytool/studyTool/getCollectAcupointInfo", true, this::openPointNow);
        s.route("studytool/studyTool/getOperationVedio", true, this::operationVideos);
        s.route("studytool/studyTool/position-muscle-list", true, this::positionMuscles);
        s.route("activitys/medical/get_patient_pinyin", true, this::patients);
        s.route("studytool/studyTool/massage/getMassageTypes", true, this::massageTypes);
        s.route("studytool/studyTool/massage/getSymptomList", true, this::massageQuestions);
        s.route("studytool/studyTool/massage/submitSymptom", true, this::massagePlan);
        s.route("studytool/studyTool/massage/getMassageDetail", true, this::massageDetail);
        s.route("studytool/studyTool/muscle-keyWordLink", true, this::muscleNames);
        s.route("studytool/app/tcm/list", true, this::meridianList);
        s.route("studytool/app/tcm/meridian-detail", true, this::meridianDetail);
        s.route("studytool/app/tcm/acupoin-detail", true, this::acupointDetail);
        s.route("studytool/app/tcm/dict-detail", true, this::dictDetail);
    }

    // ---- T1: the tool centre and its gate ----

    /**
     * With toolCode: that tool as the signed-in user may use it; without: every tool. haveRole
     * when the user holds a role for the tool; timeOut (with its reason in toolStatus) when the
     * role has expired (2), the tool is not open (3) or under maintenance (0).
     */
    private JsonObject toolRole(BackendServer.Req r) {
        String code = r.param("toolCode");
        JsonArray out = new JsonArray();
        for (JsonObject tool : Store.objects(store.arr("tools"))) {
            if (code == null || code.equals(Store.str(tool, "toolCode"))) {
                out.add(access(r.user, tool));
            }
        }
        if (code == null) {
            return Reply.ok(out);
        }
        return out.size() == 0 ? Reply.fail(500, "工具不存在") : Reply.ok(out.get(0));
    }

    JsonObject access(JsonObject user, JsonObject tool) {
        String code = Store.str(tool, "toolCode");
        JsonObject role = Store.find(Store.arr(store.obj("toolRoles"), Store.str(user, "huid")), "toolCode", code);
        JsonObject o = new JsonObject();
        o.add("id", tool.get("id"));
        o.addProperty("toolCode", code);
        o.add("toolName", tool.get("toolName"));
        o.add("toolImg", tool.get("toolImg"));
        o.add("jump", tool.get("jump"));
        o.addProperty("haveRole", role != null);
        String state = Store.str(tool, "state");
        int status = 0;
        boolean timeOut = false;
        if ("closed".equals(state)) {
            timeOut = true;
            status = 3;
        } else if ("maintaining".equals(state)) {
            timeOut = true;
        } else if (role != null && Store.time(Store.str(role, "expireDate")) < System.currentTimeMillis()) {
            timeOut = true;
            status = 2;
        }
        o.addProperty("timeOut", timeOut);
        o.addProperty("toolStatus", status);
        return o;
    }

    /** Whether the user may use the tool now: holds its role, not expired, tool open. */
    boolean mayUse(JsonObject user, String toolCode) {
        JsonObject tool = Store.find(store.arr("tools"), "toolCode", toolCode);
        if (tool == null) {
            return false;
        }
        JsonObject a = access(user, tool);
        return a.get("haveRole").getAsBoolean() && !a.get("timeOut").getAsBoolean();
    }

    /** Counts one use of a tracked point (key) for the signed-in user. */
    private JsonObject point(BackendServer.Req r) {
        String key = r.param("key");
        if (key == null || key.isEmpty()) {
            return Reply.fail(500, "缺少埋点");
        }
        JsonObject points = store.obj("toolPoints");
        JsonObject mine = points.getAsJsonObject(Store.str(r.user, "huid"));
        if (mine == null) {
            mine = new JsonObject();
            points.add(Store.str(r.user, "huid"), mine);
        }
        mine.addProperty(key, Store.num(mine, key, 0) + 1);
        return Reply.ok(null);
    }

    /** The tool's code the request names (studyCode or toolCode), or null. */
    private static String toolOf(BackendServer.Req r) {
        String code = r.param("studyCode");
        if (code == null) {
            code = Store.str(r.bodyObject(), "studyCode");
        }
        return code;
    }

    /** Refuses a tool's data to a user who may not use it (no role, expired, not open). */
    private JsonObject refused(BackendServer.Req r, String toolCode) {
        return mayUse(r.user, toolCode) ? null : Reply.fail(500, "暂无权限访问该工具");
    }

    /** Keeps what the user worked out with a tool, newest last. */
    private void record(BackendServer.Req r, String toolCode, String input, String result) {
        JsonObject o = new JsonObject();
        o.addProperty("huid", Store.str(r.user, "huid"));
        o.addProperty("toolCode", toolCode);
        o.addProperty("input", input);
        o.addProperty("result", result);
        o.addProperty("createDate", Store.now());
        store.arr("toolRecords").add(o);
    }

    // ---- T2: five-elements syndrome ----

    /** Without id: the three-level symptom tree; with a third-level symptom's id: the syndromes that fit it. */
    private JsonObject symptomInfo(BackendServer.Req r) {
        JsonObject no = refused(r, "S2342");
        if (no != null) {
            return no;
        }
        String id = r.param("id");
        if (id == null) {
            return Reply.ok(nodes(store.arr("symptoms")));
        }
        JsonObject third = findNode(store.arr("symptoms"), id);
        if (third == null || !third.has("pulses")) {
            return Reply.fail(500, "症状不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject group : Store.objects(store.arr("fiveElementPulses"))) {
            JsonArray fit = new JsonArray();
            for (JsonObject leaf : Store.objects(Store.arr(group, "children"))) {
                for (JsonElement p : third.getAsJsonArray("pulses")) {
                    if (p.getAsInt() == Store.num(leaf, "id", 0)) {
                        fit.add(leaf);
                    }
                }
            }
            if (fit.size() > 0) {
                JsonObject g = group.deepCopy();
                g.add("children", fit);
                out.add(g);
            }
        }
        return Reply.ok(nodes(out));
    }

    /** The tree as the app reads it: id, name and children only. */
    private static JsonArray nodes(JsonArray tree) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Store.objects(tree)) {
            JsonObject o = new JsonObject();
            o.add("id", n.get("id"));
            o.add("name", n.get("name"));
            if (n.has("children")) {
                o.add("children", nodes(n.getAsJsonArray("children")));
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject findNode(JsonArray tree, String id) {
        for (JsonObject n : Store.objects(tree)) {
            if (id.equals(Store.str(n, "id"))) {
                return n;
            }
            if (n.has("children")) {
                JsonObject f = findNode(n.getAsJsonArray("children"), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * The scheme for the chosen syndrome. symptom holds the three symptom levels' ids then the
     * syndrome's; the syndrome must be one the third-level symptom admits.
     */
    private JsonObject fiveElementPulse(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        JsonObject no = refused(r, "S2342");
        if (no != null) {
            return no;
        }
        String[] ids = String.valueOf(Store.str(body, "symptom")).split(",");
        String pulseId = Store.str(body, "fiveElementPulseId");
        if (ids.length < 3 || pulseId == null) {
            return Reply.fail(500, "请选择症状和辨证");
        }
        JsonObject third = findNode(store.arr("symptoms"), ids[2].trim());
        JsonObject leaf = findNode(store.arr("fiveElementPulses"), pulseId);
        if (third == null || leaf == null || !third.has("pulses")
                || !third.getAsJsonArray("pulses").toString().matches(".*\\b" + pulseId + "\\b.*")) {
            return Reply.fail(500, "所选辨证与症状不符");
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            JsonObject n = findNode(store.arr("symptoms"), ids[i].trim());
            names.add(n == null ? "" : Store.str(n, "name"));
        }
        String symptom = String.join("/", names);
        JsonObject o = scheme(leaf, symptom + " · " + Store.str(leaf, "name"));
        record(r, "S2342", symptom + "," + Store.str(leaf, "name"), Store.str(leaf, "name"));
        return Reply.ok(o);
    }

    /** A WuXingDetailBean from a scheme entry: proposal, cautions and its acupoints. */
    private JsonObject scheme(JsonObject entry, String symptom) {
        JsonObject o = new JsonObject();
        o.addProperty("id", store.arr("toolRecords").size() + 1);
        o.addProperty("symptom", symptom);
        o.add("proposal", entry.get("proposal"));
        o.add("carefulMatter", entry.get("carefulMatter"));
        o.add("acupointConfigList", Store.arr(entry, "acupoints"));
        return o;
    }

    // ---- T3 / T4 / T8 / T9: the tools' option lists ----

    private JsonObject pulseInfo(BackendServer.Req r) {
        String tool = toolOf(r);
        JsonObject no = refused(r, tool);
        if (no != null) {
            return no;
        }
        JsonArray out = new JsonArray();
        if ("S2343".equals(tool)) {
            for (JsonObject g : Store.objects(store.arr("yinYangGroups"))) {
                JsonObject o = new JsonObject();
                o.add("typeName", g.get("typeName"));
                o.add("typeExplain", g.get("typeExplain"));
                JsonArray opts = new JsonArray();
                for (JsonObject opt : Store.objects(Store.arr(g, "options"))) {
                    JsonObject p = new JsonObject();
                    p.add("id", opt.get("id"));
                    p.add("pulseValue", opt.get("pulseValue"));
                    opts.add(p);
                }
                o.add("studyPulse", opts);
                out.add(o);
            }
        } else if ("Sf137".equals(tool) || "S2357".equals(tool)) {
            for (JsonObject t : Store.objects(store.arr("topics"))) {
                if (tool.equals(Store.str(t, "studyCode"))) {
                    JsonObject o = new JsonObject();
                    o.add("id", t.get("id"));
                    o.add("typeName", t.get("typeName"));
                    o.add("studyCode", t.get("studyCode"));
                    o.add("typeCode", t.get("typeCode"));
                    out.add(o);
                }
            }
        } else if ("S2358".equals(tool)) {
            out = store.arr("pressVideos");
        } else if ("Sddf9".equals(tool)) {
            for (JsonObject t : Store.objects(store.arr("threeZhenTypes"))) {
                JsonObject o = new JsonObject();
                o.add("typeName", t.get("typeName"));
                o.add("typeCode", t.get("typeCode"));
                o.add("typeExplain", t.get("typeExplain"));
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /**
     * Scores the yin-yang answers (one option from every group, each leaning yin or yang) or
     * gives a condition's scheme (typeCode) for the condition tools.
     */
    private JsonObject submitSymptom(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        String tool = Store.str(body, "studyCode");
        JsonObject no = refused(r, tool);
        if (no != null) {
            return no;
        }
        if ("S2343".equals(tool)) {
            String[] ids = String.valueOf(Store.str(body, "symptom")).split(",");
            JsonArray groups = store.arr("yinYangGroups");
            if (ids.length != groups.size()) {
                return Reply.fail(500, "请完成全部选项");
            }
            int score = 0;
            List<String> chosen = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                JsonObject opt = Store.find(Store.arr(groups.get(i).getAsJsonObject(), "options"), "id", ids[i].trim());
                if (opt == null) {
                    return Reply.fail(500, "选项无效");
                }
                score += Store.num(opt, "score", 0);
                chosen.add(Store.str(opt, "pulseValue"));
            }
            JsonObject result = null;
            for (JsonObject res : Store.objects(store.arr("yinYangResults"))) {
                if (score <= Store.num(res, "max", 0)) {
                    result = res;
                    break;
                }
            }
            record(r, tool, String.join("，", chosen), Store.str(result, "name"));
            JsonObject o = scheme(result, Store.str(result, "name"));
            o.addProperty("proposal", "测评结果：" + Store.str(result, "name") + "。" + Store.str(result, "proposal"));
            return Reply.ok(o);
        }
        if ("Sf137".equals(tool)) {
            // A pain topic, named by its symptom: its teaching video and cautions
            JsonObject topic = Store.find(store.arr("topics"), "typeName", Store.str(body, "symptom"));
            if (topic == null || !tool.equals(Store.str(topic, "studyCode"))) {
                return Reply.fail(500, "专题不存在");
            }
            record(r, tool, Store.str(topic, "typeName"), Store.str(topic, "typeCode"));
            JsonObject o = new JsonObject();
            o.add("id", topic.get("id"));
            o.addProperty("symptom", Store.str(topic, "typeName"));
            o.add("videoUrl", topic.get("videoUrl"));
            o.add("carefulMatter", topic.get("carefulMatter"));
            return Reply.ok(o);
        }
        String typeCode = Store.str(body, "typeCode");
        JsonObject type = "S2357".equals(tool) ? Store.find(store.arr("topics"), "typeCode", typeCode)
                : conditionType(tool, typeCode);
        if (type == null) {
            return Reply.fail(500, "病症不存在");
        }
        record(r, tool, typeCode, Store.str(type, "typeName"));
        JsonObject o = scheme(type, type.has("symptom") ? Store.str(type, "symptom") : Store.str(type, "typeName"));
        if ("S2347".equals(tool)) {
            // The professional class adds the point open at this hour (najia: by two-hour period)
            JsonObject open = openPoint(java.time.LocalDateTime.now());
            o.addProperty("currLunarData", java.time.LocalDate.now() + " " + Store.str(open, "branch") + "时");
            o.addProperty("openAcupointTime", openHours(open));
            o.addProperty("openAcupoint", Store.str(open, "meridian") + " " + Store.str(open, "acupoint"));
        }
        return Reply.ok(o);
    }

    private JsonObject conditionType(String tool, String typeCode) {
        for (JsonObject c : Store.objects(store.arr("conditionClasses"))) {
            if (tool != null && tool.equals(Store.str(c, "studyCode"))) {
                JsonObject t = Store.find(Store.arr(c, "types"), "typeCode", typeCode);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Three-diagnoses: symptom is "tongue,organ", schemeCode the tongue type; the organ's points
     * with the advice the tongue type gives for that organ.
     */
    private JsonObject painThree(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        String tool = Store.str(body, "studyCode");
        JsonObject no = refused(r, tool);
        if (no != null) {
            return no;
        }
        String[] parts = String.valueOf(Store.str(body, "symptom")).split(",");
        String typeCode = Store.str(body, "schemeCode");
        JsonObject advice = store.obj("threeZhenAdvice").getAsJsonObject(String.valueOf(typeCode));
        String organ = parts[parts.length - 1].trim();
        JsonArray points = store.obj("organPoints").getAsJsonArray(organ);
        if (advice == null || points == null) {
            return Reply.fail(500, "请选择舌象和脏腑");
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.objects(points)) {
            JsonObject o = new JsonObject();
            o.add("xueWeiName", p.get("xueWeiName"));
            o.add("acupoint", p.get("acupoint"));
            o.addProperty("acupointImg", "https://files.example/acupoint/" + Store.str(p, "img") + ".jpg");
            o.add("videoUrl", p.get("video"));
            o.addProperty("proposal", String.format(Store.str(advice, "proposal"), organ));
            o.add("carefulMatter", advice.get("carefulMatter"));
            out.add(o);
        }
        record(r, tool, typeCode + "," + organ, String.valueOf(points.size()));
        return Reply.ok(out);
    }

    // ---- T6 / T7: condition classes ----

    private JsonObject conditionClasses(BackendServer.Req r) {
        String tool = toolOf(r);
        JsonObject no = refused(r, tool);
        if (no != null) {
            return no;
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.objects(store.arr("conditionClasses"))) {
            if (tool.equals(Store.str(c, "studyCode"))) {
                JsonObject o = new JsonObject();
                o.add("studyName", c.get("studyName"));
                o.addProperty("tooleCode", tool);
                JsonArray types = new JsonArray();
                for (JsonObject t : Store.objects(Store.arr(c, "types"))) {
                    JsonObject ty = new JsonObject();
                    ty.addProperty("studyCode", tool);
                    ty.add("typeCode", t.get("typeCode"));
                    ty.add("typeName", t.get("typeName"));
                    types.add(ty);
                }
                o.add("detailTypes", types);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    // ---- T5: meridians, acupoints and the dictionary ----

    static final String[] SHU_POINTS = {"井穴", "荥穴", "输穴", "经穴", "合穴"};
    /** Codes 1 to 4 as the acupoint filter (MeridianFilterPopup) sends them; the others only the data holds. */
    static final String[] SPECIFIC_POINTS = {"原穴", "络穴", "郄穴", "募穴", "背俞穴", "经外奇穴", "八脉交会穴", "本经本穴"};

    /** The codes ticked in a filter ("1,3"), as numbers. */
    private static List<Integer> codes(String list) {
        List<Integer> out = new ArrayList<>();
        if (list != null) {
            for (String c : list.split(",")) {
                if (!c.trim().isEmpty()) {
                    out.add(Integer.parseInt(c.trim()));
                }
            }
        }
        return out;
    }

    /**
     * The meridians with their acupoints that match: name (a meridian's or an acupoint's name
     * containing it), fiveAcupoint (five-shu codes) and specificAcupoint (specific-point codes).
     * A meridian is listed when it or one of its acupoints matches.
     */
    private JsonObject meridianList(BackendServer.Req r) {
        JsonObject no = refused(r, "S2344");
        if (no != null) {
            return no;
        }
        String name = r.param("name") == null ? "" : r.param("name").trim();
        List<Integer> shu = codes(r.param("fiveAcupoint"));
        List<Integer> specific = codes(r.param("specificAcupoint"));
        boolean filtered = !shu.isEmpty() || !specific.isEmpty();
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.objects(store.arr("meridians"))) {
            boolean meridianHit = !filtered && String.valueOf(Store.str(m, "meridianName")).contains(name);
            JsonArray points = new JsonArray();
            for (JsonObject a : Store.objects(Store.arr(m, "acupoints"))) {
                boolean hit = meridianHit || String.valueOf(Store.str(a, "acupointName")).contains(name);
                if (!shu.isEmpty()) {
                    hit &= shu.contains(Store.num(a, "fiveAcupoint", 0));
                }
                if (!specific.isEmpty()) {
                    boolean any = false;
                    for (JsonElement t : Store.arr(a, "specificAcupoint")) {
                        any |= specific.contains(t.getAsInt());
                    }
                    hit &= any;
                }
                if (hit) {
                    JsonObject p = new JsonObject();
                    p.add("acupointCode", a.get("acupointCode"));
                    p.add("acupointName", a.get("acupointName"));
                    points.add(p);
                }
            }
            if (meridianHit || points.size() > 0) {
                JsonObject o = new JsonObject();
                o.add("meridianCode", m.get("meridianCode"));
                o.add("meridianName", m.get("meridianName"));
                o.add("meridianAlias", m.get("meridianAlias"));
                o.add("timePeriodStr", m.get("timePeriodStr"));
                o.add("acupointResults", points);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    private JsonObject meridianDetail(BackendServer.Req r) {
        JsonObject no = refused(r, "S2344");
        if (no != null) {
            return no;
        }
        JsonObject m = Store.find(store.arr("meridians"), "meridianCode", r.param("code"));
        if (m == null) {
            return Reply.fail(500, "经络不存在");
        }
        JsonObject o = new JsonObject();
        o.add("meridianCode", m.get("meridianCode"));
        o.add("meridianName", m.get("meridianName"));
        o.add("meridianAlias", m.get("meridianAlias"));
        o.add("timePeriodStr", m.get("timePeriodStr"));
        o.add("contents", Store.arr(m, "contents"));
        return Reply.ok(o);
    }

    /** An acupoint's page: its location, its meridian and the kinds of specific point it is. */
    private JsonObject acupointDetail(BackendServer.Req r) {
        JsonObject no = refused(r, "S2344");
        if (no != null) {
            return no;
        }
        for (JsonObject m : Store.objects(store.arr("meridians"))) {
            JsonObject a = Store.find(Store.arr(m, "acupoints"), "acupointCode", r.param("code"));
            if (a != null) {
                List<String> kinds = new ArrayList<>();
                int shu = Store.num(a, "fiveAcupoint", 0);
                if (shu > 0) {
                    kinds.add(SHU_POINTS[shu - 1]);
                }
                for (JsonElement t : Store.arr(a, "specificAcupoint")) {
                    kinds.add(SPECIFIC_POINTS[t.getAsInt() - 1]);
                }
                JsonArray contents = new JsonArray();
                contents.add(content("定位", Store.str(a, "position")));
                contents.add(content("归经", Store.str(m, "meridianName")));
                contents.add(content("特定穴", kinds.isEmpty() ? "无" : String.join("、", kinds)));
                JsonObject o = new JsonObject();
                o.add("meridianCode", a.get("acupointCode"));
                o.add("meridianName", a.get("acupointName"));
                o.add("contents", contents);
                return Reply.ok(o);
            }
        }
        return Reply.fail(500, "穴位不存在");
    }

    private static JsonObject content(String title, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("description", description);
        return o;
    }

    private JsonObject dictDetail(BackendServer.Req r) {
        JsonObject d = Store.find(store.arr("dictionary"), "dictCode", r.param("code"));
        return d == null ? Reply.fail(500, "词条不存在") : Reply.ok(d);
    }

    // ---- T7: the point open at the hour ----

    /** The two-hour period (starting at 23:00, 1:00, ...) that the time falls in. */
    JsonObject openPoint(java.time.LocalDateTime time) {
        int hour = time.getHour();
        for (JsonObject p : Store.objects(store.arr("openPoints"))) {
            int from = Store.num(p, "from", 0);
            if (hour == from || hour == (from + 1) % 24) {
                return p;
            }
        }
        throw new IllegalStateException("no period for hour " + hour);
    }

    private static String openHours(JsonObject period) {
        int from = Store.num(period, "from", 0);
        return String.format("%02d:00-%02d:00", from, (from + 2) % 24);
    }

    /** The point open now, for the professional class's refresh. */
    private JsonObject openPointNow(BackendServer.Req r) {
        JsonObject no = refused(r, "S2347");
        if (no != null) {
            return no;
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        JsonObject open = openPoint(now);
        JsonObject o = new JsonObject();
        o.addProperty("collectTime", String.format("%02d:%02d（%s时 %s）", now.getHour(), now.getMinute(),
                Store.str(open, "branch"), openHours(open)));
        o.addProperty("acupoint", Store.str(open, "meridian") + " " + Store.str(open, "acupoint"));
        o.add("videoUrl", open.get("video"));
        return Reply.ok(o);
    }

    // ---- T8: a pain topic's operation videos ----

    private JsonObject operationVideos(BackendServer.Req r) {
        JsonObject no = refused(r, "Sf137");
        if (no != null) {
            return no;
        }
        JsonObject topic = Store.find(store.arr("topics"), "id", r.param("id"));
        if (topic == null) {
            return Reply.fail(500, "专题不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement v : Store.arr(topic, "operationVideos")) {
            JsonObject o = new JsonObject();
            o.add("vedioUrl", v);
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ---- T10: anatomy ----

    /** The body positions with their muscles whose name contains muscleName (all when empty). */
    private JsonObject positionMuscles(BackendServer.Req r) {
        JsonObject no = refused(r, "S2360");
        if (no != null) {
            return no;
        }
        String name = r.param("muscleName") == null ? "" : r.param("muscleName").trim();
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.objects(store.arr("musclePositions"))) {
            JsonArray muscles = new JsonArray();
            for (JsonObject m : Store.objects(Store.arr(p, "muscles"))) {
                if (String.valueOf(Store.str(m, "muscleName")).contains(name)) {
                    muscles.add(m);
                }
            }
            if (muscles.size() > 0) {
                JsonObject o = new JsonObject();
                o.add("positionName", p.get("positionName"));
                o.add("muscleRecordList", muscles);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** The names of the muscles containing the typed words, to pick from while typing. */
    private JsonObject muscleNames(BackendServer.Req r) {
        JsonObject no = refused(r, "S2360");
        if (no != null) {
            return no;
        }
        String name = r.param("muscleName") == null ? "" : r.param("muscleName").trim();
        JsonArray out = new JsonArray();
        if (name.isEmpty()) {
            return Reply.ok(out);
        }
        for (JsonObject p : Store.objects(store.arr("musclePositions"))) {
            for (JsonObject m : Store.objects(Store.arr(p, "muscles"))) {
                if (String.valueOf(Store.str(m, "muscleName")).contains(name)) {
                    JsonObject o = new JsonObject();
                    o.add("muscleName", m.get("muscleName"));
                    out.add(o);
                }
            }
        }
        return Reply.ok(out);
    }

    // ---- T11: massage plans ----

    /** The user's patients (kept in patients.json, one list for all users). */
    private JsonArray patientsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.objects(store.arr("patients"))) {
            if (Store.str(user, "huid").equals(Store.str(p, "huid"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The signed-in user's patients. */
    private JsonObject patients(BackendServer.Req r) {
        return Reply.ok(patientsOf(r.user));
    }

    private JsonObject massageTypes(BackendServer.Req r) {
        JsonObject no = refused(r, "S2359");
        if (no != null) {
            return no;
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.objects(store.arr("massageTypes"))) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("massageName", t.get("massageName"));
            o.add("massageImg", t.get("massageImg"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The questions for the chosen condition: its yes/no signs and the graded questions. */
    private JsonObject massageQuestions(BackendServer.Req r) {
        JsonObject no = refused(r, "S2359");
        if (no != null) {
            return no;
        }
        JsonObject type = Store.find(store.arr("massageTypes"), "id", r.param("massageTypeId"));
        if (type == null) {
            return Reply.fail(500, "请选择患者病症");
        }
        JsonArray flags = new JsonArray();
        for (JsonObject f : Store.objects(Store.arr(type, "flags"))) {
            JsonObject o = new JsonObject();
            o.add("answerName", f.get("answerName"));
            o.add("answerNameValue", f.get("answerNameValue"));
            flags.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("questionResultNoPic", flags);
        o.add("questionResultNoPicCheckList", store.arr("massageQuestions").deepCopy());
        return Reply.ok(o);
    }

    /**
     * Builds the plan from the answers (returnResult: a JSON object of answer values): the
     * condition's points plus one for every sign ticked ("02"), the pressure and time by the pain
     * grade, and keeps it for the patient. Answers the new plan's id.
     */
    private JsonObject massagePlan(BackendServer.Req r) {
        JsonObject body = r.bodyObject();
        JsonObject no = refused(r, "S2359");
        if (no != null) {
            return no;
        }
        JsonObject patient = Store.find(patientsOf(r.user), "id", Store.str(body, "patientId"));
        if (patient == null) {
            return Reply.fail(500, "请选择患者信息");
        }
        JsonObject type = Store.find(store.arr("massageTypes"), "id", Store.str(body, "massageTypeId"));
        if (type == null) {
            return Reply.fail(500, "请选择患者病症");
        }
        JsonObject answers;
        try {
            answers = com.google.gson.JsonParser.parseString(String.valueOf(Store.str(body, "returnResult"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail(500, "请完成问诊");
        }
        List<String> basis = new ArrayList<>();
        JsonArray points = new JsonArray();
        for (JsonElement p : Store.arr(type, "acupoints")) {
            points.add(p);
        }
        for (JsonObject f : Store.objects(Store.arr(type, "flags"))) {
            if ("02".equals(Store.str(answers, Store.str(f, "answerNameValue")))) {
                points.add(f.get("acupoint"));
                basis.add(Store.str(f, "basis"));
            }
        }
        for (JsonObject q : Store.objects(store.arr("massageQuestions"))) {
            JsonObject opt = Store.find(Store.arr(q, "optionsVoList"), "keyId", Store.str(answers, Store.str(q, "answerNameValue")));
            if (opt == null) {
                return Reply.fail(500, "请选择" + Store.str(q, "answerName"));
            }
            basis.add(Store.str(opt, "name"));
        }
        int pain = Integer.parseInt(Store.str(answers, "pain"));
        String[] pressure = {"轻", "中等", "较重"};
        int minutes = 10 + 5 * pain;
        String suggestion = "每穴按揉1-2分钟，力度" + pressure[pain - 1] + "，全程约" + minutes + "分钟#"
                + ("1".equals(Store.str(answers, "course")) ? "急性期每日1次，连续3天" : "慢性期隔日1次，10次为一疗程");
        JsonObject plan = new JsonObject();
        JsonArray plans = store.arr("massagePlans");
        plan.addProperty("id", Store.nextId(plans, "id"));
        plan.addProperty("huid", Store.str(r.user, "huid"));
        plan.add("patientId", patient.get("id"));
        plan.add("patientName", patient.get("patientName"));
        plan.addProperty("cTime", Store.now());
        plan.add("questionName", type.get("massageName"));
        plan.addProperty("judgmentBasis", String.join("、", basis));
        plan.add("careful", type.get("careful"));
        plan.add("hint", type.get("hint"));
        plan.addProperty("suggestion", suggestion);
        plan.add("alivodList", Store.arr(type, "videos"));
        plan.add("acupointNameList", points);
        plans.add(plan);
        return Reply.ok(plan.get("id"));
    }

    /** A plan kept for one of the user's patients. */
    private JsonObject massageDetail(BackendServer.Req r) {
        JsonObject plan = Store.find(store.arr("massagePlans"), "id", r.param("acupointRecordId"));
        if (plan == null || !String.valueOf(Store.str(r.user, "huid")).equals(Store.str(plan, "huid"))) {
            return Reply.fail(500, "方案不存在");
        }
        JsonObject o = plan.deepCopy();
        o.remove("huid");
        return Reply.ok(o);
    }
}
