package com.taltedex.stubs.acidbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers acid talks to: its REST API (redpill's Retrofit interfaces and acid's own), the payment,
 * self-service, campaign, review and static-image servers, and Google's geocoding and places web APIs. It keeps the
 * seed data of acid-backend/seed.json in memory and computes every answer from that data and from the request.
 * Served at the host root; the payment server lives under /payment/, the static files under /static/, the images
 * under /images/, and the self-service answers go to requests that carry an X-Meta-Platform header.
 */
public final class AcidBackend {

    static final Gson GSON = new Gson();

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** An answer that is not JSON, or JSON with another status than 200. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res empty(int status) {
            return new Res(status, null, new byte[0]);
        }
    }

    /** Ends a request with an HTTP error and the API's error list ({"errors": [...]}) as body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final JsonElement body;
        Matcher match;

        Req(HttpExchange exchange, JsonElement body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    if (!key.isEmpty()) query.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            this.body = body;
        }

        String path(int group) {
            return decode(match.group(group));
        }

        String q(String key) {
            String value = query.get(key);
            return value == null || value.isEmpty() ? null : value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The address clients reached this server at, for the absolute URLs in answers. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }

        JsonObject json() {
            if (body == null || !body.isJsonObject()) throw new Fail(400, "616", "A JSON object body is required");
            return body.getAsJsonObject();
        }

        /** The session token of the "LH api-key=...,token=..." header the app sends. */
        String token() {
            String auth = header("Authentication");
            if (auth == null) return null;
            int at = auth.indexOf("token=");
            return at < 0 ? null : auth.substring(at + 6).split(",")[0].trim();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public AcidBackend() {
        store = new Store(loadSeed());
        Catalog catalog = new Catalog(store);
        Accounts accounts = new Accounts(store, catalog);
        Orders orders = new Orders(store, catalog, accounts);
        Places places = new Places(store);
        Extras extras = new Extras(store, catalog, accounts);
        catalog.routes(this);
        accounts.routes(this);
        orders.routes(this);
        places.routes(this);
        extras.routes(this);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private static JsonObject loadSeed() {
        try (InputStream in = AcidBackend.class.getResourceAsStream("/acid-backend/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed data", e);
        }
    }

    /** Starts serving on 127.0.0.1 at the given port (0 picks a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** Sets a value of the seed's config, e.g. config("deprecation", "force_below", "6.0.0"), for the answers that follow. */
    public void config(String section, String key, String value) {
        store.config.getAsJsonObject(section).addProperty(key, value);
    }

    /** The amounts, in cents, of the payments taken so far. */
    public List<Long> payments() {
        List<Long> out = new ArrayList<>();
        for (JsonObject record : store.paymentRecords.values()) if (bool(record, "paid")) out.add(record.get("amount").getAsLong());
        return out;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Res res;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            res = dispatch(new Req(exchange, body));
        } catch (Fail fail) {
            res = Res.json(fail.status, errors(fail.code, fail.getMessage()));
        } catch (RuntimeException e) {
            res = Res.json(500, errors("500", String.valueOf(e)));
        }
        if (res.type != null) exchange.getResponseHeaders().set("Content-Type", res.type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res dispatch(Req req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.match = m;
            Object out = route.handler.handle(req);
            return out instanceof Res ? (Res) out : Res.json(200, out == null ? JsonNull.INSTANCE : out);
        }
        throw pathKnown ? new Fail(405, "609", "Method not allowed") : new Fail(404, "617", "Not found: " + req.path);
    }

    static JsonObject errors(String code, String message) {
        return obj("errors", List.of(obj("error_code", code, "error_message", message, "cause", message)));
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

    static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list(o, key)) out.add(e.getAsString());
        return out;
    }

    /** Rounds to cents as the app's PriceFormatterImpl shows an amount: NumberFormat rounds the double's exact value half-even. */
    static double round2(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
    }

    static int intParam(Req req, String key, int fallback) {
        String value = req.q(key);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Fail(400, "615", "Not a number: " + key);
        }
    }

    /** The {pagination, data} page the list endpoints answer with. */
    static JsonObject page(Req req, List<? extends JsonElement> all, int defaultLimit) {
        int limit = Math.max(0, intParam(req, "limit", defaultLimit));
        if (limit == 0) limit = all.size(); // the app asks for limit=0 to get the whole list
        int offset = Math.max(0, intParam(req, "offset", 0));
        List<? extends JsonElement> slice = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit));
        return obj("pagination", obj("total_items", all.size(), "limit", limit, "offset", offset), "data", slice);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = new AcidBackend().start(port);
        System.out.println("acid backend stand-in listening on http://127.0.0.1:" + bound + "/");
    }
}
