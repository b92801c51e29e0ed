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
