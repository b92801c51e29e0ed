// Stand-in for the app's backend server: helpers for links, push and app updates.
// The short links, app version and advert endpoints these jobs use are served by DiscoveryRoutes,
// CommonRoutes and HomeRoutes.
package server;

import com.google.gson.JsonObject;

public class LinkRoutes {

    private LinkRoutes() {
    }

    /** Publishes a new app release: the version check answers with it from now on. */
    public static void publishVersion(Store store, int versionNo, String versionName, String describe) {
        JsonObject latest = store.obj("appVersion");
        latest.addProperty("versionNo", versionNo);
        latest.addProperty("versionName", versionName);
        latest.addProperty("versionDescribe", describe);
    }

    /** The advert events (eventType 1 show, 2 click, ...) recorded for a user, in order. */
    public static java.util.List<Integer> adEvents(Store store, String huid) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (JsonObject p : Store.objects(store.arr("adPoints"))) {
            if (huid.equals(Store.str(p, "userId"))) {
                out.add(Store.num(p, "eventType", 0));
            }
        }
        return out;
    }
}
