package com.taltedex.stubs.acidbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltedex.stubs.acidbackend.AcidBackend.Fail;
import com.taltedex.stubs.acidbackend.AcidBackend.Req;
import com.taltedex.stubs.acidbackend.AcidBackend.Res;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import static com.taltedex.stubs.acidbackend.AcidBackend.bool;
import static com.taltedex.stubs.acidbackend.AcidBackend.child;
import static com.taltedex.stubs.acidbackend.AcidBackend.list;
import static com.taltedex.stubs.acidbackend.AcidBackend.num;
import static com.taltedex.stubs.acidbackend.AcidBackend.obj;
import static com.taltedex.stubs.acidbackend.AcidBackend.page;
import static com.taltedex.stubs.acidbackend.AcidBackend.round2;
import static com.taltedex.stubs.acidbackend.AcidBackend.str;
import static com.taltedex.stubs.acidbackend.AcidBackend.strings;

/**
 * Part of the stand-in for acid's backend servers (AcidBackend): the REST API's orders (created, validated and priced
 * from the menu, finalized, accepted by the restaurant) and coupons, and the payment server, which records each
 * payment and only then lets an order that waits for one go to the restaurant.
 */
final class Orders {

    private final Store store;
    private final Catalog catalog;
    private final Accounts accounts;
    private KeyPair keys;

    Orders(Store store, Catalog catalog, Accounts accounts) {
        this.store = store;
        this.catalog = catalog;
        this.accounts = accounts;
    }

    void routes(AcidBackend server) {
        server.route("POST", "/users/([^/]+)/orders/", this::create);
        server.route("GET", "/users/([^/]+)/orders/", this::listOrders);
        server.route("GET", "/users/([^/]+)/orders/([^/]+)/", req -> advance(req, order(req)));
        server.route("PUT", "/users/([^/]+)/orders/([^/]+)/", this::update);
        server.route("GET", "/coupons/([^/]+)/", req -> coupon(req, req.path(1), couponUser(req), req.q("order_number")));
        server.route("GET", "/users/([^/]+)/coupons/", req -> coupons(req, accounts.owner(req)));
        server.route("POST", "/users/([^/]+)/coupons/", this::addCoupon);
        server.route("DELETE", "/users/([^/]+)/coupons/([^/]+)/", req -> {
            String owner = accounts.owner(req);
            if (!userCoupons(owner).remove(req.path(2))) throw new Fail(404, "617", "No coupon " + req.path(2));
            return coupons(req, owner);
        });
        server.route("POST", "/payment/workflow/checkout/setup", this::setup);
        server.route("GET", "/payment/workflow/checkout/verify", this::verify);
        server.route("GET", "/payment/hpp/([^/]+)", this::paymentPage);
        server.route("GET", "/payment/hpp/([^/]+)/done", this::paymentPageDone);
        server.route("POST", "/payment/workflow/tokenized/", this::tokenized);
        server.route("GET", "/payment/user/current/payment_methods", req -> obj("subscriptions", methods(accounts.user(req))));
        server.route("DELETE", "/payment/user/current/payment_methods/([^/]+)", req -> {
            if (!methods(accounts.user(req)).removeIf(m -> req.path(1).equals(str(m, "id")))) throw new Fail(404, "617", "No payment method");
            return Res.empty(204);
        });
    }

    private JsonObject order(Req req) {
        String owner = accounts.owner(req);
        JsonObject order = store.orders.get(req.path(2));
        if (order == null || !owner.equals(store.orderOwners.get(req.path(2)))) throw new Fail(404, "617", "No order " + req.path(2));
        return order;
    }

    private Object create(Req req) {
        String owner = accounts.owner(req);
        JsonObject restaurant = catalog.restaurant(str(req.json(), "restaurant_id"));
        String id = store.nextId();
        JsonObject user = store.users.get(owner);
        JsonObject order = obj("id", id, "uri", req.base() + "/users/" + owner + "/orders/" + id + "/", "status", "created",
                "delivery_method", "delivery", "sections", new JsonArray(),
                "general", obj("restaurant_id", str(restaurant, "id"), "restaurant_uri", req.base() + "/restaurants/" + str(restaurant, "id") + "/",
                        "user_id", owner, "user_uri", req.base() + "/users/" + owner + "/", "email", str(user, "email"),
                        "created_at", Catalog.ISO.format(Instant.now()), "third_party_order_id", ""));
        store.orders.put(id, order);
        store.orderOwners.put(id, owner);
        return evaluate(req, order, order, "validate");
    }

    private Object listOrders(Req req) {
        String owner = accounts.owner(req);
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : store.orders.entrySet()) {
            boolean submitted = str(child(e.getValue(), "general"), "submitted_at") != null;
            if (owner.equals(store.orderOwners.get(e.getKey())) && (submitted || !"true".equals(req.q("submitted")))) found.add(advance(req, e.getValue()));
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(child(o, "general"), "created_at")).reversed());
        return page(req, found, 10);
    }

    private Object update(Req req) {
        JsonObject stored = order(req);
        String operation = str(req.json(), "operation", "validate");
        if (!"created".equals(str(stored, "status"))) throw new Fail(400, "618", "The order was already sent to the restaurant");
        if (!List.of("validate", "reselect_offer", "final").contains(operation)) throw new Fail(400, "615", "Unknown operation " + operation);
        return evaluate(req, stored, req.json(), operation);
    }

    /** Prices the order from the menu and checks it; "final" sends a valid order to the restaurant or on to payment. */
    private JsonObject evaluate(Req req, JsonObject stored, JsonObject sent, String operation) {
        boolean last = operation.equals("final");
        JsonObject restaurant = catalog.restaurant(str(child(stored, "general"), "restaurant_id"));
        String owner = store.orderOwners.get(str(stored, "id"));
        Instant now = Instant.now();
        JsonArray items = new JsonArray();
        TreeSet<Integer> itemErrors = new TreeSet<>();
        double raw = 0;
        double rawCounted = 0;
        double rawExcluded = 0;
        JsonArray sections = list(sent, "sections");
        for (JsonElement e : sections.size() == 0 ? new JsonArray() : list(sections.get(0).getAsJsonObject(), "items")) {
            JsonObject item = priced(restaurant, e.getAsJsonObject(), itemErrors);
            items.add(item);
            double total = item.get("total").getAsDouble();
            item.remove("total");
            raw += total;
            if (strings(item, "tags").contains("excluded_from_minimum_order_value")) rawExcluded += total;
            else rawCounted += total;
        }
        if (items.size() == 0) itemErrors.add(1);
        // Priced by the app's rules (PriceCalculatorImpl), so that the total the cart shows is the total charged: the
        // current offer of the largest value, whatever its type, taken off the items (at most their price), off the
        // items that count towards the minimum, and off the excluded items that the minimum is raised by. Each sum is
        // reckoned in the app's order, and only the amounts sent are rounded.
        JsonObject offer = null;
        for (JsonObject current : catalog.currentOffers(restaurant, now).values()) {
            if (offer == null || num(child(current, "discount"), "value", 0) > num(child(offer, "discount"), "value", 0)) offer = current;
        }
        double subtotal = raw - Math.min(offerOn(offer, raw), raw);
        JsonObject fee = child(restaurant, "delivery_fee");
        double threshold = num(fee, "threshold", 0);
        double deliveryFee = threshold > 0 && threshold <= subtotal ? 0 : num(fee, "amount", 0);
        double minimum = num(restaurant, "min_order_value", 0);
        double difference = Math.max(0, minimum - (rawCounted - offerOn(offer, rawCounted)));
        double cart = Math.max(subtotal, minimum + (rawExcluded - offerOn(offer, rawExcluded)));

        String code = str(child(sent, "coupon"), "code");
        Integer couponCode = null;
        double couponValue = 0;
        if (code != null && !code.isEmpty()) {
            JsonObject orderView = obj("general", obj("restaurant_id", str(restaurant, "id")), "subtotal", subtotal);
            couponCode = couponValidity(code, store.users.get(owner), orderView);
            JsonObject coupon = store.coupons.get(code);
            if (couponCode == 0) {
                couponValue = "percental".equals(str(coupon, "type")) ? (subtotal + deliveryFee) * num(coupon, "amount", 0) / 100
                        : Math.min(num(coupon, "amount", 0), subtotal + deliveryFee);
            }
        }
        double price = Math.max(0, cart + deliveryFee - couponValue);

        JsonObject address = child(sent, "delivery_address");
        JsonObject general = child(sent, "general");
        String email = str(general, "email", str(child(stored, "general"), "email"));
        TreeSet<Integer> addressErrors = address == null && !last ? null : addressErrors(restaurant, address == null ? null : child(address, "address"), email);
        String deliveryTime = str(sent, "delivery_time");
        List<Integer> timeErrors = timeErrors(restaurant, deliveryTime, now);
        String methodId = str(child(child(sent, "payment"), "method"), "id");
        Boolean methodValid = methodId == null && !last ? null : methodId != null && strings(restaurant, "payment_methods").contains(methodId);

        JsonObject validity = obj("items", itemErrors.isEmpty(), "coupon", couponCode == null ? null : couponCode == 0,
                "delivery_address", addressErrors == null ? null : addressErrors.isEmpty(), "delivery_time", timeErrors.isEmpty(),
                "reachable", bool(restaurant, "reachable"), "payment_method", methodValid, "offers", true,
                "errors", obj("items", itemErrors, "coupon", couponCode == null || couponCode == 0 ? List.of() : List.of(couponCode),
                        "delivery_address", addressErrors == null ? List.of() : addressErrors, "delivery_time", timeErrors, "offers", List.of()));
        boolean valid = true;
        for (Map.Entry<String, JsonElement> e : validity.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getValue().getAsBoolean()) valid = false;
        }

        JsonObject storedGeneral = child(stored, "general");
        JsonObject result = obj("id", str(stored, "id"), "uri", str(stored, "uri"), "number", str(stored, "number"), "status", "created",
                "operation", operation, "validity", validity, "delivery_address", address, "coupon", code == null ? null : obj("code", code),
                "delivery_method", str(sent, "delivery_method", "delivery"), "payment", methodId == null ? null : child(sent, "payment"),
                "user_location", child(sent, "user_location"), "delivery_time", deliveryTime, "statistics", child(sent, "statistics"),
                "estimated_minutes", String.valueOf(catalog.deliveryTime(restaurant, distance(restaurant, address)).get("max").getAsInt()),
                "sections", List.of(obj("id", str(stored, "id"), "items", items)),
                "order_price_details", obj("coupon_fee", round2(-couponValue), "price", round2(price), "delivery_fee", round2(deliveryFee),
                        "min_order_value", minimum, "difference", round2(difference), "subtotal", round2(subtotal)),
                "payback", payback(sent, price),
                "_links", obj("tracking", req.base() + "/users/" + owner + "/orders/" + str(stored, "id") + "/", "foodora_chat_url", null));
        JsonObject outGeneral = storedGeneral.deepCopy();
        outGeneral.addProperty("email", email);
        outGeneral.addProperty("price", round2(price));
        outGeneral.addProperty("delivery_fee", round2(deliveryFee));
        outGeneral.addProperty("coupon_fee", round2(-couponValue));
        outGeneral.addProperty("min_order_fee", round2(cart - subtotal));
        // Only an order in the campaign (of a restaurant that the seed gives the flag) says whether it won.
        if (restaurant.has("em_winner")) outGeneral.add("em_winner", restaurant.get("em_winner"));
        if (general != null && general.has("additional_legal_requirements_accepted")) {
            outGeneral.add("additional_legal_requirements_accepted", general.get("additional_legal_requirements_accepted"));
        }
        result.add("general", outGeneral);
        if (last && valid) {
            outGeneral.addProperty("is_first_order", submittedOrders(owner) == 0);
            outGeneral.addProperty("submitted_at", Catalog.ISO.format(now));
            outGeneral.addProperty("ordered_at", Catalog.ISO.format(now));
            result.addProperty("number", str(stored, "number", String.valueOf(400000 + Integer.parseInt(str(stored, "id")))));
            boolean online = Catalog.ONLINE_PAYMENTS.contains(methodId);
            result.addProperty("status", online ? "created" : "progress");
            if (code != null) store.couponUses.add(code + "|" + owner);
        }
        store.orders.put(str(stored, "id"), result);
        return result;
    }

    /** What an offer takes off an amount, as the app reckons it: its percentage of the amount, or its absolute value. */
    private static double offerOn(JsonObject offer, double amount) {
        JsonObject d = child(offer, "discount");
        if (d == null) return 0;
        return "percental".equals(str(d, "type")) ? amount * num(d, "value", 0) / 100 : num(d, "value", 0);
    }

    private Double distance(JsonObject restaurant, JsonObject address) {
        JsonObject a = address == null ? null : child(address, "address");
        if (a == null || !a.has("latitude")) return null;
        return Store.distanceKm(num(a, "latitude", 0), num(a, "longitude", 0), num(restaurant, "lat", 0), num(restaurant, "lon", 0));
    }

    /** One order line as the menu prices it, with its chosen extras; "total" is (price + extras) x quantity. */
    private JsonObject priced(JsonObject restaurant, JsonObject sent, TreeSet<Integer> errors) {
        String id = str(sent, "id");
        JsonObject menuItem = child(child(restaurant, "items"), id == null ? "" : id);
        if (menuItem == null) throw new Fail(400, "619", "The item " + id + " is no longer on the menu");
        int quantity = Math.max(1, (int) num(sent, "quantity", 1));
        double unit = num(menuItem, "price", 0);
        double extras = 0;
        JsonArray groups = new JsonArray();
        List<String> allowed = strings(menuItem, "selections");
        for (JsonElement g : list(child(sent, "flavors"), "items")) {
            String selectionId = str(g.getAsJsonObject(), "id");
            JsonObject selection = child(child(restaurant, "selections"), selectionId == null ? "" : selectionId);
            if (selection == null || !allowed.contains(selectionId)) throw new Fail(400, "619", "No choice " + selectionId + " for item " + id);
            JsonArray chosen = new JsonArray();
            for (JsonElement o : list(child(g.getAsJsonObject(), "flavors"), "items")) {
                String optionId = str(o.getAsJsonObject(), "id");
                JsonObject option = child(child(restaurant, "options"), optionId == null ? "" : optionId);
                if (option == null || !strings(selection, "options").contains(optionId)) throw new Fail(400, "619", "No extra " + optionId);
                extras += num(option, "price", 0);
                chosen.add(obj("id", optionId, "name", str(option, "name"), "price", num(option, "price", 0)));
            }
            groups.add(obj("id", selectionId, "name", str(selection, "name"), "flavors", obj("id", "0", "items", chosen)));
        }
        for (String selectionId : allowed) {
            JsonObject selection = child(child(restaurant, "selections"), selectionId);
            int count = 0;
            for (JsonElement g : groups) {
                if (selectionId.equals(str(g.getAsJsonObject(), "id"))) count = child(g.getAsJsonObject(), "flavors").getAsJsonArray("items").size();
            }
            if (count < num(selection, "min", 0) || count > num(selection, "max", 99)) errors.add(2);
        }
        List<String> tags = new ArrayList<>(strings(menuItem, "tags"));
        if (!str(menuItem, "sizeDescription", "").isEmpty()) tags.add("sized_item");
        return obj("id", id, "name", str(menuItem, "name"), "description", str(menuItem, "description", ""), "price", num(menuItem, "price", 0),
                "quantity", quantity, "comments", str(sent, "comments"), "main_item", true, "sub_item", false,
                "item_size", str(menuItem, "sizeDescription", ""), "tags", tags, "flavors", obj("id", "0", "items", groups),
                "total", (unit + extras) * quantity);
    }

    private TreeSet<Integer> addressErrors(JsonObject restaurant, JsonObject a, String email) {
        TreeSet<Integer> errors = new TreeSet<>();
        if (str(a, "city") == null) errors.add(2);
        if (str(a, "street_name") == null) errors.add(3);
        if (str(a, "street_number") == null) errors.add(4);
        if (str(a, "first_name") == null) errors.add(5);
        if (str(a, "last_name") == null) errors.add(6);
        if (str(a, "phone") == null) errors.add(7);
        if (email == null || !email.contains("@")) errors.add(8);
        double[] at = a != null && a.has("latitude") ? new double[]{num(a, "latitude", 0), num(a, "longitude", 0)} : null;
        if (at == null && a != null && str(a, "street_name") != null) {
            JsonObject street = store.findStreet(str(a, "street_name"));
            Integer number = Accounts.parseNumber(str(a, "street_number"));
            at = street == null || number == null ? null : store.locate(street, number);
        }
        if (at == null && errors.isEmpty()) errors.add(10);
        else if (at != null && !catalog.delivers(restaurant, at[0], at[1])) errors.add(1);
        return errors;
    }

    private List<Integer> timeErrors(JsonObject restaurant, String deliveryTime, Instant now) {
        if (deliveryTime == null || deliveryTime.isEmpty()) {
            return bool(restaurant, "reachable") && !catalog.isOpen(restaurant, now) ? List.of(2) : List.of();
        }
        Instant at;
        try {
            at = Instant.from(Catalog.ISO.parse(deliveryTime));
        } catch (RuntimeException e) {
            return List.of(1);
        }
        boolean ok = bool(restaurant, "preorder") && at.isAfter(now) && Catalog.within(catalog.openingRanges(restaurant), at);
        return ok ? List.of() : List.of(1);
    }

    private JsonObject payback(JsonObject sent, double price) {
        String number = str(child(sent, "payback"), "payback_number");
        JsonObject config = child(store.config, "payback");
        if (!bool(config, "active")) return null;
        int points = (int) Math.floor(price / num(config, "revenue", 1)) * (int) num(config, "base_points", 1);
        // without a card the order tells the points it could have earned
        if (number == null || number.isEmpty()) return obj("assumed_base_points", points);
        if (!number.matches("\\d{10}") || !Accounts.luhn("308342" + number)) return obj("payback_number", number, "error", "invalid_number");
        return obj("payback_number", number, "assumed_base_points", points);
    }

    private int submittedOrders(String owner) {
        int count = 0;
        for (Map.Entry<String, JsonObject> e : store.orders.entrySet()) {
            if (owner.equals(store.orderOwners.get(e.getKey())) && !"created".equals(str(e.getValue(), "status"))) count++;
        }
        return count;
    }

    /** The restaurant's side: it takes a sent order when it can deliver it, then dispatches and delivers it. */
    private JsonObject advance(Req req, JsonObject order) {
        JsonObject general = child(order, "general");
        Instant now = Instant.now();
        if ("progress".equals(str(order, "status"))) {
            JsonObject restaurant = catalog.restaurant(str(general, "restaurant_id"));
            String wanted = str(order, "delivery_time");
            Instant from = wanted == null || wanted.isEmpty() ? now : Instant.from(Catalog.ISO.parse(wanted));
            boolean accepted = bool(restaurant, "reachable") && (catalog.isOpen(restaurant, now) || Catalog.within(catalog.openingRanges(restaurant), from));
            order.addProperty("status", accepted ? "success" : "failed");
            if (accepted) {
                int max = Integer.parseInt(str(order, "estimated_minutes"));
                int min = Math.max(0, max - 15);
                general.addProperty("order_status", "Accepted");
                general.addProperty("arriving_at_min", Catalog.ISO.format(from.plusSeconds(min * 60L)));
                general.addProperty("arriving_at_max", Catalog.ISO.format(from.plusSeconds(max * 60L)));
                general.addProperty("arriving_at", Catalog.ISO.format(from.plusSeconds(max * 60L)));
                general.addProperty("arriving_at_iso", Catalog.ISO.format(from.plusSeconds(max * 60L)));
                JsonObject payback = child(order, "payback");
                if (payback != null && payback.has("assumed_base_points")) payback.add("collected_base_points", payback.get("assumed_base_points"));
            }
        } else if ("success".equals(str(order, "status"))) {
            Instant min = Instant.from(Catalog.ISO.parse(str(general, "arriving_at_min")));
            Instant max = Instant.from(Catalog.ISO.parse(str(general, "arriving_at_max")));
            general.addProperty("order_status", now.isAfter(max) ? "Closed" : now.isAfter(min.minusSeconds(600)) ? "Dispatched" : "Accepted");
        }
        return order;
    }

    // Coupons.

    private JsonObject couponUser(Req req) {
        String id = req.token() == null ? null : store.tokens.get(req.token());
        if (id != null) return store.users.get(id);
        return accounts.byEmail(req.q("email"));
    }

    private List<String> userCoupons(String userId) {
        return store.userCoupons.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The coupon's validity code for this user and order: 0 when it can be used (the codes of Coupon.ErrorCode). */
    private int couponValidity(String code, JsonObject user, JsonObject order) {
        JsonObject coupon = store.coupons.get(code);
        if (coupon == null) return 2;
        Instant now = Instant.now();
        if (now.isBefore(Instant.from(Catalog.ISO.parse(str(coupon, "start_time"))))
                || now.isAfter(Instant.from(Catalog.ISO.parse(str(coupon, "expire_time"))))) return 5;
        String userId = str(user, "id");
        if (bool(coupon, "first_time_user") && userId != null && submittedOrders(userId) > 0) return 7;
        if (bool(coupon, "campaign_only_once") && store.couponUses.contains(code + "|" + userId)) return 10;
        if (order != null) {
            List<String> only = strings(coupon, "restaurants");
            if (!only.isEmpty() && !only.contains(str(child(order, "general"), "restaurant_id"))) return 3;
            double subtotal = order.has("subtotal") ? num(order, "subtotal", 0) : num(child(order, "order_price_details"), "subtotal", 0);
            if (subtotal < num(coupon, "min_order_value", 0)) return 6;
        }
        return 0;
    }

    private JsonObject coupon(Req req, String code, JsonObject user, String orderNumber) {
        JsonObject order = null;
        for (JsonObject o : store.orders.values()) if (orderNumber != null && orderNumber.equals(str(o, "number"))) order = o;
        int validity = couponValidity(code, user, order);
        JsonObject coupon = store.coupons.get(code);
        if (coupon == null) return obj("id", code, "validity_code", validity);
        List<JsonObject> restaurants = new ArrayList<>();
        for (String id : strings(coupon, "restaurants")) restaurants.add(catalog.listEntry(catalog.restaurant(id), req));
        return obj("id", code, "uri", req.base() + "/coupons/" + code + "/", "validity_code", validity,
                "general", obj("amount", str(coupon, "amount"), "type", str(coupon, "type"), "min_order_value", str(coupon, "min_order_value"),
                        "start_time", str(coupon, "start_time"), "expire_time", str(coupon, "expire_time"),
                        "first_time_user", bool(coupon, "first_time_user"), "campaign_only_once", bool(coupon, "campaign_only_once"),
                        "apps_only", false, "is_competition", false, "restaurants", restaurants, "feature_specs", new JsonArray()));
    }

    private JsonObject coupons(Req req, String userId) {
        List<JsonObject> data = new ArrayList<>();
        for (String code : userCoupons(userId)) data.add(coupon(req, code, store.users.get(userId), null));
        return obj("data", data);
    }

    private Object addCoupon(Req req) {
        String owner = accounts.owner(req);
        String code = str(req.json(), "id");
        if (code == null || !store.coupons.containsKey(code)) throw new Fail(400, "617", "No coupon " + code);
        if (!userCoupons(owner).contains(code)) userCoupons(owner).add(code);
        return coupons(req, owner);
    }

    // The payment server: a payment is set up for an order that waits for one, and recorded when it is verified.

    private List<JsonObject> methods(JsonObject user) {
        return store.subscriptions.computeIfAbsent(str(user, "id"), k -> new ArrayList<>());
    }

    /** The sent order of this user that waits for a payment of exactly this amount (in cents). */
    private JsonObject payable(JsonObject user, JsonObject body) {
        String orderId = str(body, "order_id");
        JsonObject order = orderId == null ? null : store.orders.get(orderId);
        if (order == null || !str(user, "id").equals(store.orderOwners.get(orderId))) throw new Fail(404, "617", "No order " + orderId);
        if (str(order, "number") == null || !"created".equals(str(order, "status"))) throw new Fail(400, "618", "The order does not wait for a payment");
        long cents = Math.round(num(child(order, "order_price_details"), "price", 0) * 100);
        if ((long) num(body, "amount", -1) != cents) throw new Fail(400, "618", "The amount is not the order's price of " + cents + " cents");
        return order;
    }

    private JsonObject record(JsonObject order, JsonObject body, String userId) {
        int id = Integer.parseInt(store.nextId());
        JsonObject record = obj("id", id, "order_id", str(order, "id"), "user_id", userId, "amount", (long) num(body, "amount", 0),
                "store_details", bool(body, "store_details"), "paid", false);
        store.paymentRecords.put(id, record);
        return record;
    }

    private void paid(JsonObject record, String reference) {
        record.addProperty("paid", true);
        record.addProperty("reference", reference);
        store.orders.get(str(record, "order_id")).addProperty("status", "progress");
    }

    private Object setup(Req req) {
        JsonObject user = accounts.user(req);
        JsonObject body = req.json();
        JsonObject order = payable(user, body);
        JsonObject record = record(order, body, str(user, "id"));
        record.addProperty("payment_data", store.newToken());
        record.addProperty("return_url", str(body, "return_url"));
        JsonObject restaurant = catalog.restaurant(str(child(order, "general"), "restaurant_id"));
        JsonArray methods = new JsonArray();
        for (String id : strings(restaurant, "payment_methods")) {
            String type = Map.of("6", "card", "7", "directEbanking", "8", "paypal").get(id);
            if ("card".equals(type)) {
                methods.add(obj("type", type, "inputDetails", List.of(obj("key", "cardToken"), obj("key", "storeDetails", "optional", true))));
            } else if (type != null) {
                methods.add(obj("type", type, "redirectUrl", req.base() + "/payment/hpp/" + type));
            }
        }
        return obj("order_record_id", record.get("id").getAsInt(),
                "adyen_checkout_sdk_payload", obj("paymentData", str(record, "payment_data"), "publicKey", publicKey(),
                        "reference", str(order, "number"), "amount", obj("value", record.get("amount").getAsLong(), "currency", "EUR"),
                        "countryCode", "DE", "shopperReference", str(user, "id"), "paymentMethods", methods));
    }

    /** The card-encryption key of the checkout session, in the "exponent|modulus" hex form the card encrypter reads. */
    private String publicKey() {
        if (keys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keys = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        return key.getPublicExponent().toString(16).toUpperCase() + "|" + key.getModulus().toString(16).toUpperCase();
    }

    /** The payment record of a payload ({"paymentData", "type", "details"} as base64url JSON). */
    private JsonObject recordOf(String payload, JsonObject[] decoded) {
        try {
            decoded[0] = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "615", "Not a payment payload");
        }
        for (JsonObject record : store.paymentRecords.values()) {
            if (str(record, "payment_data").equals(str(decoded[0], "paymentData"))) return record;
        }
        throw new Fail(404, "617", "No payment for this payload");
    }

    /** The payment page of a redirect method (PayPal, SOFORT): the shopper pays or cancels, and returns to the app. */
    private Object paymentPage(Req req) {
        String payload = req.q("payload");
        JsonObject record = recordOf(payload == null ? "" : payload, new JsonObject[1]);
        String link = req.base() + "/payment/hpp/" + req.path(1) + "/done?payload=" + payload + "&resultCode=";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + req.path(1) + "</title></head><body>"
                + "<p>" + String.format(Locale.GERMAN, "%.2f", record.get("amount").getAsLong() / 100.0) + " EUR</p>"
                + "<a href=\"" + link + "authorised\">Bezahlen</a> <a href=\"" + link + "cancelled\">Abbrechen</a></body></html>";
        return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object paymentPageDone(Req req) {
        JsonObject record = recordOf(String.valueOf(req.q("payload")), new JsonObject[1]);
        String result = "authorised".equals(req.q("resultCode")) ? "authorised" : "cancelled";
        if (!bool(record, "paid")) record.addProperty("page_result", result);
        String back = str(record, "return_url", "pde-payments://") + "?payload=" + req.q("payload") + "&resultCode=" + result;
        Res res = new Res(302, null, new byte[0]);
        req.exchange.getResponseHeaders().set("Location", back);
        return res;
    }

    /** Records the payment of a checkout: a card payment carries its encrypted card, a redirect payment its page's result. */
    private Object verify(Req req) {
        JsonObject user = accounts.user(req);
        if (req.q("order_record_id") == null || req.q("payload") == null) throw new Fail(400, "616", "order_record_id and payload are required");
        JsonObject record = store.paymentRecords.get(AcidBackend.intParam(req, "order_record_id", -1));
        if (record == null || !str(user, "id").equals(str(record, "user_id"))) throw new Fail(404, "617", "No payment record");
        JsonObject[] decoded = new JsonObject[1];
        if (recordOf(req.q("payload"), decoded) != record) throw new Fail(404, "617", "The payload belongs to another payment");
        if (!bool(record, "paid")) {
            if ("card".equals(str(decoded[0], "type"))) {
                if (str(child(decoded[0], "details"), "cardToken") == null) throw new Fail(400, "616", "The encrypted card is missing");
            } else if (!"authorised".equals(str(record, "page_result"))) {
                throw new Fail(402, "402", "The payment was not authorised on the payment page");
            }
            paid(record, req.q("payload"));
            JsonObject order = store.orders.get(str(record, "order_id"));
            String methodId = str(child(child(order, "payment"), "method"), "id");
            boolean card = "6".equals(methodId);
            String label = card ? "Karte" : str(user, "email", "PayPal");
            boolean known = methods(user).stream().anyMatch(m -> label.equals(str(m, "label")) && Catalog.PAYMENT_NAMES.get(methodId).equals(str(m, "method_internal")));
            if (bool(record, "store_details") && ("6".equals(methodId) || "8".equals(methodId)) && !known) {
                methods(user).add(obj("id", Long.parseLong(store.nextId()), "label", label,
                        "method_adyen", card ? "card" : "paypal", "method_internal", Catalog.PAYMENT_NAMES.get(methodId),
                        "method_icon", card ? "" : "paypal", "provider_token", store.newToken(), "status", "active"));
            }
        }
        return Res.empty(204);
    }

    private Object tokenized(Req req) {
        JsonObject user = accounts.user(req);
        JsonObject body = req.json();
        JsonObject method = null;
        for (JsonObject m : methods(user)) if (str(m, "provider_token").equals(str(body, "provider_token"))) method = m;
        if (method == null) throw new Fail(404, "617", "No saved payment method for this token");
        JsonObject order = payable(user, body);
        if ("expired".equals(str(method, "status"))) throw new Fail(402, "402", "The saved payment method has expired");
        paid(record(order, body, str(user, "id")), str(method, "provider_token"));
        return Res.empty(204);
    }
}
