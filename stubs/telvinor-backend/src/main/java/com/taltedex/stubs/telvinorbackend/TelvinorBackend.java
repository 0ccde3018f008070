// Stand-in for the servers telvinor talks to.
package com.taltedex.stubs.telvinorbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers telvinor talks to: its XML web service (form-encoded POSTs to /android/android.php and
 * /androidtablet/at.php whose var0 is the md5 of the other values and the device credential), the CDN's cacheable
 * XML under /ws/6.11/, the BFF JSON API under /bff/, Google's places and geocoding APIs under /maps/api/, and the
 * web pages the app opens (payment, wallet, legal, food tracker). It keeps telvinor-backend/seed.json in
 * memory and computes every answer from that data, from the request and from its clock, whose time each answer's
 * Date header carries (OkHttp's MockWebServer sends the headers as given; the JDK's HttpServer writes its own Date).
 */
public final class TelvinorBackend {

    static final Gson GSON = new Gson();
    static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    interface Handler {
        Res handle(Req req);
    }

    /** A web service action: its answer is an Xml, or a Res for the one JSON action. */
    interface Action {
        Object handle(Req req, List<String> values);
    }

    private static final class Route {
        final Pattern path;
        final Handler handler;

        Route(String path, Handler handler) {
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }

        static Res xml(Xml xml) {
            return new Res(200, "text/xml; charset=utf-8", xml.toString());
        }

        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body));
        }

        static Res html(String title, String body) {
            return new Res(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Xml.escape(title)
                    + "</title></head><body><h1>" + Xml.escape(title) + "</h1>" + body + "</body></html>");
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Ends a request with an error: the web service's {@code <er>} answer, or an HTTP status for the JSON and page routes. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        final RecordedRequest request;
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        Matcher match;

        Req(RecordedRequest request, String body) {
            this.request = request;
            this.method = request.getMethod();
            // From the raw target: a base URL with a trailing slash makes "//android/...", which a URL reads as a host.
            String target = request.getPath().replaceAll("#.*", "");
            this.path = target.replaceAll("\\?.*", "").replaceAll("/{2,}", "/");
            this.query = parse(target.contains("?") ? target.substring(target.indexOf('?') + 1) : null);
            String type = header("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new HashMap<>();
        }

        static Map<String, String> parse(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null) return out;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!key.isEmpty()) out.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            return out;
        }

        String path(int group) {
            return decode(match.group(group));
        }

        String q(String key) {
            String value = query.get(key);
            return value == null || value.isEmpty() ? null : value;
        }

        String header(String name) {
            return request.getHeader(name);
        }

        /** The address clients reached this server at, for the absolute URLs in answers. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + request.getRequestUrl().port());
        }

        String language() {
            String language = form.get("language");
            return language == null || language.isEmpty() ? "en" : language;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }
    }

    /** The XML answers, written the way the app's SimpleXML models and pull parsers read them. */
    static final class Xml {
        private final StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        private final List<String> open = new ArrayList<>();

        Xml(String root) {
            open(root);
        }

        Xml open(String tag, String... attributes) {
            out.append('<').append(tag);
            for (int i = 0; i + 1 < attributes.length; i += 2) {
                out.append(' ').append(attributes[i]).append("=\"").append(escape(attributes[i + 1])).append('"');
            }
            out.append('>');
            open.add(tag);
            return this;
        }

        Xml close() {
            out.append("</").append(open.remove(open.size() - 1)).append('>');
            return this;
        }

        /** An element with text; null values are left out. */
        Xml el(String tag, Object value, String... attributes) {
            if (value == null) return this;
            Object text = value instanceof Boolean ? ((Boolean) value ? "true" : "false")
                    : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value;
            open(tag, attributes);
            out.append(escape(String.valueOf(text)));
            return close();
        }

        Xml empty(String tag, String... attributes) {
            open(tag, attributes);
            out.setLength(out.length() - 1);
            out.append("/>");
            open.remove(open.size() - 1);
            return this;
        }

        Xml list(String tag, String entry, Iterable<?> values) {
            open(tag);
            for (Object value : values) el(entry, value);
            return close();
        }

        @Override
        public String toString() {
            StringBuilder done = new StringBuilder(out);
            for (int i = open.size() - 1; i >= 0; i--) done.append("</").append(open.get(i)).append('>');
            return done.toString();
        }

        static String escape(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }

        static Xml error(int code, String message) {
            return new Xml("response").open("er").el("ec", code).el("et", message).close();
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Action> actions = new HashMap<>();
    private Action paymentStatus;
    private MockWebServer server;

    /** A backend on the machine's clock. */
    public TelvinorBackend() {
        this(Clock.systemDefaultZone());
    }

    /** A backend whose answers reckon with the clock's time (the app takes it from their Date header). */
    public TelvinorBackend(Clock clock) {
        store = new Store(loadSeed(), clock);
        WebService webService = new WebService(store);
        webService.actions(this);
        new Cdn(store).routes(this);
        Bff bff = new Bff(store);
        bff.routes(this);
        new Google(store).routes(this);
        new Pages(store, bff).routes(this);
        route("/android/android\\.php", req -> webService(req, false));
        route("/androidtablet/at\\.php", req -> webService(req, true));
    }

    void route(String path, Handler handler) {
        routes.add(new Route(path, handler));
    }

    void action(String name, Action action) {
        actions.put(name, action);
    }

    /** The online payment status request, whose first value is the payment method's name rather than an action. */
    void paymentStatus(Action action) {
        paymentStatus = action;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = TelvinorBackend.class.getResourceAsStream("/telvinor-backend/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed data", e);
        }
    }

    /** Starts serving on 127.0.0.1 at the given port (0 picks a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server.getPort();
    }

    /** Sets the lowest web service version served; older clients get the update message instead of answers. */
    public void setMinimumVersion(String version) {
        store.seed.addProperty("minimumVersion", version);
    }

    /** What the backend keeps of the order with this id, number or invoice key (JSON), or null. */
    public String order(String idOrNumber) {
        JsonObject order = store.order(idOrNumber);
        return order == null ? null : order.toString();
    }

    public void stop() throws IOException {
        if (server != null) server.shutdown();
        server = null;
    }

    /** One request at a time, as the store is not made for more. */
    private synchronized MockResponse serve(RecordedRequest request) {
        Res res;
        try {
            Req req = new Req(request, request.getBody().readUtf8());
            res = dispatch(req);
        } catch (Fail fail) {
            res = Res.json(fail.code >= 400 && fail.code < 600 ? fail.code : 400, obj("error", fail.getMessage()));
        } catch (RuntimeException e) {
            res = Res.json(500, obj("error", String.valueOf(e)));
        }
        MockResponse response = new MockResponse().setResponseCode(res.status).setBody(new Buffer().write(res.body));
        if (res.type != null) response.setHeader("Content-Type", res.type);
        response.setHeader("Date", HTTP_DATE.format(ZonedDateTime.now(store.clock).withZoneSameInstant(java.time.ZoneOffset.UTC)));
        res.headers.forEach(response::setHeader);
        return response;
    }

    private Res dispatch(Req req) {
        for (Route route : routes) {
            Matcher m = route.path.matcher(req.path);
            if (!m.matches()) continue;
            req.match = m;
            return route.handler.handle(req);
        }
        throw new Fail(404, "Not found: " + req.path);
    }

    /** One web service request: checks var0 against the credential of the device kind, then runs the action of var1. */
    private Res webService(Req req, boolean tablet) {
        if (!req.method.equals("POST")) throw new Fail(405, "The web service takes POST requests");
        List<String> values = new ArrayList<>();
        for (int i = 1; req.form.containsKey("var" + i); i++) values.add(req.form.get("var" + i));
        try {
            if (values.isEmpty()) throw new Fail(2, "No action");
            String credential = store.credential(tablet);
            if (!md5(String.join("", values) + credential).equalsIgnoreCase(String.valueOf(req.form.get("var0")))) {
                throw new Fail(1, "Checksum mismatch");
            }
            if (older(req.form.getOrDefault("version", ""), str(store.seed, "minimumVersion")) || bool(child(store.seed, "emergencyMessage"), "active")) {
                return Res.xml(emergency(new Xml("response"), req, child(store.seed, "emergencyMessage")));
            }
            Action action = actions.get(values.get(0));
            if (action == null && values.size() >= 2) action = paymentStatus;
            if (action == null) throw new Fail(2, "Unknown action: " + values.get(0));
            Object out = action.handle(req, values.subList(1, values.size()));
            return out instanceof Res ? (Res) out : Res.xml((Xml) out);
        } catch (Fail fail) {
            return Res.xml(Xml.error(fail.code, fail.getMessage()));
        }
    }

    /** The seed's emergency message as the {@code <emergency>} element every answer may carry. */
    static Xml emergency(Xml xml, Req req, JsonObject message) {
        xml.open("emergency").el("ex", bool(message, "exit") ? 1 : 0).el("dl", str(message, "download") == null ? null : req.base() + str(message, "download")).open("extras");
        for (String part : List.of("titles", "messages", "buttons")) {
            xml.open(part);
            JsonObject texts = child(message, part);
            if (texts != null) for (Map.Entry<String, JsonElement> text : texts.entrySet()) xml.el("t", text.getValue().getAsString(), "lang", text.getKey());
            xml.close();
        }
        return xml.close().close();
    }

    /** Sets whether the seed's emergency message goes out with every answer (the configuration's too), as at an outage. */
    public void setEmergencyMessageActive(boolean active) {
        child(store.seed, "emergencyMessage").addProperty("active", active);
        store.modified.put("*", ZonedDateTime.now(store.clock).plusSeconds(1).truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
    }

    /** Whether a dotted version is below the minimum (a missing version counts as current). */
    static boolean older(String version, String minimum) {
        if (version.isEmpty() || minimum == null) return false;
        String[] a = version.split("\\."), b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // JSON helpers shared by the handlers.

    static JsonObject obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return GSON.toJsonTree(map).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null ? fallback : s;
    }

    static int integer(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static BigDecimal money(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO.setScale(2) : new BigDecimal(e.getAsString()).setScale(2, RoundingMode.HALF_UP);
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsString());
        return out;
    }

    static JsonArray array(Iterable<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }

    /** The text of a {"en": .., "de": ..} map in the language, else English, else any. */
    static String text(JsonObject names, String language) {
        if (names == null) return "";
        String text = str(names, language.toLowerCase(Locale.ROOT));
        if (text == null) text = str(names, "en");
        return text != null ? text : names.entrySet().isEmpty() ? "" : names.entrySet().iterator().next().getValue().getAsString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int bound = new TelvinorBackend().start(port);
        System.out.println("telvinor backend stand-in listening on http://127.0.0.1:" + bound + "/");
    }
}
