// Stand-in for the app's backend server: a small local HTTP server that answers the app's API
// paths under /plat/ and its remote config at /config/app_config.json, from the data in data.json;
// files it hands out on its own root (/files/...) are one small placeholder picture, and the
// data's file links (https://files.example/...) are handed out on that root.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One API call: query and form fields in {@code params}, a JSON body in {@code body}. */
    public static class Req {
        public String method;
        public String path;
        public Map<String, String> params = new HashMap<>();
        public JsonElement body;
        public String token;
        public String huid;
        /** The signed-in user, set for routes that need a session. */
        public JsonObject user;
        /** The raw body and its type (for multipart uploads). */
        public byte[] raw;
        public String contentType;

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    public interface Handler {
        JsonObject handle(Req req);
    }

    private static class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** The host of the file links in the data files, answered as this server's /files/ root. */
    static final String DATA_FILES = "https://files.example/";

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private int port;

    public BackendServer() {
        this(Store.load());
    }

    public BackendServer(Store store) {
        this.store = store;
        new UserRoutes(store).register(this);
        new HomeRoutes(store).register(this);
        new CommonRoutes(store).register(this);
        new OrderRoutes(store).register(this);
        new ClockRoutes(store).register(this);
        new ToolRoutes(store).register(this);
        new StudyRoutes(store).register(this);
        new MedicalRoutes(store).register(this);
        new CourseRoutes(store).register(this);
        new DiscoveryRoutes(store).register(this);
        new AccountRoutes(store).register(this);
        new PatientRoutes(store).register(this);
    }

    public Store getStore() {
        return store;
    }

    /** Adds an API path (relative to /plat/) answered by {@code handler}. */
    void route(String path, boolean needsLogin, Handler handler) {
        routes.put(path, new Route(needsLogin, handler));
    }

    private final Map<String, Map<String, Handler>> shared = new HashMap<>();

    /**
     * Adds a path several areas answer (e.g. activitys/common/getRankings): requests whose
     * {@code param} equals {@code value} go to {@code handler}; value "*" takes the other values,
     * else the plain route added for the path before, if any.
     */
    void routeBy(String path, String param, String value, boolean needsLogin, Handler handler) {
        Route before = shared.containsKey(path) ? null : routes.get(path);
        Handler fallback = before == null ? null : before.handler;
        Map<String, Handler> byValue = shared.computeIfAbsent(path, k -> new HashMap<>());
        if (fallback != null) {
            byValue.put(null, fallback);
        }
        byValue.put(value, handler);
        route(path, needsLogin, r -> {
            Handler h = byValue.containsKey(r.param(param)) ? byValue.get(r.param(param))
                    : byValue.containsKey("*") ? byValue.get("*") : byValue.get(null);
            return h != null ? h.handle(r) : Reply.fail(500, "不支持的" + param + ": " + r.param(param));
        });
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return port;
    }

    /** This server's root, e.g. http://127.0.0.1:8099/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = readRequest(ex);
            String path = req.path;
            if (path.startsWith("/files/")) {
                sendPlaceholderImage(ex);
                return;
            }
            if (path.equals("/config/app_config.json")) {
                send(ex, 200, CommonRoutes.appConfig(rootUrl()));
                return;
            }
            // The app's server URL may itself end in /plat/, so a doubled prefix is read as one.
            String api = null;
            while (path.startsWith("/plat/")) {
                path = path.substring("/plat".length());
                api = path.substring(1);
            }
            Route route = api == null ? null : routes.get(api);
            if (route == null) {
                System.err.println("[server] no endpoint: " + req.method + " " + ex.getRequestURI());
                send(ex, 404, Reply.fail(404, "接口不存在: " + ex.getRequestURI().getPath()));
                return;
            }
            req.path = api;
            JsonObject reply;
            synchronized (store) {
                reply = route.needsLogin ? withSession(req, route.handler) : route.handler.handle(req);
            }
            send(ex, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Reply.fail(500, "服务器内部错误"));
        } finally {
            ex.close();
        }
    }

    /** -501: no token sent; -510: the token was replaced by a later login; -502: unknown or not this user. */
    private JsonObject withSession(Req req, Handler handler) {
        if (req.token == null || req.token.isEmpty()) {
            return Reply.fail(-501, "请先登录");
        }
        JsonObject user = store.userByToken(req.token);
        if (user == null) {
            if (store.isReplacedToken(req.token)) {
                return Reply.fail(-510, "您的账号已在异地登录");
            }
            return Reply.fail(-502, "登录已失效，请重新登录");
        }
        if (req.huid != null && !req.huid.isEmpty() && !req.huid.equals(Store.str(user, "huid"))) {
            return Reply.fail(-502, "登录已失效，请重新登录");
        }
        req.user = user;
        return handler.handle(req);
    }

    private static Req readRequest(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        req.token = ex.getRequestHeaders().getFirst("Authorization");
        req.huid = ex.getRequestHeaders().getFirst("HuId");
        req.raw = readAll(ex.getRequestBody());
        req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(req.raw, StandardCharsets.UTF_8);
        if (!text.trim().isEmpty()) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(text, req.params);
            } else {
                try {
                    req.body = JsonParser.parseString(text);
                } catch (Exception e) {
                    req.body = null;
                }
                // A JSON object's plain fields can be read like query parameters.
                if (req.body != null && req.body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : req.body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            req.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.putIfAbsent(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).replace(DATA_FILES, rootUrl() + "files/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 16x16 solid PNG: the picture of every stored file (poster, certificate...). */
    private static void sendPlaceholderImage(HttpExchange ex) throws IOException {
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2"
                + "AAAAFklEQVR42mM4YWNDEmIY1TCqYfhqAACrxkAQIHrJ+wAAAABJRU5ErkJggg==");
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png);
        }
    }

    /** Usage: BackendServer [port] [data.json]; port 0 or none picks a free port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Store store = args.length > 1 ? Store.load(args[1]) : Store.load();
        BackendServer server = new BackendServer(store);
        int bound = server.start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + bound + "/ (API under /plat/, config at /config/app_config.json)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
