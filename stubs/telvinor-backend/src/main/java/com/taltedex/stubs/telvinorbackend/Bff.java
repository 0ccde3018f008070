// Stand-in for telvinor's BFF JSON API (a part of TelvinorBackend).
package com.taltedex.stubs.telvinorbackend;

import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.bool;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.child;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.integer;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.money;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.num;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.obj;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.objects;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.str;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.strings;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Fail;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Req;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Res;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The BFF JSON API under /bff/: delivery areas, hygiene ratings, age rules, payment methods, the user's token. */
final class Bff {
    private static final long TOKEN_SECONDS = 3600;
    private static final String PREFIX = "/bff/";

    private final Store store;

    Bff(Store store) {
        this.store = store;
    }

    void routes(TelvinorBackend backend) {
        backend.route(PREFIX + "restaurants/([^/]+)/deliveryarea", this::deliveryArea);
        backend.route(PREFIX + "restaurants/([^/]+)/hygienerating", req -> {
            JsonObject hygiene = child(store.restaurant(req.path(1)), "hygiene");
            if (hygiene == null) throw new Fail(404, "No hygiene rating for this restaurant");
            return Res.json(200, hygiene);
        });
        backend.route(PREFIX + "restaurants/([^/]+)/menurules", this::menuRules);
        backend.route(PREFIX + "payments/methods", this::paymentMethods);
        backend.route(PREFIX + "authentication/token", this::token);
        backend.route(PREFIX + "assistant/orders/([^/]+)", this::assistant);
        backend.route(PREFIX + "search/(restaurants|dishes)", this::search);
    }

    /**
     * The restaurants (by name, cuisine or dish) or dishes (by name or description) holding the text, of those that serve the
     * delivery area (delivery) or lie within the country's pickup radius (pickup), nearest first, one page at a time.
     */
    private Res search(Req req) {
        String query = req.q("q") == null ? "" : req.q("q").trim().toLowerCase(java.util.Locale.ROOT);
        if (query.isEmpty()) throw new Fail(400, "Missing search text");
        JsonObject country = store.country(req.q("country"));
        if (country == null) throw new Fail(400, "Unknown country");
        String language = req.q("language") == null ? "en" : req.q("language");
        boolean pickup = "pickup".equals(req.q("orderMode")), tests = "true".equals(req.q("testRestaurants"));
        Double lat = req.q("lat") == null ? null : Double.valueOf(req.q("lat")), lng = req.q("lng") == null ? null : Double.valueOf(req.q("lng"));
        LocalDateTime now = LocalDateTime.now(store.clock);
        List<JsonObject> restaurants = new ArrayList<>(), dishes = new ArrayList<>();
        List<JsonObject> serving = new ArrayList<>(store.restaurants.values());
        if (lat != null && lng != null) serving.sort(java.util.Comparator.comparingDouble(r -> Store.distanceKm(lat, lng, num(r, "lat"), num(r, "lng"))));
        for (JsonObject r : serving) {
            if (!str(country, "iso").equals(str(r, "country")) || (bool(r, "test") && !tests)) continue;
            Integer metres = lat == null || lng == null ? null : (int) Math.round(Store.distanceKm(lat, lng, num(r, "lat"), num(r, "lng")) * 1000);
            JsonObject area = pickup ? null : Store.deliveryArea(r, req.q("deliveryAreaId"));
            if (pickup ? !Store.picksUp(r) || metres == null || metres > num(country, "pickupRadiusKm") * 1000 : area == null) continue;
            List<String> cuisines = new ArrayList<>();
            for (JsonObject cuisine : objects(country, "cuisines")) if (strings(r, "cuisines").contains(str(cuisine, "id"))) cuisines.add(text(child(cuisine, "names"), language));
            List<JsonObject> reviews = store.reviews(str(r, "id"));
            String mode = pickup ? "pickup" : "delivery";
            int status = Store.openingStatus(r, mode, now), duration = integer(area, "duration", 0);
            BigDecimal fee = null;
            String freeFrom = null;
            if (area != null) fee = Store.defaultCost(area);
            for (JsonObject range : objects(area, "costs")) {
                if (money(range, "cost").signum() == 0) freeFrom = str(range, "from");
            }
            JsonObject common = obj("isAvailable", status == 0, "isAvailableForPreOrder", status == 1, "nextAvailableHour", status == 1 ? Store.nextOpening(r, mode, now) : null,
                    "distanceMetres", metres, "duration", duration, "deliveryFeeDefault", fee == null ? BigDecimal.ZERO : fee, "freeDeliveryMinOrderValue", freeFrom,
                    "minOrderValue", money(area, "minimumOrder"), "eta", obj("min", Math.max(0, duration - 10), "max", duration + 10));
            String address = str(r, "street") + " " + str(r, "number") + ", " + str(r, "city");
            boolean dishMatch = false;
            for (JsonObject category : objects(child(r, "menu"), "categories")) {
                for (JsonObject product : objects(category, "products")) {
                    if (!(str(product, "name") + " " + str(product, "description", "")).toLowerCase(java.util.Locale.ROOT).contains(query)) continue;
                    dishMatch = true;
                    List<JsonObject> sizes = objects(product, "sizes");
                    JsonObject dish = obj("id", str(product, "id"), "imageUrl", str(product, "image", ""), "name", str(product, "name"),
                            "price", sizes.isEmpty() ? money(product, "price") : money(sizes.get(0), pickup && sizes.get(0).has("pickupPrice") ? "pickupPrice" : "price"),
                            "restaurantAddress", address, "restaurantBranchName", str(r, "franchise", ""), "restaurantId", str(r, "id"), "restaurantName", str(r, "name"),
                            "isRestaurantNew", bool(r, "new"), "primarySlug", str(r, "slug"), "restaurantRating", Cdn.rating(reviews), "restaurantRatingCount", reviews.size());
                    common.entrySet().forEach(e -> dish.add(e.getKey(), e.getValue()));
                    dishes.add(dish);
                }
            }
            boolean cuisineMatch = cuisines.stream().anyMatch(c -> c.toLowerCase(java.util.Locale.ROOT).contains(query));
            if (!dishMatch && !cuisineMatch && !str(r, "name").toLowerCase(java.util.Locale.ROOT).contains(query)) continue;
            List<JsonObject> cuisineTypes = new ArrayList<>();
            for (JsonObject cuisine : objects(country, "cuisines")) {
                if (strings(r, "cuisines").contains(str(cuisine, "id"))) cuisineTypes.add(obj("id", Integer.parseInt(str(cuisine, "id")), "name", text(child(cuisine, "names"), language)));
            }
            JsonObject restaurant = obj("id", str(r, "id"), "name", str(r, "name"), "logoUrl", str(r, "logo", ""), "address", address,
                    "rating", Cdn.rating(reviews), "ratingCount", reviews.size(), "cuisineTypes", cuisineTypes, "isNew", bool(r, "new"));
            common.entrySet().forEach(e -> restaurant.add(e.getKey(), e.getValue()));
            restaurants.add(restaurant);
        }
        int page = Math.max(1, req.q("page") == null ? 1 : Integer.parseInt(req.q("page"))), limit = Math.max(1, req.q("limit") == null ? 25 : Integer.parseInt(req.q("limit")));
        List<JsonObject> listed = "restaurants".equals(req.path(1)) ? restaurants : dishes;
        List<JsonObject> slice = listed.subList(Math.min(listed.size(), (page - 1) * limit), Math.min(listed.size(), page * limit));
        return Res.json(200, obj("totalRestaurants", restaurants.size(), "totalDishes", dishes.size(), req.path(1), slice));
    }

    /** The restaurant's delivery area that covers the postcode, or the place nearest the coordinates; null when none does. */
    private Res deliveryArea(Req req) {
        JsonObject r = store.restaurant(req.path(1));
        String postcode = req.q("postcode");
        if (postcode == null && req.q("lat") != null && req.q("lng") != null) {
            JsonObject place = store.nearestPlace(Double.parseDouble(req.q("lat")), Double.parseDouble(req.q("lng")), str(r, "country"));
            postcode = place == null ? null : str(place, "postcode");
        }
        JsonObject area = Store.delivers(r) ? Store.deliveryArea(r, postcode) : null;
        JsonObject out = obj("restaurantId", str(r, "id"));
        if (area != null) {
            JsonArray ranges = new JsonArray();
            for (JsonObject range : objects(area, "costs")) {
                ranges.add(obj("minimumOrderValue", money(range, "from").toPlainString(),
                        "maximumOrderValue", range.has("to") ? money(range, "to").toPlainString() : null, "deliveryCost", money(range, "cost").toPlainString()));
            }
            out.add("deliveryArea", obj("deliveryAreaId", Store.normalize(postcode), "minOrderValue", money(area, "minimumOrder").toPlainString(),
                    "duration", integer(area, "duration", 0), "deliveryCostRanges", ranges));
        }
        return Res.json(200, out);
    }

    /** The age each product (and choice) of the menu needs, from the menu items' minimumAge. */
    private Res menuRules(Req req) {
        JsonObject r = store.restaurant(req.path(1));
        JsonObject menu = child(r, "menu");
        Map<String, Object> products = new LinkedHashMap<>(), additions = new LinkedHashMap<>();
        for (JsonObject category : objects(menu, "categories")) {
            for (JsonObject product : objects(category, "products")) {
                if (integer(product, "minimumAge", 0) > 0) products.put(str(product, "id"), List.of(obj("productId", str(product, "id"), "age", integer(product, "minimumAge", 0))));
            }
        }
        for (JsonObject group : objects(menu, "choiceGroups")) {
            for (JsonObject choice : objects(group, "choices")) {
                if (integer(choice, "minimumAge", 0) > 0) additions.put(str(choice, "id"), List.of(obj("productId", str(choice, "id"), "age", integer(choice, "minimumAge", 0))));
            }
        }
        return Res.json(200, obj("productRules", products, "additionRules", additions));
    }

    private Res paymentMethods(Req req) {
        JsonObject country = store.country(req.q("country"));
        String language = req.q("language") == null ? "en" : req.q("language");
        List<JsonObject> methods = new ArrayList<>();
        for (JsonObject m : objects(country, "paymentMethods")) {
            JsonObject sub = null;
            if (bool(m, "banks")) {
                List<JsonObject> banks = new ArrayList<>();
                for (JsonObject bank : objects(store.seed, "idealBanks")) banks.add(obj("id", str(bank, "id"), "name", str(bank, "name"), "iconUrl", null));
                sub = obj("title", "Choose your bank", "methods", banks);
            }
            methods.add(obj("id", str(m, "id"), "name", text(child(m, "names"), language), "slug", str(m, "slug"),
                    "iconUrl", null, "status", "active", "orderModes", strings(m, "orderModes"), "isOnline", bool(m, "online"),
                    "supportsRecurringPayment", strings(country, "recurringPaymentMethods").contains(str(m, "id")), "subPayment", sub));
        }
        return Res.json(200, obj("paymentMethods", methods));
    }

    /** The help content for an order of the e-mail address: its state and the contact reasons that fit its mode and state. */
    private Res assistant(Req req) {
        JsonObject order = store.order(req.path(1));
        if (order == null || !String.valueOf(req.q("email")).equalsIgnoreCase(str(order, "email"))) throw new Fail(404, "Unknown order: " + req.path(1));
        JsonObject r = store.restaurant(str(order, "restaurant"));
        int mode = integer(order, "orderMode", 1);
        String status = str(order, "status");
        Boolean etaExceeded = str(order, "eta") == null ? null : LocalDateTime.now(store.clock).isAfter(Store.expected(order));
        List<JsonObject> reasons = new ArrayList<>();
        if ("cancelled".equals(status)) reasons.add(reason(req, order, "WHY-WAS-MY-ORDER-CANCELLED", "Why was my order cancelled?", null));
        else if (mode == 1) reasons.add(reason(req, order, "WHERE-IS-MY-ORDER", Boolean.TRUE.equals(etaExceeded) ? "My order is late" : "Where is my order?", str(r, "phone")));
        reasons.add(reason(req, order, "I-AM-NOT-HAPPY-WITH-THE-FOOD", "I am not happy with the food", str(r, "phone")));
        reasons.add(reason(req, order, "THERE-ARE-MISSING-AND-OR-SPILT-ITEMS", "Items are missing or spilt", str(r, "phone")));
        reasons.add(reason(req, order, "HOW-CAN-I-GET-AN-INVOICE-FOR-MY-ORDER", "How can I get an invoice for my order?", null));
        reasons.add(reason(req, order, "IT-IS-SOMETHING-ELSE", "It is something else", null));
        String eta = mode == 1 && "confirmed".equals(status) ? ", expected at " + str(order, "eta") : "";
        return Res.json(200, obj("title", "How can we help with your order from " + str(r, "name") + "?",
                "description", "Order " + str(order, "number") + " is " + status + eta + ".", "statusImage", null,
                "orderType", mode == 1 ? "delivery" : mode == 4 ? "dinein" : "pickup", "orderStatus", status, "etaExceeded", etaExceeded,
                "contactReasons", reasons));
    }

    /** A contact reason: chat first, then the restaurant's phone where it can help, then the contact form. */
    private static JsonObject reason(Req req, JsonObject order, String name, String title, String restaurantPhone) {
        List<JsonObject> actions = new ArrayList<>();
        actions.add(obj("name", "CHAT-US", "type", "PRIMARY", "title", "Chat with us", "description", "We usually answer within minutes."));
        if (restaurantPhone != null) actions.add(obj("name", "CALL-THE-RESTAURANT", "type", "SECONDARY", "title", "Call the restaurant", "restaurantPhoneNumber", restaurantPhone));
        actions.add(obj("name", "CONTACT-US", "type", "SECONDARY", "title", "Write to us"));
        return obj("name", name, "defaultTitle", title, "actions", actions, "zendeskCategory", name.toLowerCase(),
                "contactUsUrl", req.base() + "/contact?order=" + str(order, "number") + "&reason=" + name);
    }

    /** A signed token (JWT, HS256) for the user of the session named by the Bearer header. */
    private Res token(Req req) {
        String auth = req.header("Authorization");
        String session = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject user;
        try {
            user = store.authenticated(req.q("username"), session);
        } catch (Fail fail) {
            throw new Fail(401, fail.getMessage());
        }
        store.country(req.q("country"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = obj("sub", str(user, "email"), "name", str(user, "name"), "country", req.q("country"),
                "language", req.q("language"), "iat", now, "exp", now + TOKEN_SECONDS);
        return Res.json(200, obj("token", sign(claims)));
    }

    String sign(JsonObject claims) {
        String head = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + base64(hmac(head + "." + body));
    }

    /** The user a token names, when its signature holds and it has not expired; else null. */
    JsonObject verify(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !base64(hmac(parts[0] + "." + parts[1])).equals(parts[2])) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000 ? null : store.user(str(claims, "sub"));
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(store.seed, "tokenSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
