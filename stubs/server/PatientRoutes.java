// Stand-in for the app's backend server: the user's medical (diagnosis) cards and activity
// certificates, my patients and their files (visits, massages, health report), with their data in
// patients.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class PatientRoutes {

    private final Store store;

    PatientRoutes(Store store) {
        this.store = store;
        store.include("patients.json");
    }

    void register(BackendServer s) {
        s.route("curriculum/credential/medical/getMedicalCardList", true, this::medicalCards);
        s.route("activitys/activityCer/getUserCertificateList", true, this::activityCertificates);
        s.route("activitys/medical/get_patient_pinyin", true, this::patients);
        s.route("activitys/medical/add_patient", true, this::savePatient);
        s.route("activitys/medical/del_patient", true, this::deletePatient);
        s.route("activitys/medical/get_patient_files", true, this::patientFile);
        s.route("studytool/studyTool/massage/getPatientMassageList", true, this::massageRecords);
        s.route("studytool/studyTool/massage/getHealthReport", true, this::healthReport);
    }

    // ---- patients ----

    /** My patients by the initial of their name (first), then name. */
    private JsonObject patients(BackendServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.owned("patients", r.user)) {
            JsonObject o = p.deepCopy();
            o.remove("huid");
            o.addProperty("ageString", Store.num(p, "age", 0) + "岁");
            list.add(o);
        }
        list.sort((a, b) -> {
            int c = String.valueOf(Store.str(a, "first")).compareTo(String.valueOf(Store.str(b, "first")));
            return c != 0 ? c : String.valueOf(Store.str(a, "patientName")).compareTo(String.valueOf(Store.str(b, "patientName")));
        });
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return Reply.ok(out);
    }

    /** Adds a patient, or with an id changes one of mine; the name is required. */
    private JsonObject savePatient(BackendServer.Req r) {
        JsonObject b = r.bodyObject();
        String name = Store.str(b, "patientName");
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail(-1, "请填写姓名");
        }
        int id = Store.num(b, "id", 0);
        JsonObject p;
        if (id != 0) {
            p = null;
            for (JsonObject o : store.owned("patients", r.user)) {
                if (Store.num(o, "id", 0) == id) {
                    p = o;
                }
            }
            if (p == null) {
                return Reply.fail(-1, "就诊人不存在");
            }
        } else {
            p = new JsonObject();
            int next = Store.nextId(store.arr("patients"), "id");
            p.addProperty("id", next);
            p.addProperty("huid", Store.str(r.user, "huid"));
            p.addProperty("patientNumber", String.format("P%04d", next));
            store.arr("patients").add(p);
        }
        p.addProperty("patientName", name.trim());
        for (String key : new String[]{"birthday", "occupation", "province", "city", "area"}) {
            p.addProperty(key, Store.str(b, key) == null ? "" : Store.str(b, key));
        }
        p.addProperty("sex", Store.num(b, "sex", 0));
        p.addProperty("age", Store.num(b, "age", 0));
        String initial = Store.str(store.obj("surnameInitials"), name.trim().substring(0, 1));
        p.addProperty("first", initial != null ? initial : "#");
        return Reply.ok(new com.google.gson.JsonPrimitive(Store.num(p, "id", 0)));
    }

    /** Removes one of my patients. */
    private JsonObject deletePatient(BackendServer.Req r) {
        int id = r.intParam("id", 0);
        JsonArray all = store.arr("patients");
        for (int i = 0; i < all.size(); i++) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (Store.num(o, "id", 0) == id && Store.str(r.user, "huid").equals(Store.str(o, "huid"))) {
                all.remove(i);
                return Reply.ok(null, "删除成功");
            }
        }
        return Reply.fail(-1, "就诊人不存在");
    }

    /** My medical cards, newest first: isExpiration 0 those still valid, 1 those past their date. */
    private JsonObject medicalCards(BackendServer.Req r) {
        int expired = r.intParam("isExpiration", 0);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.owned("medicalCardRecords", r.user)) {
            boolean past = String.valueOf(Store.str(c, "expirationDate")).compareTo(today) < 0;
            if ((past ? 1 : 0) == expired) {
                JsonObject o = c.deepCopy();
                o.remove("huid");
                o.addProperty("isExpiration", past ? 1 : 0);
                list.add(o);
            }
        }
        return Reply.ok(Reply.page(newestFirst(list), r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
    }

    /** Certificates from activities the user took part in, newest first. */
    private JsonObject activityCertificates(BackendServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.owned("activityCertificates", r.user)) {
            JsonObject o = c.deepCopy();
            o.remove("huid");
            list.add(o);
        }
        return Reply.ok(Reply.page(newestFirst(list), r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
    }

    // ---- patient file and health report ----

    /** One of my patients as the patient pages show it. */
    private JsonObject patientInfo(JsonObject user, String id) {
        for (JsonObject p : store.owned("patients", user)) {
            if (String.valueOf(Store.num(p, "id", 0)).equals(id)) {
                JsonObject o = p.deepCopy();
                o.remove("huid");
                o.addProperty("ageString", Store.num(p, "age", 0) + "岁");
                return o;
            }
        }
        return null;
    }

    /** The cases I wrote for the patient, newest first. */
    private List<JsonObject> visits(JsonObject user, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.owned("medicalCases", user)) {
            if (String.valueOf(Store.num(c, "patientId", 0)).equals(id)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        return list;
    }

    /** The massage plans worked out for the patient, newest first. */
    private List<JsonObject> massages(JsonObject user, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.owned("massagePlans", user)) {
            if (String.valueOf(Store.num(m, "patientId", 0)).equals(id)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> String.valueOf(Store.str(b, "cTime")).compareTo(String.valueOf(Store.str(a, "cTime"))));
        return list;
    }

    /** A patient's file: the patient and the visits (cases) written for them. */
    private JsonObject patientFile(BackendServer.Req r) {
        JsonObject info = patientInfo(r.user, r.param("hzId"));
        if (info == null) {
            return Reply.fail(-1, "就诊人不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : visits(r.user, r.param("hzId"))) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "wmDiseaseName", "complaint", "createTime"}) {
                o.add(key, c.get(key));
            }
            o.add("patientName", info.get("patientName"));
            o.addProperty("sex", String.valueOf(Store.num(info, "sex", 0)));
            o.add("age", info.get("age"));
            o.add("ageString", info.get("ageString"));
            o.add("occupation", info.get("occupation"));
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("patientInfo", info);
        out.add("medicalSearchVos", rows);
        return Reply.ok(out);
    }

    /** The patient's massage records, newest first. */
    private JsonObject massageRecords(BackendServer.Req r) {
        if (patientInfo(r.user, r.param("patientId")) == null) {
            return Reply.fail(-1, "就诊人不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : massages(r.user, r.param("patientId"))) {
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.add("questionName", m.get("questionName"));
            o.add("createTime", m.get("cTime"));
            rows.add(o);
        }
        return Reply.ok(Reply.page(rows, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** How often each label occurs, most frequent first. */
    private static JsonArray counted(List<String> labels) {
        java.util.Map<String, Integer> n = new java.util.LinkedHashMap<>();
        for (String l : labels) {
            if (l != null && !l.isEmpty()) {
                n.merge(l, 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        n.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty("labelInfo", e.getKey());
            o.addProperty("valueInfo", e.getValue());
            out.add(o);
        });
        return out;
    }

    /** A patient's health report from their visits and massages (the massage tool's users only). */
    private JsonObject healthReport(BackendServer.Req r) {
        if (!new ToolRoutes(store).mayUse(r.user, r.param("studyCode"))) {
            return Reply.fail(500, "暂无权限访问该工具");
        }
        String id = r.param("patientId");
        JsonObject info = patientInfo(r.user, id);
        if (info == null) {
            return Reply.fail(-1, "就诊人不存在");
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        List<JsonObject> visits = visits(r.user, id);
        List<JsonObject> massages = massages(r.user, id);
        List<String> diseases = new ArrayList<>();
        long visitsThisMonth = 0;
        for (JsonObject c : visits) {
            diseases.add(Store.str(c, "wmDiseaseName"));
            visitsThisMonth += String.valueOf(Store.str(c, "createTime")).startsWith(month) ? 1 : 0;
        }
        List<String> complaints = new ArrayList<>();
        List<String> points = new ArrayList<>();
        long massagesThisMonth = 0;
        for (JsonObject m : massages) {
            complaints.add(Store.str(m, "questionName"));
            Store.arr(m, "acupointNameList").forEach(e -> points.add(e.getAsString()));
            massagesThisMonth += String.valueOf(Store.str(m, "cTime")).startsWith(month) ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.add("patientInfo", info);
        out.addProperty("medicalMonthNumber", String.valueOf(visitsThisMonth));
        out.addProperty("medicalReportNumber", String.valueOf(visits.size()));
        out.addProperty("massageMonthNumber", String.valueOf(massagesThisMonth));
        out.addProperty("massageReportNumber", String.valueOf(massages.size()));
        out.addProperty("tips", massages.isEmpty() ? "暂无推拿记录" : "最常见的不适是" + counted(complaints).get(0).getAsJsonObject().get("labelInfo").getAsString() + "，注意日常调护");
        out.add("medicalReportList", counted(diseases));
        out.add("massagePresentationReportList", counted(complaints));
        out.add("massageSurfacesReportList", counted(points));
        return Reply.ok(out);
    }

    private static JsonArray newestFirst(List<JsonObject> list) {
        list.sort((a, b) -> String.valueOf(Store.str(b, "receiveTime")).compareTo(String.valueOf(Store.str(a, "receiveTime"))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
