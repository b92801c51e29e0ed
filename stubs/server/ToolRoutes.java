// Stand-in for the app's backend server: the study tools (tool roles and their expiry, usage
// points, and each tool's data) from tools.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
        s.route("common-server/tencent/getvideoPsign", true, this::videoSign);
        s.route("studytool/studyTool/getSymptomInfo", true, this::symptomInfo);
        s.route("studytool/studyTool/submitFiveElementPulse", true, this::fiveElementPulse);
        s.route("studytool/studyTool/getPulseInfo", true, this::pulseInfo);
        s.route("studytool/studyTool/submitSymptom", true, this::submitSymptom);
        s.route("studytool/studyTool/painThreeSubmit", true, this::painThree);
        s.route("studytool/studyTool/getAjToolInfoList", true, this::conditionClasses);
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

    // ---- videos: the player's signature for a video file ----

    /** The player's app id, the file and a signature bound to the file and the user. */
    private JsonObject videoSign(BackendServer.Req r) {
        String file = r.param("fileID");
        if (file == null || file.isEmpty()) {
            return Reply.fail(500, "缺少视频");
        }
        JsonObject o = new JsonObject();
        o.addProperty("appID", "1500000001");
        o.addProperty("fileID", file);
        o.addProperty("psign", sha256(file + "|" + Store.str(r.user, "huid")));
        return o;
    }

    static String sha256(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
        String typeCode = Store.str(body, "typeCode");
        JsonObject type = conditionType(tool, typeCode);
        if (type == null) {
            return Reply.fail(500, "病症不存在");
        }
        record(r, tool, typeCode, Store.str(type, "typeName"));
        return Reply.ok(scheme(type, Store.str(type, "typeName")));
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
}
