// Stand-in for telvinor's CDN, the cacheable XML under /ws/6.11/ (a part of TelvinorBackend).
package com.taltedex.stubs.telvinorbackend;

import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.bool;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.child;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.integer;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.money;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.num;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.objects;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.str;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Fail;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Req;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Res;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Xml;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Supplier;

/**
 * The CDN's cacheable GETs under /ws/6.11/: countries configuration, restaurant, menu, reviews, tip payment
 * methods, additives and allergens, imprint. Each answer carries Last-Modified; a request whose If-Modified-Since
 * is not older gets 304 without a body.
 */
final class Cdn {
    static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int REVIEWS_PER_PAGE = 10;

    private final Store store;

    Cdn(Store store) {
        this.store = store;
    }

    void routes(TelvinorBackend backend) {
        backend.route("/ws/6\\.11/config/([^/]+)", req -> cached(req, "*", () -> config(req)));
        backend.route("/ws/6\\.11/restaurant/([^/]+)/([^/]+)", req -> cached(req, req.path(1), () -> {
            Xml xml = new Xml("rd");
            restaurant(xml, store.restaurant(req.path(1)), LocalDateTime.now(store.clock));
            return xml;
        }));
        backend.route("/ws/6\\.11/menu/([^/]+)/([^/]+)", req -> cached(req, req.path(1), () -> menu(store.restaurant(req.path(1)))));
        backend.route("/ws/6\\.11/restaurantreviews/([^/]+)/([0-9]+)", req -> cached(req, req.path(1),
                () -> reviews(req.path(1), Integer.parseInt(req.path(2)))));
        backend.route("/ws/6\\.11/tippingpaymentmethods/([^/]+)", req -> cached(req, "*", () -> tippingMethods(store.country(req.path(1)))));
        backend.route("/ws/6\\.11/additivesallergens/([^/]+)/(product|addition)/([^/]+)", req -> cached(req, req.path(1),
                () -> additivesAllergens(store.restaurant(req.path(1)), req.path(3))));
        backend.route("/ws/6\\.11/impressum/([^/]+)", req -> cached(req, req.path(1), () -> impressum(store.restaurant(req.path(1)))));
        backend.route("/datafiles/([^/]+)\\.json", req -> Res.json(200, datafile(req.path(1))));
    }

    /**
     * The remote features' datafile (Optimizely's format, version 4) of an SDK key: each feature of the seed data on for
     * every user, through a rollout whose one rule gives all traffic to a variation with the feature's variable values.
     * Features the seed does not list are unknown, so the app reads them as off.
     */
    private JsonObject datafile(String sdkKey) {
        JsonArray flags = new JsonArray(), rollouts = new JsonArray();
        for (JsonObject feature : objects(store.seed, "features")) {
            String key = str(feature, "key");
            JsonArray variables = new JsonArray(), values = new JsonArray();
            JsonObject declared = child(feature, "variables");
            if (declared != null) {
                for (Map.Entry<String, JsonElement> variable : declared.entrySet()) {
                    JsonElement value = variable.getValue();
                    boolean json = value.isJsonObject() || value.isJsonArray();
                    String type = json ? "string" : value.getAsJsonPrimitive().isBoolean() ? "boolean"
                            : value.getAsJsonPrimitive().isNumber() ? (value.getAsString().contains(".") ? "double" : "integer") : "string";
                    String id = key + "." + variable.getKey();
                    JsonObject declaration = TelvinorBackend.obj("id", id, "key", variable.getKey(), "type", type, "defaultValue", json ? value.toString() : value.getAsString());
                    if (json) declaration.addProperty("subType", "json");
                    variables.add(declaration);
                    values.add(TelvinorBackend.obj("id", id, "value", json ? value.toString() : value.getAsString()));
                }
            }
            JsonObject variation = TelvinorBackend.obj("id", key + ".on", "key", "on", "featureEnabled", true);
            variation.add("variables", values);
            JsonObject rule = TelvinorBackend.obj("id", key + ".everyone", "key", key + ".everyone", "status", "Running", "layerId", key + ".rollout",
                    "audienceIds", List.of(), "forcedVariations", Map.of(), "trafficAllocation", List.of(TelvinorBackend.obj("entityId", key + ".on", "endOfRange", 10000)));
            JsonArray variations = new JsonArray();
            variations.add(variation);
            rule.add("variations", variations);
            JsonArray rules = new JsonArray();
            rules.add(rule);
            JsonObject rollout = TelvinorBackend.obj("id", key + ".rollout");
            rollout.add("experiments", rules);
            rollouts.add(rollout);
            JsonObject flag = TelvinorBackend.obj("id", key, "key", key, "rolloutId", key + ".rollout", "experimentIds", List.of());
            flag.add("variables", variables);
            flags.add(flag);
        }
        // The project and account ids only echo the SDK key, and the revision stays "1". In
        // Optimizely's own datafiles these ids are numeric, and the revision goes up with each
        // change.
        JsonObject datafile = TelvinorBackend.obj("version", "4", "projectId", sdkKey, "accountId", sdkKey, "revision", "1", "anonymizeIP", true,
                "botFiltering", false, "attributes", List.of(), "audiences", List.of(), "events", List.of(), "groups", List.of(), "experiments", List.of());
        datafile.add("featureFlags", flags);
        datafile.add("rollouts", rollouts);
        return datafile;
    }

    private Res cached(Req req, String restaurantId, Supplier<Xml> answer) {
        ZonedDateTime modified = store.modified(restaurantId);
        String since = req.header("If-Modified-Since");
        String lastModified = TelvinorBackend.HTTP_DATE.format(modified.withZoneSameInstant(java.time.ZoneOffset.UTC));
        try {
            if (since != null && !ZonedDateTime.parse(since, TelvinorBackend.HTTP_DATE).isBefore(modified)) {
                return new Res(304, null, null).header("Last-Modified", lastModified);
            }
        } catch (DateTimeParseException ignored) {
            // an unreadable date asks for the whole answer
        }
        Xml xml;
        try {
            xml = answer.get();
        } catch (Fail fail) {
            xml = Xml.error(fail.code, fail.getMessage());
        }
        return Res.xml(xml).header("Last-Modified", lastModified);
    }

    private Xml config(Req req) {
        Xml xml = new Xml("config").open("countries");
        for (JsonObject country : store.countries) {
            xml.open("country").el("isocode", str(country, "iso")).el("internalcode", str(country, "internalCode"))
                    .el("platformname", str(country, "platform"));
            names(xml, child(country, "names"));
            xml.el("sitecode", integer(country, "siteCode", 0)).el("siteurl", req.base() + "/" + str(country, "iso"))
                    .list("languages", "language", strings(country, "languages")).open("cuisines");
            for (JsonObject cuisine : objects(country, "cuisines")) {
                xml.open("cuisine", "id", str(cuisine, "id"));
                names(xml, child(cuisine, "names"));
                xml.close();
            }
            TreeSet<BigDecimal> minimums = new TreeSet<>(), costs = new TreeSet<>();
            for (JsonObject restaurant : store.restaurants.values()) {
                if (!str(restaurant, "country").equals(str(country, "iso"))) continue;
                for (JsonObject area : objects(restaurant, "deliveryAreas")) {
                    minimums.add(money(area, "minimumOrder"));
                    for (JsonObject range : objects(area, "costs")) costs.add(money(range, "cost"));
                }
            }
            xml.close().el("supportemail", str(country, "supportEmail")).el("pickup", bool(country, "pickup"))
                    .el("loyaltyshopversion", integer(country, "loyaltyShopVersion", 0)).el("loyaltyshopname", str(country, "loyaltyShopName"))
                    .el("lenientpostcoderegex", str(country, "postcodeRegex")).el("strictpostcoderegex", str(country, "postcodeRegex"))
                    .el("lenientpostcodeexample", str(country, "postcodeExample")).el("strictpostcodeexample", str(country, "postcodeExample"))
                    .el("googleautocompletekey", str(country, "googleKey"))
                    .list("recurringpayments", "paymentmethod", strings(country, "recurringPaymentMethods"))
                    .el("drivertipping", !objects(country, "tippingMethods").isEmpty())
                    .list("minimumorderamounts", "amount", minimums).list("deliverycosts", "amount", costs).close();
        }
        JsonObject message = child(store.seed, "emergencyMessage");
        return bool(message, "active") ? TelvinorBackend.emergency(xml.close(), req, message) : xml;
    }

    private static void names(Xml xml, JsonObject names) {
        xml.open("names");
        if (names != null) for (Map.Entry<String, JsonElement> name : names.entrySet()) xml.el("name", name.getValue().getAsString(), "lang", name.getKey());
        xml.close();
    }

    /** The {@code <rd>} content of a restaurant: its data (the rating on the 0 to 10 scale the app halves), delivery areas, opening times and payment methods. */
    void restaurant(Xml xml, JsonObject r, LocalDateTime now) {
        List<JsonObject> reviews = store.reviews(str(r, "id"));
        xml.el("id", str(r, "id")).el("ah", orderMethod(r)).el("nm", str(r, "name")).el("fr", str(r, "franchise"))
                .el("nt", str(r, "info")).el("tn", str(r, "phone")).el("rt", Math.round(rating(reviews) * 2)).el("rc", reviews.size());
        address(xml, r);
        xml.open("das");
        for (JsonObject area : objects(r, "deliveryAreas")) {
            xml.open("da").open("ars");
            for (String postcode : strings(area, "postcodes")) xml.open("ar").el("id", Store.normalize(postcode)).el("nm", postcode).close();
            xml.close();
            costRanges(xml, "cos", "co", area);
            xml.el("moc", money(area, "minimumOrder")).close();
        }
        xml.close();
        times(xml, "dt", r, "delivery");
        times(xml, "pt", r, "pickup");
        xml.open("pms");
        for (JsonObject method : objects(r, "paymentMethods")) {
            xml.open("pm").el("id", str(method, "id")).el("tf", money(method, "fixedFee")).el("tp", money(method, "percentageFee")).close();
        }
        xml.close().el("at", bool(r, "tipping")).el("ps", 0).el("ft", bool(r, "foodTracker")).el("on", true)
                .el("tdp", bool(r, "tipping") ? 1 : 0).el("pn", true).el("sc", bool(r, "stampCards"))
                .el("ptp", str(r, "partnerType", "restaurant")).el("em", str(r, "email"))
                .el("do", Store.openingStatus(r, "delivery", now)).el("po", Store.openingStatus(r, "pickup", now));
    }

    static int orderMethod(JsonObject r) {
        return !Store.picksUp(r) ? 1 : !Store.delivers(r) ? 3 : 2;
    }

    static void address(Xml xml, JsonObject r) {
        xml.open("ad").el("id", str(r, "postcode")).el("st", str(r, "street")).el("hn", str(r, "number")).el("pc", str(r, "postcode"))
                .el("tn", str(r, "city")).el("lat", num(r, "lat")).el("lng", num(r, "lng")).close();
    }

    static void costRanges(Xml xml, String tag, String entry, JsonObject area) {
        xml.open(tag);
        for (JsonObject range : objects(area, "costs")) {
            xml.open(entry).el("fr", money(range, "from")).el("to", range.has("to") ? money(range, "to") : null).el("ct", money(range, "cost")).close();
        }
        xml.close();
    }

    private static void times(Xml xml, String tag, JsonObject r, String mode) {
        xml.open(tag);
        for (int day = 1; day <= 7; day++) {
            for (String[] window : Store.windows(r, mode, day)) xml.empty("t", "d", String.valueOf(day), "s", window[0], "e", window[1]);
        }
        xml.close();
    }

    /** The mean of the reviews' food and delivery marks on the 1 to 5 scale (they are sent as 0 to 4). */
    static double rating(List<JsonObject> reviews) {
        double sum = 0;
        for (JsonObject review : reviews) sum += (num(review, "quality") + num(review, "delivery")) / 2 + 1;
        return reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    private Xml menu(JsonObject r) {
        JsonObject menu = child(r, "menu");
        Xml xml = new Xml("menu").open("rd");
        restaurant(xml, r, LocalDateTime.now(store.clock));
        xml.close().open("ca");
        for (JsonObject category : objects(menu, "categories")) {
            xml.open("c").el("id", str(category, "id")).el("nm", str(category, "name")).el("ds", str(category, "description")).open("ot");
            for (JsonObject time : objects(category, "orderTimes")) {
                for (String day : strings(time, "days")) xml.empty("t", "d", day, "s", str(time, "start"), "e", str(time, "end"));
            }
            xml.close().open("ps");
            for (JsonObject product : objects(category, "products")) product(xml, menu, product);
            xml.close().close();
        }
        xml.close().open("ks");
        for (JsonObject discount : objects(menu, "discounts")) {
            xml.open("kk").el("id", str(discount, "id")).el("nm", str(discount, "name")).el("ds", str(discount, "description"))
                    .el("dp", money(discount, "price")).el("da", money(discount, "amount")).el("pc", money(discount, "percentage"))
                    .el("pn", integer(discount, "productNumber", 1)).el("rp", bool(discount, "repeat") ? 1 : 0)
                    .el("ma", money(discount, "minimumAmount")).el("ah", integer(discount, "orderMethod", 2))
                    .list("wd", "d", strings(discount, "weekdays")).open("kg").open("ki");
            for (String id : strings(discount, "productIds")) xml.el("id", id);
            xml.close().close().close();
        }
        xml.close().list("pp", "id", strings(menu, "popular")).open("aa");
        for (JsonObject product : objects(menu, "autoAdd")) autoAdd(xml, "pr", product);
        xml.close();
        if (child(menu, "plasticBag") != null) autoAdd(xml, "pb", child(menu, "plasticBag"));
        return xml.el("st", LocalDateTime.now(store.clock).format(SERVER_TIME));
    }

    private static void product(Xml xml, JsonObject menu, JsonObject product) {
        List<JsonObject> sizes = objects(product, "sizes");
        xml.open("pr").el("id", str(product, "id")).el("nm", str(product, "name")).el("ds", str(product, "description"))
                .el("av", bool(product, "soldOut") ? 0 : 1).el("ah", integer(product, "orderMethod", 2)).el("xfm", bool(product, "excludedFromMinimum") ? 1 : 0);
        if (sizes.isEmpty()) xml.el("pc", money(product, "price")).el("tc", product.has("pickupPrice") ? money(product, "pickupPrice") : null);
        groups(xml, menu, strings(product, "choiceGroups"));
        if (child(product, "foodInformation") != null) {
            JsonObject info = child(product, "foodInformation");
            xml.open("fai").el("un", str(info, "unit")).el("ua", str(info, "unitAmount")).el("dpu", str(info, "pricePerUnit"))
                    .el("dep", str(info, "deposit")).el("alc", str(info, "alcohol")).el("det", str(info, "details")).close();
        }
        if (!sizes.isEmpty()) {
            xml.open("sz");
            for (JsonObject size : sizes) {
                xml.open("pr").el("id", str(size, "id")).el("nm", str(size, "name")).el("pc", money(size, "price"))
                        .el("tc", size.has("pickupPrice") ? money(size, "pickupPrice") : null);
                if (size.has("choiceGroups")) groups(xml, menu, strings(size, "choiceGroups"));
                xml.close();
            }
            xml.close();
        }
        xml.close();
    }

    private static void groups(Xml xml, JsonObject menu, List<String> ids) {
        if (ids.isEmpty()) return;
        xml.open("ss");
        for (String id : ids) {
            for (JsonObject group : objects(menu, "choiceGroups")) {
                if (!id.equals(str(group, "id"))) continue;
                xml.open("sz").el("id", id).el("nm", str(group, "name")).el("tp", bool(group, "multiple") ? 2 : 1).open("cc");
                for (JsonObject choice : objects(group, "choices")) autoAdd(xml, "ch", choice);
                xml.close().close();
            }
        }
        xml.close();
    }

    private static void autoAdd(Xml xml, String tag, JsonObject product) {
        xml.open(tag).el("id", str(product, "id")).el("nm", str(product, "name")).el("ds", str(product, "description"))
                .el("pc", money(product, "price")).el("ah", integer(product, "orderMethod", 2)).close();
    }

    private Xml reviews(String restaurantId, int page) {
        store.restaurant(restaurantId);
        List<JsonObject> all = store.reviews(restaurantId);
        Xml xml = new Xml("reviews").open("list");
        for (JsonObject review : all.subList(Math.min(all.size(), page * REVIEWS_PER_PAGE), Math.min(all.size(), (page + 1) * REVIEWS_PER_PAGE))) {
            LocalDateTime time = LocalDateTime.parse(str(review, "time"), SERVER_TIME);
            xml.open("rv").el("nm", str(review, "name")).el("ds", str(review, "text")).el("tm", time.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")))
                    .el("ql", integer(review, "quality", 0)).el("dl", integer(review, "delivery", 0))
                    .el("om", "pickup".equals(str(review, "orderMode")) ? 1 : 0).el("su", time.getDayOfWeek().getValue() == 7).close();
        }
        return xml;
    }

    private Xml tippingMethods(JsonObject country) {
        Xml xml = new Xml("tpm").open("pms");
        for (JsonObject method : objects(country, "tippingMethods")) {
            xml.open("pm").el("id", str(method, "id")).el("nm", str(method, "name")).open("sps");
            if (bool(method, "banks")) for (JsonObject bank : objects(store.seed, "idealBanks")) {
                xml.open("sp").el("id", str(bank, "id")).el("nm", str(bank, "name")).close();
            }
            xml.close().close();
        }
        return xml;
    }

    /** The additives and allergens of a product, size or choice of the menu, found by id. */
    private Xml additivesAllergens(JsonObject r, String id) {
        JsonObject item = Store.menuItem(r, id);
        if (item == null) throw new Fail(4004, "Unknown menu item: " + id);
        if (!item.has("allergens") && Store.productOfSize(r, id) != null) item = Store.productOfSize(r, id);
        return new Xml("additivesallergens").list("allergens", "allergen", strings(item, "allergens"))
                .list("additives", "additive", strings(item, "additives")).el("verified", bool(r, "allergensVerified"));
    }

    private static Xml impressum(JsonObject r) {
        String colophon = String.join("\n", str(r, "legalName", str(r, "name")), str(r, "street") + " " + str(r, "number"),
                str(r, "postcode") + " " + str(r, "city"), str(r, "email", ""), str(r, "phone", ""), str(r, "registration", ""));
        return new Xml("impressum").el("colophon", colophon.trim());
    }
}
