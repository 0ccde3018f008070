package com.taltedex.stubs.acidbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltedex.stubs.acidbackend.AcidBackend.Fail;
import com.taltedex.stubs.acidbackend.AcidBackend.Req;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.taltedex.stubs.acidbackend.AcidBackend.bool;
import static com.taltedex.stubs.acidbackend.AcidBackend.child;
import static com.taltedex.stubs.acidbackend.AcidBackend.list;
import static com.taltedex.stubs.acidbackend.AcidBackend.num;
import static com.taltedex.stubs.acidbackend.AcidBackend.obj;
import static com.taltedex.stubs.acidbackend.AcidBackend.page;
import static com.taltedex.stubs.acidbackend.AcidBackend.str;
import static com.taltedex.stubs.acidbackend.AcidBackend.strings;

/**
 * Part of the stand-in for acid's backend servers (AcidBackend): the REST API's restaurants, where they are, when they
 * open, what they deliver where, their menus and their comments.
 */
final class Catalog {

    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final Map<String, String> PAYMENT_NAMES = Map.of("0", "cash", "5", "ec", "6", "payment_service_credit",
            "7", "payment_service_sofort", "8", "payment_service_paypal");
    static final Set<String> ONLINE_PAYMENTS = Set.of("6", "7", "8");

    private final Store store;

    Catalog(Store store) {
        this.store = store;
        for (JsonObject r : store.restaurants.values()) {
            JsonObject address = child(r, "address");
            JsonObject street = store.findStreet(str(address, "street"));
            double[] at = store.locate(street, Integer.parseInt(str(address, "number")));
            r.addProperty("lat", at[0]);
            r.addProperty("lon", at[1]);
            address.addProperty("zip", str(street, "zip"));
            address.addProperty("city", str(street, "city"));
            address.addProperty("district", str(street, "district"));
        }
    }

    void routes(AcidBackend server) {
        server.route("GET", "/restaurants/", this::listRestaurants);
        server.route("GET", "/restaurants/goto/", req -> obj("data", gotoRestaurants(req)));
        server.route("GET", "/menus/v1/([^/]+)/", req -> menu(req, restaurant(req.path(1))));
        server.route("GET", "/restaurants/([^/]+)/comments/", req -> page(req, comments(req, restaurant(req.path(1))), 25));
        server.route("GET", "/restaurants/([^/]+)/comments/([^/]+)/", req -> comment(req, restaurant(req.path(1)), req.path(2)));
    }

    JsonObject restaurant(String id) {
        JsonObject r = store.restaurants.get(id);
        if (r == null) throw new Fail(404, "617", "No restaurant " + id);
        return r;
    }

    // Times: the seed gives weekly hours such as "1-5 11:00-23:00" (ISO weekdays, Berlin time).

    static List<Instant[]> ranges(List<String> hours, Instant now) {
        List<Instant[]> out = new ArrayList<>();
        LocalDate today = now.atZone(ZONE).toLocalDate();
        for (int d = -1; d <= 6; d++) {
            LocalDate date = today.plusDays(d);
            int weekday = date.getDayOfWeek().getValue();
            for (String spec : hours) {
                String[] parts = spec.split(" ");
                String[] days = parts[0].split("-");
                int first = Integer.parseInt(days[0]);
                int last = Integer.parseInt(days[days.length - 1]);
                if (weekday < first || weekday > last) continue;
                String[] times = parts[1].split("-");
                Instant start = date.atTime(LocalTime.parse(times[0])).atZone(ZONE).toInstant();
                Instant end = times[1].equals("24:00") ? date.plusDays(1).atStartOfDay(ZONE).toInstant()
                        : date.atTime(LocalTime.parse(times[1])).atZone(ZONE).toInstant();
                if (!end.isAfter(start)) end = end.plusSeconds(86400);
                if (end.isAfter(now)) out.add(new Instant[]{start, end});
            }
        }
        out.sort(Comparator.comparing(range -> range[0]));
        return out;
    }

    static boolean within(List<Instant[]> ranges, Instant at) {
        for (Instant[] range : ranges) if (!at.isBefore(range[0]) && at.isBefore(range[1])) return true;
        return false;
    }

    static JsonArray asJson(List<Instant[]> ranges) {
        JsonArray out = new JsonArray();
        for (Instant[] range : ranges) out.add(obj("start", ISO.format(range[0]), "end", ISO.format(range[1])));
        return out;
    }

    List<Instant[]> openingRanges(JsonObject r) {
        return ranges(strings(r, "hours"), Instant.now());
    }

    boolean isOpen(JsonObject r, Instant at) {
        return within(ranges(strings(r, "hours"), at), at);
    }

    /** Whether an order placed now can be delivered now, later, both or not at all. */
    String availability(JsonObject r) {
        boolean open = bool(r, "reachable") && isOpen(r, Instant.now());
        boolean preorder = bool(r, "reachable") && bool(r, "preorder") && !openingRanges(r).isEmpty();
        return open ? (preorder ? "order_and_preorder" : "only_order") : (preorder ? "only_preorder" : "cannot_order");
    }

    Double distance(JsonObject r, Req req) {
        Double[] at = location(req);
        return at == null ? null : AcidBackend.round2(Store.distanceKm(at[0], at[1], num(r, "lat", 0), num(r, "lon", 0)));
    }

    static Double[] location(Req req) {
        try {
            return req.q("lat") == null || req.q("lon") == null ? null
                    : new Double[]{Double.parseDouble(req.q("lat")), Double.parseDouble(req.q("lon"))};
        } catch (NumberFormatException e) {
            throw new Fail(400, "615", "lat and lon must be numbers");
        }
    }

    boolean delivers(JsonObject r, double lat, double lon) {
        return Store.distanceKm(lat, lon, num(r, "lat", 0), num(r, "lon", 0)) <= num(r, "radius_km", 0);
    }

    /** The offers whose hours include the given time, by offer id. */
    Map<String, JsonObject> currentOffers(JsonObject r, Instant at) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        JsonObject offers = child(r, "offers");
        if (offers == null) return out;
        for (Map.Entry<String, JsonElement> e : offers.entrySet()) {
            if (within(ranges(strings(e.getValue().getAsJsonObject(), "hours"), at), at)) out.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        return out;
    }

    JsonObject rating(JsonObject r) {
        int[] stars = new int[6];
        int count = 0;
        double sum = 0;
        for (JsonObject c : store.comments) {
            if (!str(r, "id").equals(str(c, "restaurant"))) continue;
            int value = (int) Math.round(num(c, "rating", 0));
            stars[Math.max(1, Math.min(5, value))]++;
            sum += value;
            count++;
        }
        return obj("average", count == 0 ? 0.0 : AcidBackend.round2(sum / count), "star5", stars[5], "star4", stars[4],
                "star3", stars[3], "star2", stars[2], "star1", stars[1]);
    }

    JsonObject deliveryTime(JsonObject r, Double distance) {
        JsonArray minutes = r.getAsJsonArray("delivery_minutes");
        int extra = distance == null ? 0 : (int) Math.round(distance * 2);
        return obj("min", minutes.get(0).getAsInt() + extra, "max", minutes.get(1).getAsInt() + extra, "algorithmToken", "distance-v1");
    }

    String image(Req req, String kind, String name) {
        return req.base() + "/images/" + kind + "/" + name + ".png";
    }

    // The restaurant list and the go-to carousel use the list format (snake_case, "general" block).

    JsonObject listEntry(JsonObject r, Req req) {
        Double distance = distance(r, req);
        List<Instant[]> opening = openingRanges(r);
        Instant now = Instant.now();
        JsonArray methods = new JsonArray();
        for (String id : strings(r, "payment_methods")) methods.add(obj("id", id, "name", PAYMENT_NAMES.get(id)));
        JsonArray offers = new JsonArray();
        JsonObject seedOffers = child(r, "offers");
        if (seedOffers != null) {
            for (Map.Entry<String, JsonElement> e : seedOffers.entrySet()) {
                JsonObject offer = e.getValue().getAsJsonObject();
                JsonArray when = asJson(ranges(strings(offer, "hours"), now));
                offers.add(obj("id", e.getKey(), "category", str(offer, "category"), "title", str(offer, "title"),
                        "description", str(offer, "description"), "discount", offer.get("discount"),
                        "availability", when.size() > 0 ? when.get(0) : null, "customer_is_eligible", true));
            }
        }
        JsonObject general = child(r, "general");
        JsonArray chain = r.getAsJsonArray("chain");
        int comments = 0;
        for (JsonObject c : store.comments) if (str(r, "id").equals(str(c, "restaurant"))) comments++;
        return obj("id", str(r, "id"), "uri", req.base() + "/restaurants/" + str(r, "id") + "/",
                "backgroundImage", image(req, "restaurants", str(r, "id") + "-background"),
                "active_deal", !currentOffers(r, now).isEmpty(), "distance", distance,
                "opening_times", asJson(opening), "preordering_times", bool(r, "preorder") ? asJson(opening) : new JsonArray(),
                "rating", rating(r), "payment_methods", methods, "offers", offers,
                "general", obj("name", str(r, "name"), "slug", str(r, "name").toLowerCase().replace(' ', '-'),
                        "logo_uri", image(req, "logos", str(r, "id")), "description", str(general, "description"),
                        "categories", r.get("categories"), "sub_categories", new JsonArray(), "tags", r.get("tags"),
                        "open", isOpen(r, now), "open_for_preorder", bool(r, "preorder"), "reachable", bool(r, "reachable"),
                        "online", bool(r, "reachable"), "delivery_home", true, "delivery_pickup", false, "premium", false,
                        "lieferheld_plus", false, "chain_id", chain.get(0).getAsInt(), "chain_name", chain.get(1).getAsString(),
                        "owner", str(general, "owner"), "managing_directors", str(general, "managingDirectors"),
                        "company_name", str(general, "companyName"), "company_email", str(general, "companyEmail"),
                        "fax_number", str(general, "faxNumber"), "invoice_address", str(general, "invoiceAddress"),
                        "registration_court", str(general, "registrationCourt"), "registration_number", str(general, "registrationNumber")),
                "comments", req.base() + "/restaurants/" + str(r, "id") + "/comments/", "comments_number", comments,
                "address", address(r, true), "min_order_value", num(r, "min_order_value", 0), "timezone", ZONE.getId(),
                "delivery_fees", List.of(obj("threshold", num(child(r, "delivery_fee"), "threshold", 0),
                        "amount", num(child(r, "delivery_fee"), "amount", 0), "apply_always", false)),
                "deliveryTimeEstimation", deliveryTime(r, distance));
    }

    /** The restaurant's address in the list format (snake_case) or the menu format (camelCase). */
    JsonObject address(JsonObject r, boolean listFormat) {
        JsonObject a = child(r, "address");
        return listFormat
                ? obj("street_name", str(a, "street"), "street_number", str(a, "number"), "zipcode", str(a, "zip"),
                        "city", str(a, "city"), "district", str(a, "district"), "country", "DE", "phone", str(r, "phone"),
                        "latitude", num(r, "lat", 0), "longitude", num(r, "lon", 0))
                : obj("streetName", str(a, "street"), "streetNumber", str(a, "number"), "zipcode", str(a, "zip"),
                        "city", str(a, "city"), "district", str(a, "district"), "state", "Berlin", "country", "DE",
                        "phone", str(r, "phone"), "latitude", num(r, "lat", 0), "longitude", num(r, "lon", 0));
    }

    private Object listRestaurants(Req req) {
        Double[] at = location(req);
        Instant now = Instant.now();
        Set<String> ids = csv(req.q("id"));
        Set<String> categories = csv(req.q("categories"));
        Set<String> tags = csv(req.q("tags"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.restaurants.values()) {
            if (!ids.isEmpty() && !ids.contains(str(r, "id"))) continue;
            if (ids.isEmpty() && at != null && !delivers(r, at[0], at[1])) continue;
            if (!tags.isEmpty() && strings(r, "tags").stream().noneMatch(tags::contains)) continue;
            if ("true".equals(req.q("has_offers")) && currentOffers(r, now).isEmpty()) continue;
            if ("true".equals(req.q("online_payment")) && strings(r, "payment_methods").stream().noneMatch(ONLINE_PAYMENTS::contains)) continue;
            if ("true".equals(req.q("open")) && !(bool(r, "reachable") && isOpen(r, now))) continue;
            if ("true".equals(req.q("available")) && availability(r).equals("cannot_order")) continue;
            found.add(r);
        }
        if ("true".equals(req.q("closest_per_chain"))) found = closestPerChain(found, req);
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject r : found) {
            for (String c : strings(r, "categories")) counts.merge(c, 1, Integer::sum);
            if (categories.isEmpty() || strings(r, "categories").stream().anyMatch(categories::contains)) matched.add(r);
        }
        matched.sort(order(req.q("sort_by"), req));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject r : matched) entries.add(listEntry(r, req));
        JsonObject answer = page(req, entries, 10);
        if (req.q("aggregates") != null && req.q("aggregates").contains("categories")) {
            List<JsonObject> aggregated = new ArrayList<>();
            for (JsonObject c : store.seedList("categories")) {
                Integer count = counts.get(str(c, "slug"));
                if (count == null) continue;
                String search = "/restaurants/?categories=" + str(c, "slug") + (at == null ? "" : "&lat=" + at[0] + "&lon=" + at[1]);
                aggregated.add(obj("name", str(c, "name"), "count", count, "uri_search", search));
            }
            aggregated.sort(Comparator.comparing((JsonObject c) -> -c.get("count").getAsInt()));
            answer.add("aggregates", obj("categories", aggregated));
        }
        return answer;
    }

    private List<JsonObject> closestPerChain(List<JsonObject> restaurants, Req req) {
        Map<String, JsonObject> closest = new LinkedHashMap<>();
        for (JsonObject r : restaurants) {
            String chain = r.getAsJsonArray("chain").get(0).getAsString();
            JsonObject known = closest.get(chain);
            if (known == null || (distance(r, req) != null && distance(r, req) < distance(known, req))) closest.put(chain, r);
        }
        return new ArrayList<>(closest.values());
    }

    private Comparator<JsonObject> order(String sortBy, Req req) {
        Comparator<JsonObject> byDistance = Comparator.comparing(r -> distance(r, req) == null ? 0.0 : distance(r, req));
        if ("rating".equals(sortBy)) return Comparator.comparing((JsonObject r) -> -num(rating(r), "average", 0)).thenComparing(byDistance);
        if ("minorder".equals(sortBy)) return Comparator.comparing((JsonObject r) -> num(r, "min_order_value", 0)).thenComparing(byDistance);
        if ("delivery_time_estimation".equals(sortBy)) {
            return Comparator.comparing((JsonObject r) -> num(deliveryTime(r, distance(r, req)), "min", 0)).thenComparing(byDistance);
        }
        if ("distance".equals(sortBy)) return byDistance;
        // Default: what can be ordered now first, then what can be preordered, then by distance.
        List<String> rank = Arrays.asList("order_and_preorder", "only_order", "only_preorder", "cannot_order");
        return Comparator.comparing((JsonObject r) -> rank.indexOf(availability(r)) / 2).thenComparing(byDistance);
    }

    static Set<String> csv(String value) {
        Set<String> out = new TreeSet<>();
        if (value != null) for (String s : value.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** The restaurants a user ordered from most often that deliver to the location; without orders, the best rated. */
    private List<JsonObject> gotoRestaurants(Req req) {
        Double[] at = location(req);
        String userId = req.token() == null ? null : store.tokens.get(req.token());
        Map<String, Integer> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, JsonObject> e : store.orders.entrySet()) {
            JsonObject general = child(e.getValue(), "general");
            if (userId != null && userId.equals(store.orderOwners.get(e.getKey())) && str(general, "submitted_at") != null) {
                ordered.merge(str(general, "restaurant_id"), 1, Integer::sum);
            }
        }
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject r : store.restaurants.values()) {
            if (at != null && !delivers(r, at[0], at[1])) continue;
            if (ordered.isEmpty() || ordered.containsKey(str(r, "id"))) candidates.add(r);
        }
        candidates.sort(ordered.isEmpty()
                ? Comparator.comparing((JsonObject r) -> -num(rating(r), "average", 0))
                : Comparator.comparing((JsonObject r) -> -ordered.get(str(r, "id"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : candidates) out.add(listEntry(r, req));
        return out.subList(0, Math.min(out.size(), AcidBackend.intParam(req, "limit", 10)));
    }

    // The menu endpoint uses the menu format (camelCase; items, selections and options by id).

    /** A dish's or option's own tags and the slugs of the seed allergens and additives that its lmiv abbreviations name. */
    private JsonArray lmivTags(JsonObject seed) {
        JsonArray tags = list(seed, "tags").deepCopy();
        List<String> named = List.of(str(seed, "lmivAbbreviations", "").split(","));
        for (JsonObject allergen : store.seedList("allergens")) if (named.contains(str(allergen, "tag"))) tags.add(str(allergen, "slug"));
        return tags;
    }

    private JsonObject menu(Req req, JsonObject r) {
        Double[] at = location(req);
        Double distance = distance(r, req);
        Instant now = Instant.now();
        JsonObject items = new JsonObject();
        for (Map.Entry<String, JsonElement> e : child(r, "items").entrySet()) {
            JsonObject seed = e.getValue().getAsJsonObject();
            JsonObject item = obj("name", str(seed, "name"), "description", str(seed, "description", ""),
                    "parentId", str(seed, "parentId"), "nutritionalDetailsId", str(seed, "nutritionalDetailsId", ""),
                    "lmivAbbreviations", str(seed, "lmivAbbreviations", ""), "tags", lmivTags(seed),
                    "imageUrl", image(req, "items", str(r, "id") + "-" + e.getKey()), "offers", new JsonArray(),
                    "available", true, "sizeDescription", str(seed, "sizeDescription", ""), "price", num(seed, "price", 0),
                    "selections", list(seed, "selections"));
            items.add(e.getKey(), item);
        }
        for (Map.Entry<String, JsonElement> e : child(r, "items").entrySet()) {
            String parent = str(e.getValue().getAsJsonObject(), "parentId");
            if (parent != null) items.getAsJsonObject(parent).add("sizeItems", merge(items.getAsJsonObject(parent).get("sizeItems"), e.getKey()));
        }
        JsonObject options = new JsonObject();
        for (Map.Entry<String, JsonElement> e : child(r, "options").entrySet()) {
            JsonObject seed = e.getValue().getAsJsonObject();
            options.add(e.getKey(), obj("name", str(seed, "name"), "description", str(seed, "description", ""), "price", num(seed, "price", 0),
                    "available", true, "nutritionalDetailsId", "", "lmivAbbreviations", str(seed, "lmivAbbreviations", ""), "tags", lmivTags(seed)));
        }
        JsonObject offers = new JsonObject();
        JsonObject seedOffers = child(r, "offers");
        if (seedOffers != null) {
            for (Map.Entry<String, JsonElement> e : seedOffers.entrySet()) {
                JsonObject offer = e.getValue().getAsJsonObject();
                offers.add(e.getKey(), obj("title", str(offer, "title"), "category", str(offer, "category"), "discount", offer.get("discount"),
                        "availability", asJson(ranges(strings(offer, "hours"), now)), "description", str(offer, "description")));
            }
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : list(r, "sections")) sections.add(section(r, e.getAsJsonObject()));
        JsonObject general = child(r, "general");
        List<Instant[]> opening = openingRanges(r);
        String delivery = at == null ? "empty_address" : delivers(r, at[0], at[1]) ? "delivers" : "dont_deliver";
        return obj("id", str(r, "id"),
                "info", obj("name", str(r, "name"), "logoUri", image(req, "logos", str(r, "id")), "availabilityStatus", availability(r),
                        "healthStatus", bool(r, "reachable") ? null : "unreachable",
                        "healthStatusText", bool(r, "reachable") ? "" : "Das Restaurant ist gerade nicht erreichbar.",
                        "chainId", r.getAsJsonArray("chain").get(0).getAsString(), "chainName", r.getAsJsonArray("chain").get(1).getAsString(),
                        "categories", r.get("categories"), "categoryGroups", r.get("categories"), "tags", r.get("tags")),
                "general", general, "distance", distance, "backgroundImage", image(req, "restaurants", str(r, "id") + "-background"),
                "rating", rating(r), "openingTimes", asJson(opening), "preorderingTimes", bool(r, "preorder") ? asJson(opening) : new JsonArray(),
                "minOrderValue", num(r, "min_order_value", 0),
                "delivery", obj("status", delivery, "fee", obj("threshold", num(child(r, "delivery_fee"), "threshold", 0),
                        "amount", num(child(r, "delivery_fee"), "amount", 0), "applyAlways", false)),
                "paymentMethods", paymentTypes(r), "address", address(r, false), "timezone", ZONE.getId(), "sections", sections,
                "signatureDishSection", section(r, obj("id", "signature", "name", "Spezialitäten", "items", r.get("signature"))),
                "popularItemSection", section(r, obj("id", "popular", "name", "Beliebt", "items", r.get("popular"))),
                "items", items, "selections", child(r, "selections"), "options", options, "offers", offers,
                "deliveryTimeEstimation", deliveryTime(r, distance));
    }

    private static JsonArray merge(JsonElement existing, String value) {
        JsonArray out = existing == null || existing.isJsonNull() ? new JsonArray() : existing.getAsJsonArray();
        out.add(value);
        return out;
    }

    private JsonObject section(JsonObject r, JsonObject seed) {
        return obj("id", str(seed, "id"), "name", str(seed, "name"), "description", str(seed, "description", ""),
                "imageUrl", "", "restriction", obj("restricted", false, "availability", new JsonArray()), "items", list(seed, "items"));
    }

    JsonArray paymentTypes(JsonObject r) {
        JsonArray out = new JsonArray();
        for (String id : strings(r, "payment_methods")) out.add(obj("id", id, "name", PAYMENT_NAMES.get(id)));
        return out;
    }

    // Comments: the seed's and those written through the review endpoint.

    private List<JsonObject> comments(Req req, JsonObject r) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = 0; i < store.comments.size(); i++) {
            if (str(r, "id").equals(str(store.comments.get(i), "restaurant"))) found.add(commentJson(req, i));
        }
        String sort = req.q("sort");
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject c) -> str(child(c, "comment_data"), "created_at")).reversed();
        if ("-reviewQuality".equals(sort)) {
            found.sort(Comparator.comparing((JsonObject c) -> -num(store.comments.get(Integer.parseInt(str(c, "id"))), "quality", 0)).thenComparing(newest));
        } else {
            found.sort(newest);
        }
        return found;
    }

    private JsonObject comment(Req req, JsonObject r, String id) {
        for (int i = 0; i < store.comments.size(); i++) {
            if (String.valueOf(i).equals(id) && str(r, "id").equals(str(store.comments.get(i), "restaurant"))) return commentJson(req, i);
        }
        throw new Fail(404, "617", "No comment " + id);
    }

    private JsonObject commentJson(Req req, int index) {
        JsonObject c = store.comments.get(index);
        String user = str(c, "user");
        String restaurantUri = req.base() + "/restaurants/" + str(c, "restaurant") + "/";
        return obj("id", String.valueOf(index), "uri", restaurantUri + "comments/" + index + "/", "user_id", user,
                "user_uri", req.base() + "/users/" + user + "/",
                "comment_data", obj("object_id", str(c, "restaurant"), "object_uri", restaurantUri, "rating", num(c, "rating", 0),
                        "message", str(c, "message", ""), "answer", str(c, "answer", ""), "tags", list(c, "tags"),
                        "created_at", str(c, "created_at")));
    }
}
