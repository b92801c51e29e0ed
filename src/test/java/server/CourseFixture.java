/*
 * Static helpers that let tests look into what the backend server has stored and play the phone
 * that receives its text messages. Each call goes through server.getStore() when it is made, so it
 * sees the store as it is at that moment.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * For the course and player tests: reads what the backend stand-in stored, and plays the parts
 * outside the app (the text message with a code that reaches the user's phone).
 */
public final class CourseFixture {

    private CourseFixture() {
    }

    /** A top-level list of the server's data, e.g. "favorites". */
    public static JsonArray list(BackendServer server, String key) {
        return server.getStore().arr(key);
    }

    /** The courses the user signed up for (or bought) here. */
    public static JsonArray signedUp(BackendServer server, String huid) {
        JsonArray a = server.getStore().obj("courseSignUps").getAsJsonArray(huid);
        // A user with no sign-ups gives a new empty array rather than null, so adding to it
        // changes nothing on the server; otherwise Gson hands back the store's own array.
        return a == null ? new JsonArray() : a;
    }

    public static JsonObject user(BackendServer server, String huid) {
        return server.getStore().userByHuid(huid);
    }

    public static JsonObject course(BackendServer server, String code) {
        return server.getStore().course(code);
    }

    /** The code in the text message sent to {@code phone} (a fresh one replaces any earlier). */
    public static String smsCode(BackendServer server, String phone) {
        return server.getStore().issueSmsCode(phone);
    }
}
