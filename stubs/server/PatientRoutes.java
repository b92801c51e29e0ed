// Stand-in for the app's backend server: the user's medical (diagnosis) cards and activity
// certificates, with their data in patients.json.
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
    }

    // ---- patients ----

    /** My patients by the initial of their name (first), then name. */
    private JsonObject patients(BackendServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : mine(r.user, "patients")) {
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
            for (JsonObject o : mine(r.user, "patients")) {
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
        for (JsonObject c : mine(r.user, "medicalCardRecords")) {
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
        for (JsonObject c : mine(r.user, "activityCertificates")) {
            JsonObject o = c.deepCopy();
            o.remove("huid");
            list.add(o);
        }
        return Reply.ok(Reply.page(newestFirst(list), r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
    }

    private List<JsonObject> mine(JsonObject user, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Store.objects(store.arr(key))) {
            if (Store.str(user, "huid").equals(Store.str(o, "huid"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonArray newestFirst(List<JsonObject> list) {
        list.sort((a, b) -> String.valueOf(Store.str(b, "receiveTime")).compareTo(String.valueOf(Store.str(a, "receiveTime"))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
