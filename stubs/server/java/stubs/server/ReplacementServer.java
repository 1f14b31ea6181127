/*
 * Stands in for the app's back end (the API gateway with its news-, user-, wallet-, notify- and
 * upload-services, the api/v1 booking, check-in and loyalty services, and the identity server), which can't be had.
 * It listens on loopback only, keeps its state in memory, and seeds it from the JSON files in
 * stubs/server/data/. The app account's sign-in accepts a registered account by its user name
 * without decrypting the password (a loyalty member's password is checked); payment stays unpaid
 * unless a test calls markPaid().
 *
 * Start: java -cp <classes>:gson-2.10.1.jar stubs.server.ReplacementServer [port] [dataDir]
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementServer {

    /** One request as the handlers see it. */
    public static final class Req {
        public final String method;
        /** Path from the service root on, e.g. "news-service/api/v1/banner/list". */
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final JsonElement body;
        public final String rawBody;
        public List<String> params = new ArrayList<>();
        /** The body as sent (an upload's file bytes are in it, which rawBody can't keep). */
        public byte[] bytes = new byte[0];

        Req(String method, String path, Map<String, String> query, Map<String, String> headers, String rawBody) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.rawBody = rawBody;
            JsonElement parsed;
            try {
                parsed = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
            } catch (RuntimeException e) {
                parsed = new JsonObject();
            }
            this.body = parsed;
        }

        public String q(String name) {
            return query.get(name);
        }

        public String q(String name, String fallback) {
            String v = query.get(name);
            return v == null ? fallback : v;
        }

        public String param(int i) {
            return params.get(i);
        }

        public JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public String str(String field) {
            return Json.str(json(), field);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String h = header("Authorization");
            if (h == null) return null;
            return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
        }
    }

    /** An HTTP answer: JSON, or raw bytes with their content type. */
    public static final class Reply {
        public final int status;
        public final JsonElement body;
        final byte[] bytes;
        final String contentType;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
            this.contentType = "application/json; charset=utf-8";
        }

        Reply(byte[] bytes, String contentType) {
            this.status = 200;
            this.body = null;
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public interface Handler {
        Reply handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** Service roots; anything in front of them (an environment's path such as "v1.3/") is ignored. */
    private static final Pattern ROOT = Pattern.compile("^/(?:.*?/)??((?:[a-z]+-service/)?api/.*|static/.*|idg/.*)$");

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private final List<String> requestLog = java.util.Collections.synchronizedList(new ArrayList<>());
    private final Path dataDir;
    private final int requestedPort;
    private HttpServer http;

    final Store store;

    public ReplacementServer() {
        this(0, defaultDataDir());
    }

    public ReplacementServer(int port) {
        this(port, defaultDataDir());
    }

    public ReplacementServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir;
        this.store = new Store(dataDir);
        new ContentRoutes(store).register(this);
        new UserRoutes(store).register(this);
        new MemberRoutes(store).register(this);
        new LoyaltyRoutes(store).register(this);
        new FlightRoutes(store).register(this);
        new WalletRoutes(store).register(this);
        new WalletRegisterRoutes(store).register(this);
        new IdentityRoutes(store).register(this);
        new AncillaryRoutes(store).register(this);
        new TopUpRoutes(store).register(this);
        new ExchangeRoutes(store).register(this);
        route("GET", "static/([A-Za-z0-9_-]+)\\.png", r -> new Reply(Pictures.png(r.param(0)), "image/png"));
    }

    /** stubs/server/data under the working directory (the project root), or the system property stubs.server.data. */
    static Path defaultDataDir() {
        String prop = System.getProperty("stubs.server.data");
        if (prop != null && !prop.isBlank()) return Paths.get(prop);
        Path p = Paths.get("stubs", "server", "data");
        if (Files.isDirectory(p)) return p;
        return Paths.get("..", "stubs", "server", "data");
    }

    /** Adds a route; the path pattern is a regex over the path from the service root, groups become params. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile("^" + pathRegex + "/?$"), handler));
    }

    public synchronized ReplacementServer start() {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on loopback port " + requestedPort, e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public int port() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    // ---- calls for tests ------------------------------------------------------------------

    /** Marks a payment (booking PNR, transfer or top-up reference) as paid; nothing else does. */
    public void markPaid(String reference) {
        store.markPaid(reference);
    }

    /** The one-time code last sent to this phone number (the stand-in sends no SMS), or null. */
    public String lastOtp(String phone) {
        return store.lastOtp(phone);
    }

    /** A loyalty member's password (enrolment and reset e-mail a new one; the stand-in sends no e-mail), or null. */
    public String memberPassword(String membershipNumber) {
        synchronized (store) {
            JsonObject m = store.members.get(membershipNumber);
            return m == null ? null : Json.str(m, "password");
        }
    }

    /** Every request received so far, as "METHOD /path" with the environment's path in front (e.g. "GET /v1.3/api/v1/..."). */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** Current loyalty points of a member, or -1 if there is no such member. */
    public long points(String membershipNumber) {
        return store.points(membershipNumber);
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Json.failure(500, "Server error: " + e.getClass().getSimpleName());
        }
        // Data files name the server's own pictures as "{server}/static/..."; they point here.
        byte[] bytes = reply.bytes != null ? reply.bytes
                : GSON.toJson(reply.body).replace("{server}/", baseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        requestLog.add(ex.getRequestMethod().toUpperCase() + " " + rawPath);
        Matcher root = ROOT.matcher(rawPath);
        if (!root.matches()) return Json.failure(404, "No such path: " + rawPath);
        String path = decode(root.group(1));
        String method = ex.getRequestMethod().toUpperCase();
        String rawBody;
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
            rawBody = new String(bytes, StandardCharsets.UTF_8);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Req req = new Req(method, path, parseQuery(ex.getRequestURI().getRawQuery()), headers, rawBody);
        req.bytes = bytes;
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) req.params.add(m.group(i));
            synchronized (store) {
                return r.handler.handle(req);
            }
        }
        return pathKnown ? Json.failure(405, "Method not allowed") : Json.failure(404, "No such path: " + path);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        ReplacementServer server = new ReplacementServer(port, data).start();
        System.out.println("Replacement server listening on " + server.baseUrl() + " (data: " + data.toAbsolutePath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** JSON helpers and the two answer envelopes the app reads. */
    static final class Json {
        private Json() {
        }

        /** The gateway services (news-, user-, wallet-, notify-service): {code: int, message, data}. */
        static Reply data(JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("message", "Success");
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            return new Reply(200, o);
        }

        /** The api/v1 services: {code: string, message, payload}. */
        static Reply payload(JsonElement payload) {
            JsonObject o = new JsonObject();
            o.addProperty("code", "200");
            o.addProperty("message", "Success");
            o.add("payload", payload == null ? JsonNull.INSTANCE : payload);
            return new Reply(200, o);
        }

        /** An error answer; the app reads code and message from the body of an error status. */
        static Reply failure(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", status);
            o.addProperty("message", message);
            o.add("data", JsonNull.INSTANCE);
            return new Reply(status, o);
        }

        /** An api/v1 error with the code string the app compares (e.g. "ERR4030"). */
        static Reply error(int status, String code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.add("payload", JsonNull.INSTANCE);
            return new Reply(status, o);
        }

        static String str(JsonObject o, String field) {
            if (o == null) return null;
            JsonElement e = o.get(field);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static long num(JsonObject o, String field, long fallback) {
            String s = str(o, field);
            if (s == null || s.isBlank()) return fallback;
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        static JsonArray arr(JsonObject o, String field) {
            JsonElement e = o == null ? null : o.get(field);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        static JsonObject obj(JsonObject o, String field) {
            JsonElement e = o == null ? null : o.get(field);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        static JsonObject of(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                Object v = kv[i + 1];
                String k = (String) kv[i];
                if (v == null) o.add(k, JsonNull.INSTANCE);
                else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
                else if (v instanceof Number) o.addProperty(k, (Number) v);
                else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
                else o.addProperty(k, v.toString());
            }
            return o;
        }

        /** A page of a list in the gateway form {data, page, limit, total}. */
        static JsonObject page(List<JsonObject> items, int page, int limit) {
            JsonArray out = new JsonArray();
            int from = limit > 0 ? Math.max(0, (page - 1) * limit) : 0;
            int to = limit > 0 ? Math.min(items.size(), from + limit) : items.size();
            for (int i = from; i < to; i++) out.add(items.get(i));
            return of("data", out, "page", page, "limit", limit, "total", items.size());
        }

        /** A list in the api/v1 form {totalRecords, totalPages, data}. */
        static JsonObject records(List<JsonObject> items) {
            JsonArray out = new JsonArray();
            items.forEach(out::add);
            return of("totalRecords", items.size(), "totalPages", items.isEmpty() ? 0 : 1, "data", out);
        }
    }
}
