// Stand-in for the app's backend server: the remote app config, system config, server time,
// app version check and the start-up certificate notice.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class CommonRoutes {

    private final Store store;

    CommonRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("common-server/common/getSystemConfigInfo", false, this::systemConfig);
        s.route("common-server/systemTimer/getTimer", false, r -> Reply.ok(new JsonPrimitive(System.currentTimeMillis())));
        s.route("common-server/common/getAppVersion", false, this::appVersion);
        s.route("curriculum/credential/getCertificateRecordList", true, this::certificates);
    }

    /**
     * The remote config ConfigManager reads: every environment's API entry is this server's
     * /plat/ and every H5 entry its root.
     */
    static JsonObject appConfig(String rootUrl) {
        JsonObject app = new JsonObject();
        JsonObject h5 = new JsonObject();
        for (String env : new String[]{"product", "test", "preview", "develop"}) {
            app.addProperty(env + "_api", rootUrl + "plat/");
            h5.addProperty(env + "_url", rootUrl);
        }
        JsonObject o = new JsonObject();
        o.add("appConfig", app);
        o.add("h5Config", h5);
        return o;
    }

    /** The file-server root from data.json and the server time. */
    private JsonObject systemConfig(BackendServer.Req r) {
        JsonObject o = new JsonObject();
        o.add("filePath", store.obj("systemConfig").get("filePath"));
        o.addProperty("nowDate", System.currentTimeMillis());
        return Reply.ok(o);
    }

    /**
     * The latest version in data.json; isUpdate only when it is newer than the caller's versionNo,
     * isInstall (forced) when the release says so.
     */
    private JsonObject appVersion(BackendServer.Req r) {
        JsonObject latest = store.obj("appVersion");
        int current = r.intParam("versionNo", 0);
        int newest = Store.num(latest, "versionNo", 0);
        JsonObject o = new JsonObject();
        o.addProperty("versionNo", String.valueOf(newest));
        o.add("versionName", latest.get("versionName"));
        o.add("versionDescribe", latest.get("versionDescribe"));
        o.add("dowLink", latest.get("dowLink"));
        o.addProperty("fileLength", Store.num(latest, "fileLength", 0));
        boolean newer = newest > current;
        o.addProperty("isUpdate", newer ? 1 : 0);
        o.addProperty("isInstall", newer && Store.num(latest, "force", 0) == 1 ? 1 : 0);
        return Reply.ok(o);
    }

    /**
     * The user's certificate records (of one certificateType when asked), newest first; with isFirst=1 only those not yet announced,
     * which are then marked announced (MainActivity shows the first one once).
     */
    private JsonObject certificates(BackendServer.Req r) {
        boolean first = r.intParam("isFirst", 0) == 1;
        int type = r.intParam("certificateType", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Store.objects(Store.arr(r.user, "certificates"))) {
            if ((!first || Store.num(c, "announced", 0) == 0) && (type == -1 || Store.num(c, "certificateType", -1) == type)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> String.valueOf(Store.str(b, "receiveTime")).compareTo(String.valueOf(Store.str(a, "receiveTime"))));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject o = c.deepCopy();
            o.remove("announced");
            out.add(o);
            if (first) {
                c.addProperty("announced", 1);
            }
        }
        return Reply.ok(Reply.page(out, r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
    }
}
