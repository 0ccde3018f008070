package com.taltedex.stubs.acidbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltedex.stubs.acidbackend.AcidBackend.Fail;
import com.taltedex.stubs.acidbackend.AcidBackend.Req;
import com.taltedex.stubs.acidbackend.AcidBackend.Res;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import static com.taltedex.stubs.acidbackend.AcidBackend.bool;
import static com.taltedex.stubs.acidbackend.AcidBackend.child;
import static com.taltedex.stubs.acidbackend.AcidBackend.list;
import static com.taltedex.stubs.acidbackend.AcidBackend.num;
import static com.taltedex.stubs.acidbackend.AcidBackend.obj;
import static com.taltedex.stubs.acidbackend.AcidBackend.str;

/**
 * Part of the stand-in for acid's backend servers (AcidBackend): configuration and deprecation, html snippets and
 * content pages, allergens and packaged-goods facts, brand and click-to-claim campaigns, customer self-service, order
 * reviews, category colours and the images.
 */
final class Extras {

    private final Store store;
    private final Catalog catalog;
    private final Accounts accounts;

    Extras(Store store, Catalog catalog, Accounts accounts) {
        this.store = store;
        this.catalog = catalog;
        this.accounts = accounts;
    }

    void routes(AcidBackend server) {
        server.route("GET", "/config/deprecation/", this::deprecation);
        server.route("GET", "/config/android-(.+)-([^-/]+)/([^/]+)/", this::config);
        server.route("GET", "/htmlsnippets/([^/]+)/", req -> snippetJson(req, snippet("id", req.path(1))));
        server.route("GET", "/contents/([^/]+)\\.htm", req -> page(snippet("slug", req.path(1))));
        server.route("GET", "/em/", req -> page(snippet("slug", "em")));
        server.route("GET", "/cms/lmiv/(pizzade|lieferheld)/", req -> obj("data", list(store.seed, "allergens")));
        server.route("GET", "/cms/menu-item-info/pizzade/", req -> {
            JsonObject goods = child(child(store.seed, "packaged_goods"), String.valueOf(req.q("content_id")));
            if (goods == null) throw new Fail(404, "617", "No product information for " + req.q("content_id"));
            return obj("data", goods);
        });
        server.route("GET", "/api/v2/brand-campaigns/", this::brandCampaigns);
        server.route("GET", "/campaigns/", this::clickToClaim);
        server.route("POST", "/campaigns/([^/]+)/goodies/", this::claim);
        server.route("GET", "/(\\d+)", req -> questions(req, selfServiceOrder(req)));
        server.route("GET", "/(\\d+)/([^/]+)", this::question);
        server.route("POST", "/api/v1/reviewssummary/", this::reviews);
        server.route("PUT", "/api/v1/reviews/([^/]+)", this::rate);
        server.route("GET", "/api/2/user/auth/", this::migrate);
        server.route("GET", "/static/category_colors.json", req -> {
            List<JsonObject> colors = new ArrayList<>();
            for (JsonObject c : store.seedList("categories")) colors.add(obj("name", str(c, "slug"), "color", str(c, "color")));
            return obj("version", colors.size(), "categories", colors);
        });
        server.route("GET", "/static/([^/]+)/([^/]+)\\.png", req -> png(req, req.path(2)));
        server.route("GET", "/images/([^/]+)/([^/]+)\\.png", req -> png(req, req.path(2)));
    }

    // Configuration: features from the seed; the deprecation check compares the app version with the seed's limits.

    private Object config(Req req) {
        JsonObject deprecation = child(store.config, "deprecation");
        String url = req.base() + "/config/deprecation/?app_name=" + req.path(1) + "&store_type=" + req.path(2) + "&app_version=" + req.path(3);
        return obj("deprecation", obj("enabled", deprecation != null, "url", url, "force_async", false),
                "tracking", obj("url", ""),
                "features", obj("payback", child(store.config, "payback"),
                        "customer_self_service", obj("active", bool(store.config, "customer_self_service"))));
    }

    private Object deprecation(Req req) {
        JsonObject limits = child(store.config, "deprecation");
        String version = req.q("app_version");
        if (version == null) throw new Fail(400, "616", "app_version is required");
        String status = older(version, str(limits, "deprecated_below")) ? "deprecated" : older(version, str(limits, "force_below")) ? "force"
                : older(version, str(limits, "optional_below")) ? "optional" : null;
        if (status == null) return new JsonObject();
        return obj("status", status, "message", str(limits, "message"), "url", str(limits, "url"), "market", str(limits, "market"));
    }

    static boolean older(String version, String limit) {
        String[] a = version.split("\\.");
        String[] b = limit.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D.*", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    // Html snippets and the content pages built from them.

    private JsonObject snippet(String key, String value) {
        for (JsonObject s : store.seedList("html_snippets")) if (value.equals(str(s, key))) return s;
        throw new Fail(404, "617", "No html snippet " + value);
    }

    private JsonObject snippetJson(Req req, JsonObject s) {
        return obj("id", Integer.parseInt(str(s, "id")), "uri", req.base() + "/htmlsnippets/" + str(s, "id") + "/",
                "url", req.base() + "/contents/" + str(s, "slug") + ".htm", "html_snippet", str(s, "html"), "head_title", str(s, "title"),
                "short_description", str(s, "title"), "meta_description", str(s, "title"), "meta_keywords", str(s, "slug"),
                "is_active", true, "is_staticcontent", true, "is_citypage", false, "exclude_from_sitemap", false, "no_legacy_css", true,
                "empty_container", false, "in_header", false, "background", "", "background_is_sticky", false, "css_files", "");
    }

    private static Res page(JsonObject s) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(s, "title") + "</title></head><body>"
                + str(s, "html") + "</body></html>";
        return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // Campaigns.

    private Object brandCampaigns(Req req) {
        LocalDate day = Instant.now().atZone(Catalog.ZONE).toLocalDate().plusDays(AcidBackend.intParam(req, "simulate_day", 0));
        String platform = req.q("filter[platform]");
        boolean onlyActive = "true".equals(req.q("filter[active]"));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject c : store.seedList("brand_campaigns")) {
            boolean running = !day.isBefore(LocalDate.parse(str(c, "start"))) && !day.isAfter(LocalDate.parse(str(c, "end")));
            if (platform != null && !platform.equals(str(c, "platform"))) continue;
            if (onlyActive && !(bool(c, "active") && running)) continue;
            JsonArray features = new JsonArray();
            for (JsonElement f : list(c, "features")) {
                JsonObject feature = f.getAsJsonObject().deepCopy();
                feature.addProperty("image", req.base() + "/images/campaigns/" + str(feature, "image") + ".png");
                features.add(feature);
            }
            data.add(obj("id", str(c, "id"), "type", str(c, "type"), "tag", str(c, "tag"), "active", bool(c, "active") && running,
                    "android", obj("features", features)));
        }
        return obj("data", data);
    }

    /** The click-to-claim campaign of the chain of an order (order_id), or of a chain given by its id. */
    private Object clickToClaim(Req req) {
        String key = req.q("order_id");
        JsonObject order = key == null ? null : store.orders.get(key);
        String chain = order == null ? key
                : catalog.restaurant(str(child(order, "general"), "restaurant_id")).getAsJsonArray("chain").get(0).getAsString();
        for (JsonObject c : store.seedList("click_to_claim")) {
            if (!str(c, "chain").equals(chain)) continue;
            return obj("id", str(c, "id"), "name", str(c, "name"), "description", str(c, "description"),
                    "banner", content(req, child(c, "banner")), "lightbox", content(req, child(c, "lightbox")));
        }
        throw new Fail(404, "617", "No campaign for " + key);
    }

    private JsonObject content(Req req, JsonObject seed) {
        JsonObject out = seed.deepCopy();
        out.addProperty("image", req.base() + "/images/campaigns/" + str(seed, "image") + ".png");
        return out;
    }

    private Object claim(Req req) {
        JsonObject campaign = null;
        for (JsonObject c : store.seedList("click_to_claim")) if (str(c, "id").equals(req.path(1))) campaign = c;
        if (campaign == null) throw new Fail(404, "617", "No campaign " + req.path(1));
        JsonObject user = accounts.user(req);
        JsonObject body = req.json();
        if (str(body, "user_email") == null || !str(body, "user_email").contains("@")) throw new Fail(400, "620", "An e-mail address is required");
        String claimKey = req.path(1) + "|" + str(body, "order_id");
        String code = store.claims.get(claimKey);
        if (code == null) {
            code = "CLAIM" + store.nextId();
            Instant now = Instant.now();
            store.coupons.put(code, obj("code", code, "type", "absolute", "amount", str(campaign, "amount"), "min_order_value", "0.00",
                    "start_time", Catalog.ISO.format(now), "expire_time", Catalog.ISO.format(now.plusSeconds(30L * 86400)),
                    "first_time_user", false, "campaign_only_once", true));
            store.claims.put(claimKey, code);
            store.userCoupons.computeIfAbsent(str(user, "id"), k -> new ArrayList<>()).add(code);
        }
        return obj("voucher", code);
    }

    // Customer self-service: the questions about one of the user's orders, and each question's details.

    private JsonObject selfServiceOrder(Req req) {
        String userId = str(accounts.user(req), "id");
        for (Map.Entry<String, JsonObject> e : store.orders.entrySet()) {
            if (req.path(1).equals(str(e.getValue(), "number")) && userId.equals(store.orderOwners.get(e.getKey()))) return e.getValue();
        }
        throw new Fail(404, "617", "No order " + req.path(1));
    }

    private Object questions(Req req, JsonObject order) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : store.seedList("self_service")) {
            questions.add(obj("id", str(q, "id"), "slug", str(q, "slug"), "title", str(q, "title"),
                    "url", req.base() + "/" + str(order, "number") + "/" + str(q, "id")));
        }
        return obj("questions", questions);
    }

    private Object question(Req req) {
        JsonObject order = selfServiceOrder(req);
        JsonObject q = null;
        for (JsonObject s : store.seedList("self_service")) if (str(s, "id").equals(req.path(2))) q = s;
        if (q == null) throw new Fail(404, "617", "No question " + req.path(2));
        JsonObject restaurant = catalog.restaurant(str(child(order, "general"), "restaurant_id"));
        String number = str(order, "number");
        List<String> explanation = new ArrayList<>();
        for (String line : AcidBackend.strings(q, "explanation")) {
            explanation.add(line.replace("{restaurant}", str(restaurant, "name")).replace("{minutes}", str(order, "estimated_minutes")));
        }
        List<JsonObject> actions = new ArrayList<>();
        for (JsonElement e : list(q, "actions")) {
            JsonObject a = e.getAsJsonObject();
            String type = str(a, "type");
            actions.add(obj("type", type, "title", str(a, "title"),
                    "phone", "call".equals(type) ? str(restaurant, "phone") : null,
                    "email", "email".equals(type) ? "hilfe@" + str(child(restaurant, "general"), "companyEmail").split("@")[1] : null,
                    "subject", "email".equals(type) ? "Bestellung " + number : null,
                    "url", "url".equals(type) ? req.base() + str(a, "url") : null,
                    "extra_context", "sf_chat".equals(type) ? List.of(obj("sf_field_name", "Order_Number__c", "sf_field_value", number)) : null));
        }
        List<JsonObject> form = new ArrayList<>();
        for (JsonElement e : list(q, "form")) {
            JsonObject field = e.getAsJsonObject().deepCopy();
            JsonArray options = new JsonArray();
            for (JsonElement item : list(list(order, "sections").get(0).getAsJsonObject(), "items")) {
                String name = str(item.getAsJsonObject(), "name");
                options.add(obj("sf_field_value", name, "text", name));
            }
            if ("select".equals(str(field, "type"))) field.add("options", options);
            form.add(field);
        }
        JsonObject a = catalog.address(restaurant, true);
        return obj("id", str(q, "id"), "slug", str(q, "slug"), "title", str(q, "title"), "explanation", explanation, "actions", actions,
                "form", form, "restaurant", obj("name", str(restaurant, "name"), "phone", str(restaurant, "phone"),
                        "address", str(a, "street_name") + " " + str(a, "street_number") + ", " + str(a, "zipcode") + " " + str(a, "city")),
                "order", obj("number", number));
    }

    // Reviews of orders: pending until rated; a rating also becomes a comment on the restaurant.

    private Object reviews(Req req) {
        if (req.header("X-MRV-Namespace") == null) throw new Fail(400, "616", "X-MRV-Namespace is required");
        if (req.body == null || !req.body.isJsonArray()) throw new Fail(400, "616", "A list of orders is required");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            String business = str(e.getAsJsonObject(), "businessId");
            String subject = str(e.getAsJsonObject(), "subjectId");
            JsonObject review = null;
            for (JsonObject r : store.reviews.values()) {
                if (subject.equals(str(r, "subjectId")) && business.equals(str(r, "businessId"))) review = r;
            }
            if (review == null) {
                review = obj("id", store.nextId(), "businessId", business, "subjectId", subject, "state", "pending");
                store.reviews.put(str(review, "id"), review);
            }
            out.add(reviewJson(review));
        }
        return out;
    }

    private static JsonObject reviewJson(JsonObject review) {
        return obj("id", str(review, "id"), "subjectId", str(review, "subjectId"), "state", str(review, "state"),
                "ratings", review.get("ratings"), "text", str(review, "text"));
    }

    private Object rate(Req req) {
        JsonObject review = store.reviews.get(req.path(1));
        if (review == null) throw new Fail(404, "617", "No review " + req.path(1));
        if ("filled".equals(str(review, "state"))) throw new Fail(400, "618", "The order was already rated");
        JsonObject body = req.json();
        JsonArray ratings = list(body, "ratings");
        if (ratings.size() == 0) throw new Fail(400, "616", "At least one rating is required");
        double sum = 0;
        for (JsonElement r : ratings) sum += num(r.getAsJsonObject(), "value", 0);
        review.add("ratings", ratings);
        review.addProperty("text", str(body, "text", ""));
        review.addProperty("state", "filled");
        String name = "Gast";
        for (JsonObject o : store.orders.values()) {
            if (str(review, "subjectId").equals(str(o, "number"))) name = str(store.users.get(store.orderOwners.get(str(o, "id"))), "first_name", name);
        }
        store.comments.add(obj("restaurant", str(review, "businessId"), "user", name, "rating", Math.round(sum / ratings.size()),
                "message", str(body, "text", ""), "answer", "", "tags", new JsonArray(), "created_at", Catalog.ISO.format(Instant.now()), "quality", 0));
        return reviewJson(review);
    }

    /** The old login by user name and password hash (SHA-1 of the password, in hex), answered with a session token. */
    private Object migrate(Req req) {
        JsonObject user = accounts.byEmail(req.q("username"));
        if (user == null || req.q("hash") == null || !req.q("hash").equalsIgnoreCase(sha1(str(user, "password")))) {
            return obj("success", "false");
        }
        String token = store.newToken();
        store.tokens.put(token, str(user, "id"));
        return obj("success", "true", "token", token);
    }

    private static String sha1(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Images: one solid colour each, the category's colour where the name is a category slug.

    private Res png(Req req, String name) {
        String color = null;
        for (JsonObject c : store.seedList("categories")) if (name.equals(str(c, "slug"))) color = str(c, "color");
        Color fill = color != null ? Color.decode(color) : Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        int width = Math.min(512, Math.max(1, AcidBackend.intParam(req, "width", 96)));
        int height = Math.min(512, Math.max(1, AcidBackend.intParam(req, "height", width)));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, fill.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Res(200, "image/png", out.toByteArray());
    }
}
