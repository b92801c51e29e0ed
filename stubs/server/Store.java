// Stand-in for the app's backend server: its data, read once from data.json and kept in memory;
// the app's posts change it here (nothing is written back to the file).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;

    private final JsonObject root;
    private final SecureRandom random = new SecureRandom();
    /** Tokens replaced by a later login of the same account (answered with -510). */
    private final Set<String> replacedTokens = new HashSet<>();
    /** SMS codes sent, by phone: {code, expires}. */
    private final Map<String, long[]> smsCodes = new HashMap<>();

    public Store(JsonObject root) {
        this.root = root;
    }

    /** Reads the data file named by -Dserver.data, else server/data.json on the classpath, else stubs/server/data.json. */
    public static Store load() {
        String named = System.getProperty("server.data");
        if (named != null && !named.isEmpty()) {
            return load(named);
        }
        InputStream in = Store.class.getResourceAsStream("/server/data.json");
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("cannot read server/data.json", e);
            }
        }
        return load("stubs/server/data.json");
    }

    public static Store load(String file) {
        Path path = Paths.get(file);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path.toAbsolutePath(), e);
        }
    }

    /**
     * Adds the top-level entries of another data file beside data.json (server/NAME on the
     * classpath, else stubs/server/NAME); an area's routes keep their data in their own file.
     */
    void include(String name) {
        InputStream in = Store.class.getResourceAsStream("/server/" + name);
        try (Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Paths.get("stubs/server", name), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                if (!root.has(e.getKey())) {
                    root.add(e.getKey(), e.getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read server/" + name, e);
        }
    }

    public JsonObject root() {
        return root;
    }

    JsonObject obj(String name) {
        JsonObject o = root.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            root.add(name, o);
        }
        return o;
    }

    JsonArray arr(String name) {
        return arr(root, name);
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonArray a = o.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            o.add(name, a);
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    /** Whether category {@code id} is {@code wanted} or lies under it in the categories tree. */
    boolean inCategory(int id, int wanted) {
        while (id != 0) {
            if (id == wanted) {
                return true;
            }
            JsonObject c = find(arr("categories"), "id", String.valueOf(id));
            id = c == null ? 0 : num(c, "parentId", 0);
        }
        return false;
    }

    /** The entries of the list {@code key} that belong to {@code user} (by huid). */
    List<JsonObject> owned(String key, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(arr(key))) {
            if (str(user, "huid").equals(str(o, "huid"))) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : objects(a)) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest {@code key} in {@code a}. */
    static int nextId(JsonArray a, String key) {
        int max = 0;
        for (JsonObject o : objects(a)) {
            max = Math.max(max, num(o, key, 0));
        }
        return max + 1;
    }

    // ---- users and sessions ----

    JsonObject userByToken(String token) {
        return token == null ? null : find(arr("users"), "token", token);
    }

    boolean isReplacedToken(String token) {
        return replacedTokens.contains(token);
    }

    JsonObject userByHuid(String huid) {
        return find(arr("users"), "huid", huid);
    }

    /** The accounts linked to one WeChat identity. */
    List<JsonObject> accountsOf(String unionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : objects(arr("users"))) {
            if (unionId != null && unionId.equals(str(u, "unionId"))) {
                out.add(u);
            }
        }
        return out;
    }

    /** Gives the account a new token; the one it had before now answers -510. */
    String issueToken(JsonObject user) {
        String old = str(user, "token");
        if (old != null && !old.isEmpty()) {
            replacedTokens.add(old);
        }
        String token = randomHex(16);
        user.addProperty("token", token);
        return token;
    }

    /** Ends the account's session without a replacement (its token then answers -502). */
    void dropToken(JsonObject user) {
        user.remove("token");
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- SMS codes ----

    String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new long[]{Long.parseLong(code), System.currentTimeMillis() + SMS_CODE_LIFETIME_MS});
        return code;
    }

    /** True once for a code sent to this phone that has not expired; a used code is gone. */
    boolean useSmsCode(String phone, String code) {
        long[] sent = smsCodes.get(phone);
        if (sent == null || code == null || System.currentTimeMillis() > sent[1]) {
            return false;
        }
        try {
            if (Long.parseLong(code.trim()) != sent[0]) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** The code sent to this phone and not used yet: what its owner reads in the SMS (for tests). */
    public String smsCodeSentTo(String phone) {
        long[] sent = smsCodes.get(phone);
        return sent == null ? null : String.format("%06d", sent[0]);
    }

    // ---- courses ----

    JsonObject course(String code) {
        return find(arr("courses"), "curriculumCode", code);
    }

    /** The course holding the lesson with this contentCode, or null. */
    JsonObject courseOfLesson(String contentCode) {
        for (JsonObject c : objects(arr("courses"))) {
            if (find(arr(c, "lessons"), "contentCode", contentCode) != null) {
                return c;
            }
        }
        return null;
    }

    // ---- time ----

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    static String now() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    static long time(String date) {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
