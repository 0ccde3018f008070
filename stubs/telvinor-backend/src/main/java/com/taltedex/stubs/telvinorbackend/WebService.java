// Stand-in for telvinor's XML web service (a part of TelvinorBackend).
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Fail;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Req;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Res;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Xml;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The actions of the XML web service, each with the values in the order RequestHelper and XMLRequestHelper send
 * them (after the action), answered in the XML the app's result models read.
 */
final class WebService {
    private static final DateTimeFormatter VOUCHER_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final Store store;
    private final Random random = new Random();

    WebService(Store store) {
        this.store = store;
    }

    void actions(TelvinorBackend backend) {
        backend.action("restaurantlist", (req, v) -> restaurantList(v));
        backend.action("reversegeocode", (req, v) -> reverseGeocode(v));
        backend.action("geturls", (req, v) -> legalUrls(req));
        backend.action("getapis", (req, v) -> Res.json(200, apis(req)));
        backend.action("getbanks", (req, v) -> banks(new Xml("response").open("bs")));
        backend.action("getidealbanks", (req, v) -> {
            store.restaurant(v(v, 0));
            return banks(new Xml("bs"));
        });
        backend.action("login", (req, v) -> login(v));
        backend.action("createaccount", (req, v) -> createAccount(v));
        backend.action("resendverification", (req, v) -> resendVerification(v));
        backend.action("resetpassword", (req, v) -> resetPassword(v));
        backend.action("getuserinfo", (req, v) -> userInfo(store.authenticated(v(v, 0), v(v, 1))));
        backend.action("getaddresses", (req, v) -> addresses(byCredentials(v(v, 0), v(v, 1))));
        backend.action("personalinformation", (req, v) -> subscription(new Xml("pi"), v, "ns"));
        backend.action("newsletter", (req, v) -> subscription(new Xml("nl"), v, "ns"));
        backend.action("getallowances", (req, v) -> allowances(store.authenticated(v(v, 0), v(v, 1))));
        backend.action("getloyaltypoints", (req, v) -> loyaltyPoints(req, store.authenticated(v(v, 0), v(v, 1))));
        backend.action("recurringpayments", (req, v) -> recurringPayments(v));
        backend.action("deleterecurringpayment", (req, v) -> deleteRecurringPayment(v));
        backend.action("checkvoucher", (req, v) -> checkVoucher(v));
        backend.action("placeorder", this::placeOrder);
        backend.action("getorderstatus", (req, v) -> orderStatus(v));
        backend.action("orderdetails", this::orderDetails);
        backend.action("orderhistory", this::orderHistory);
        backend.action("importoldorders", (req, v) -> importOldOrders(v));
        backend.action("tippingplacepayment", this::placeTip);
        backend.action("tippingpaymentstatus", (req, v) -> {
            JsonObject tip = store.tip(v(v, 0));
            if (tip == null) throw new Fail(3117, "Unknown tip payment");
            return new Xml("ts").el("st", str(tip, "status"));
        });
        backend.paymentStatus((req, v) -> paymentStatus(v));
    }

    static String v(List<String> values, int index) {
        return index < values.size() && values.get(index) != null ? values.get(index) : "";
    }

    private static Double coordinate(String text) {
        try {
            return text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Restaurants and places.

    /** postcode or area id, latitude, longitude, country code, language, test restaurants (1/0). */
    private Xml restaurantList(List<String> v) {
        JsonObject country = store.country(v(v, 3));
        String iso = str(country, "iso");
        Double lat = coordinate(v(v, 1)), lng = coordinate(v(v, 2));
        // with coordinates, the place nearest to them (within the postcode when the seed knows it), else the postcode's first place
        JsonObject byPostcode = store.placeByPostcode(v(v, 0));
        JsonObject place = lat == null || lng == null ? null : store.nearestPlace(lat, lng, iso, byPostcode == null ? null : str(byPostcode, "postcode"));
        if (place == null) place = byPostcode;
        boolean knownFormat = v(v, 0).trim().matches(str(country, "postcodeRegex"));
        if (place == null && !knownFormat) throw new Fail(8, "Location not found: " + v(v, 0));
        if (place == null) place = obj("postcode", v(v, 0).trim());
        String postcode = knownFormat ? v(v, 0).trim() : str(place, "postcode");
        Double fromLat = lat != null ? lat : place.has("lat") ? num(place, "lat") : null;
        Double fromLng = lng != null ? lng : place.has("lng") ? num(place, "lng") : null;
        boolean tests = "1".equals(v(v, 5));
        LocalDateTime now = LocalDateTime.now(store.clock);
        Xml xml = new Xml("rl").open("cp").el("da", Store.normalize(postcode)).el("ps", str(place, "street")).el("pt", str(place, "city"))
                .el("ptd", postcode).close().open("rss");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.restaurants.values()) {
            if (!iso.equals(str(r, "country")) || (bool(r, "test") && !tests)) continue;
            double km = fromLat == null ? Double.MAX_VALUE : Store.distanceKm(fromLat, fromLng, num(r, "lat"), num(r, "lng"));
            JsonObject area = Store.delivers(r) ? Store.deliveryArea(r, postcode) : null;
            if (area == null && !(Store.picksUp(r) && km <= num(country, "pickupRadiusKm"))) continue;
            found.add(r);
            List<JsonObject> reviews = store.reviews(str(r, "id"));
            int deliveryStatus = area == null ? 2 : Store.openingStatus(r, "delivery", now);
            int pickupStatus = Store.openingStatus(r, "pickup", now);
            BigDecimal defaultCost = area == null ? null : Store.defaultCost(area);
            int duration = integer(area, "duration", 0);
            xml.open("rs").el("id", str(r, "id")).el("nm", str(r, "name")).el("ah", Cdn.orderMethod(r)).el("fr", str(r, "franchise"));
            Cdn.address(xml, r);
            xml.el("ps", area != null ? 1 : 2).list("cs", "c", strings(r, "cuisines")).el("hd", !objects(child(r, "menu"), "discounts").isEmpty())
                    .el("sc", bool(r, "stampCards")).el("et", duration).el("rt", Cdn.rating(reviews)).el("rc", reviews.size())
                    .el("ft", bool(r, "foodTracker")).el("ds", fromLat == null ? null : Math.round(km * 100) / 100.0).el("on", true)
                    .el("do", deliveryStatus).el("po", pickupStatus).el("tp", bool(r, "tip")).el("nw", bool(r, "new")).el("pr", bool(r, "promoted"))
                    .list("pms", "pm", objects(r, "paymentMethods").stream().map(m -> str(m, "id")).toList())
                    .el("dot", deliveryStatus == 1 ? Store.nextOpening(r, "delivery", now) : null)
                    .el("pot", pickupStatus == 1 ? Store.nextOpening(r, "pickup", now) : null)
                    .open("svs").el("sv", Cdn.rating(reviews), "t", "1").el("sv", fromLat == null ? null : Math.round(km * 1000), "t", "2")
                    .el("sv", defaultCost == null ? BigDecimal.ZERO : defaultCost, "t", "3").el("sv", duration, "t", "4")
                    .el("sv", money(area, "minimumOrder"), "t", "6").close()
                    .el("mdc", defaultCost).el("moc", area == null ? null : money(area, "minimumOrder")).el("di", bool(r, "dineIn"))
                    .el("sl", str(r, "slug")).el("pt", str(r, "partnerType", "restaurant"));
            if (area != null) {
                xml.open("dc");
                Cdn.costRanges(xml, "rgs", "rg", area);
                xml.close().open("etr").el("mn", Math.max(0, duration - 10)).el("mx", duration + 10).close();
            }
            xml.close();
        }
        xml.close();
        if (found.isEmpty()) xml.el("bm", "No restaurants deliver to " + postcode + " yet");
        return xml;
    }

    private Xml reverseGeocode(List<String> v) {
        Double lat = coordinate(v(v, 0)), lng = coordinate(v(v, 1));
        JsonObject place = lat == null || lng == null ? null : store.nearestPlace(lat, lng, str(store.country(v(v, 2)), "iso"));
        if (place == null) throw new Fail(8, "No address near these coordinates");
        return new Xml("reversegeocode").el("street", str(place, "street")).el("housenumber", str(place, "number"))
                .el("postcode", str(place, "postcode")).el("city", str(place, "city")).el("formattedaddress", Store.address(place));
    }

    private Xml legalUrls(Req req) {
        Xml xml = new Xml("gu").open("urls");
        for (JsonObject page : objects(store.seed, "legalPages")) {
            xml.open("it").el("typ", str(page, "type")).el("url", req.base() + "/legal/" + str(page, "type") + "?language=" + req.language()).close();
        }
        return xml;
    }

    /** The web service hosts a debug build can switch to: this server. */
    static JsonObject apis(Req req) {
        return obj("apis", List.of(obj("name", "Stand-in", "url", req.base())));
    }

    /** The iDEAL banks as {@code <bk>} elements of the given {@code <bs>}. */
    private Xml banks(Xml xml) {
        for (JsonObject bank : objects(store.seed, "idealBanks")) {
            xml.open("bk").el("ii", str(bank, "id")).el("in", str(bank, "name")).el("mw", str(bank, "website")).close();
        }
        return xml;
    }

    // Accounts.

    /** username or e-mail, password, verification code, social token, social type, client id, country code. */
    private Xml login(List<String> v) {
        JsonObject user;
        String social = v(v, 3).isEmpty() ? null : v(v, 4) + ":" + v(v, 3);
        if (social != null) {
            user = null;
            for (JsonObject candidate : store.users) {
                if (strings(candidate, "socialTokens").contains(social)) user = candidate;
            }
            if (user == null) {
                // The social network's profile of the token: its e-mail's account links once its password is entered.
                JsonObject profile = null;
                for (JsonObject candidate : objects(store.seed, "socialProfiles")) if (social.equals(str(candidate, "type") + ":" + str(candidate, "token"))) profile = candidate;
                JsonObject owner = profile == null ? null : store.user(str(profile, "email"));
                if (owner == null) return new Xml("ul").open("sm").el("code", 6).close();
                owner.addProperty("pendingSocialToken", social);
                return new Xml("ul").el("em", str(owner, "email")).el("un", str(owner, "email")).el("nm", str(owner, "name")).open("sm").el("code", 3).close();
            }
        } else {
            user = store.user(v(v, 0));
            if (user == null || !v(v, 1).equals(str(user, "password"))) throw new Fail(Store.CREDENTIALS_ERROR, "E-mail address or password is wrong");
        }
        if (!Store.verified(user)) throw new Fail(Store.EMAIL_NOT_VERIFIED, "Please verify your e-mail address first");
        Xml xml = new Xml("ul");
        if (bool(user, "twoFactor") && !secondFactor(user, v(v, 2))) {
            return xml.open("tfa").el("emailsent", true).el("minutestoexpire", 10).close();
        }
        int guestOrders = 0;
        for (JsonObject order : store.orders) if (!v(v, 5).isEmpty() && v(v, 5).equals(str(order, "clientId")) && str(order, "user") == null) guestOrders++;
        if (social == null && user.has("pendingSocialToken")) {
            List<String> tokens = new ArrayList<>(strings(user, "socialTokens"));
            tokens.add(str(user, "pendingSocialToken"));
            user.add("socialTokens", TelvinorBackend.array(tokens));
            user.remove("pendingSocialToken");
        }
        xml.el("em", str(user, "email")).el("un", str(user, "username", str(user, "email"))).el("nm", str(user, "name"))
                .el("tk", store.openSession(user)).el("oo", guestOrders).open("addresses");
        for (JsonObject address : objects(user, "addresses")) address(xml, address);
        xml.close();
        return social != null ? xml.open("sm").el("code", 0).close() : xml;
    }

    /** True when the code is the one last mailed and still valid; else mails (logs) a new one. */
    private synchronized boolean secondFactor(JsonObject user, String code) {
        if (!code.isEmpty() && code.equals(str(user, "pendingCode")) && System.currentTimeMillis() < user.get("pendingUntil").getAsLong()) {
            user.remove("pendingCode");
            return true;
        }
        if (!code.isEmpty()) throw new Fail(5104, "The verification code is wrong or expired");
        String fresh = String.format("%06d", random.nextInt(1_000_000));
        user.addProperty("pendingCode", fresh);
        user.addProperty("pendingUntil", System.currentTimeMillis() + 10 * 60_000);
        System.out.println("telvinor backend: verification code for " + str(user, "email") + ": " + fresh);
        return false;
    }

    private static void address(Xml xml, JsonObject a) {
        xml.open("ad").el("id", str(a, "id")).el("st", str(a, "street")).el("hn", str(a, "number")).el("pc", str(a, "postcode"))
                .el("tn", str(a, "city")).el("lat", num(a, "lat")).el("lng", num(a, "lng")).el("companyname", str(a, "company")).close();
    }

    /** name, e-mail, password, country code, language. */
    private Xml createAccount(List<String> v) {
        if (!v(v, 1).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(5106, "The e-mail address is not valid");
        if (v(v, 2).length() < 6) throw new Fail(5107, "The password needs at least 6 characters");
        if (v(v, 0).isBlank()) throw new Fail(5109, "The name is missing");
        JsonObject user = store.createUser(v(v, 0).trim(), v(v, 1).trim(), v(v, 2), str(store.country(v(v, 3)), "iso"));
        return new Xml("ua").el("id", str(user, "id")).el("fn", Store.firstName(user)).el("ln", Store.lastName(user))
                .el("em", str(user, "email")).el("tk", store.openSession(user)).el("av", Store.verified(user));
    }

    private Xml resendVerification(List<String> v) {
        JsonObject user = store.user(v(v, 0));
        if (user == null) throw new Fail(Store.CREDENTIALS_ERROR, "No account with this e-mail address");
        if (Store.verified(user)) throw new Fail(5108, "The account is verified already");
        System.out.println("telvinor backend: verification mail sent again to " + str(user, "email"));
        return new Xml("rv").el("ok", true);
    }

    private Xml resetPassword(List<String> v) {
        JsonObject user = store.user(v(v, 0));
        if (user == null) throw new Fail(3, "No account with this e-mail address");
        if (!Store.verified(user)) throw new Fail(Store.EMAIL_NOT_VERIFIED, "Please verify your e-mail address first");
        store.country(v(v, 1));
        System.out.println("telvinor backend: password reset mail sent to " + str(user, "email"));
        return new Xml("response").el("ok", 1);
    }

    /** The user of a name and either the password or a session token. */
    private JsonObject byCredentials(String name, String secret) {
        JsonObject user = store.user(name);
        if (user != null && !secret.isEmpty() && secret.equals(str(user, "password"))) return user;
        return store.authenticated(name, secret);
    }

    private Xml userInfo(JsonObject user) {
        Xml xml = new Xml("ui").el("em", str(user, "email")).el("fn", Store.firstName(user)).el("ln", Store.lastName(user))
                .el("pn", str(user, "phone")).open("ads");
        for (JsonObject a : objects(user, "addresses")) {
            xml.open("ad").el("id", str(a, "id")).el("st", str(a, "street")).el("hn", str(a, "number")).el("pc", str(a, "postcode"))
                    .el("ci", str(a, "city")).el("da", Store.normalize(str(a, "postcode"))).el("dn", str(a, "postcode"))
                    .el("pn", str(a, "phone", str(user, "phone"))).el("cn", str(a, "company")).close();
        }
        xml.close().open("als");
        for (JsonObject allowance : objects(user, "allowances")) {
            xml.open("al").el("id", str(allowance, "id")).el("am", money(allowance, "balance")).el("cn", str(allowance, "company")).close();
        }
        return xml.close();
    }

    private Xml addresses(JsonObject user) {
        Xml xml = new Xml("cs").el("fn", Store.firstName(user)).el("ln", Store.lastName(user));
        for (JsonObject address : objects(user, "addresses")) address(xml, address);
        return xml;
    }

    /** e-mail, signed in (1/0), subscribe (1/0, empty to only read), country, language: the newsletter subscription. */
    private synchronized Xml subscription(Xml xml, List<String> v, String tag) {
        JsonObject user = store.user(v(v, 0));
        List<String> guests = new ArrayList<>(strings(store.seed, "newsletterGuests"));
        boolean subscribed = user != null ? bool(user, "newsletter") : guests.contains(v(v, 0).toLowerCase());
        if (!v(v, 2).isEmpty()) {
            subscribed = "1".equals(v(v, 2));
            if (user != null) user.addProperty("newsletter", subscribed);
            else {
                guests.remove(v(v, 0).toLowerCase());
                if (subscribed) guests.add(v(v, 0).toLowerCase());
                store.seed.add("newsletterGuests", TelvinorBackend.array(guests));
            }
        }
        return xml.el(tag, subscribed);
    }

    private Xml allowances(JsonObject user) {
        Xml xml = new Xml("allowances").el("notification", 0).open("list");
        for (JsonObject allowance : objects(user, "allowances")) {
            BigDecimal balance = money(allowance, "balance");
            xml.open("allowance").el("type", integer(allowance, "type", 0)).el("balance", balance).el("limit", money(allowance, "limit"))
                    .el("available", balance.signum() > 0).close();
        }
        return xml;
    }

    private Xml loyaltyPoints(Req req, JsonObject user) {
        return new Xml("loyaltypoints").el("points", integer(user, "loyaltyPoints", 0)).el("url", req.base() + "/loyalty?user=" + str(user, "id"));
    }

    /** client id, e-mail, token, country: the payment methods whose details the signed-in user saved; the account's password unlocks them. */
    private Xml recurringPayments(List<String> v) {
        JsonObject country = store.country(v(v, 3));
        JsonObject user = v(v, 1).isEmpty() ? null : store.authenticated(v(v, 1), v(v, 2));
        List<String> recurring = strings(country, "recurringPaymentMethods");
        List<String> saved = user == null ? List.of() : strings(user, "savedPaymentMethods").stream().filter(recurring::contains).toList();
        return new Xml("rp").list("av", "id", List.of()).list("ar", "id", saved);
    }

    private synchronized Xml deleteRecurringPayment(List<String> v) {
        JsonObject user = store.authenticated(v(v, 2), v(v, 3));
        List<String> saved = new ArrayList<>(strings(user, "savedPaymentMethods"));
        if (!saved.remove(v(v, 0))) throw new Fail(3116, "No saved payment of this method");
        user.add("savedPaymentMethods", TelvinorBackend.array(saved));
        return new Xml("response").el("ok", 1);
    }

    // Vouchers.

    private JsonObject voucher(String code) {
        for (JsonObject voucher : store.vouchers) if (code.equalsIgnoreCase(str(voucher, "code"))) return voucher;
        throw new Fail(1301, "This voucher code does not exist");
    }

    /** The voucher's rules that do not depend on the basket. */
    private JsonObject validVoucher(String code, String restaurantId, String email) {
        JsonObject voucher = voucher(code);
        LocalDateTime now = LocalDateTime.now(store.clock);
        if (now.isBefore(LocalDateTime.parse(str(voucher, "start"), Cdn.SERVER_TIME))) throw new Fail(1317, "This voucher is not valid yet");
        if (now.isAfter(LocalDateTime.parse(str(voucher, "end"), Cdn.SERVER_TIME))) throw new Fail(1302, "This voucher has expired");
        List<String> restaurants = strings(voucher, "restaurants");
        if (!restaurants.isEmpty() && !restaurants.contains(restaurantId)) throw new Fail(1311, "This voucher is not valid at this restaurant");
        if (bool(voucher, "singleUse") && strings(voucher, "usedBy").contains(email.toLowerCase())) throw new Fail(1309, "This voucher was used already");
        if (isCredit(voucher) && money(voucher, "credit").signum() <= 0) throw new Fail(1303, "This voucher has no credit left");
        return voucher;
    }

    private static boolean isCredit(JsonObject voucher) {
        return "credit".equals(str(voucher, "type"));
    }

    /** code, site code, restaurant id, e-mail, customer id, product ids (";"-joined). */
    private synchronized Xml checkVoucher(List<String> v) {
        JsonObject voucher = validVoucher(v(v, 0), v(v, 2), v(v, 3));
        String requiredSize = str(voucher, "sizeId", "");
        if (!requiredSize.isEmpty() && !List.of(v(v, 5).split(";")).contains(requiredSize)) throw new Fail(1310, "This voucher needs a certain product in the basket");
        return new Xml("vo").el("vid", str(voucher, "code")).el("vtp", isCredit(voucher) ? 1 : 2).el("vnm", str(voucher, "name"))
                .el("vdn", str(voucher, "description")).el("vsd", time(voucher, "start")).el("ved", time(voucher, "end"))
                .el("vda", money(voucher, "amount")).el("vdp", money(voucher, "percentage")).el("vma", money(voucher, "minimumOrder"))
                .el("vpr", requiredSize).el("vcr", money(voucher, "credit")).el("vca", money(voucher, "initialCredit"));
    }

    private static String time(JsonObject voucher, String key) {
        return LocalDateTime.parse(str(voucher, key), Cdn.SERVER_TIME).format(VOUCHER_TIME);
    }

    // Orders.

    /**
     * The 37 values of PlaceOrderRequestParameters after the action. The order is checked against the restaurant's
     * opening times, menu, delivery areas and payment methods (with a bank where the method has banks), the voucher and
     * the allowance, then priced and kept.
     */
    private synchronized Xml placeOrder(Req req, List<String> v) {
        JsonObject r = store.restaurant(v(v, 11));
        // with the saved details ("2") the account's password comes instead of the session token, and unlocks them
        boolean savedDetails = "2".equals(v(v, 27));
        JsonObject user = savedDetails ? store.user(v(v, 23)) : store.optionalUser(v(v, 23), v(v, 24));
        if (savedDetails && (user == null || !v(v, 24).equals(str(user, "password")) || !strings(user, "savedPaymentMethods").contains(v(v, 17)))) {
            throw new Fail(3112, "The saved payment details need the account's password");
        }
        int orderMode = Integer.parseInt(v(v, 26).isEmpty() ? "1" : v(v, 26));
        String mode = orderMode == 1 ? "delivery" : "pickup";
        if (orderMode == 1 ? !Store.delivers(r) : !Store.picksUp(r) || (orderMode == 4 && !bool(r, "dineIn"))) {
            throw new Fail(9001, "The restaurant does not take this kind of order");
        }
        LocalDateTime now = LocalDateTime.now(store.clock);
        String orderTime = v(v, 7).isEmpty() ? "ASAP" : v(v, 7);
        if (orderTime.equals("ASAP") ? Store.openingStatus(r, mode, now) != 0 : !opensAt(r, mode, now, orderTime)) {
            throw new Fail(9001, "The restaurant is closed at " + orderTime);
        }
        JsonArray items = new JsonArray();
        List<JsonObject> units = new ArrayList<>();
        BigDecimal subtotal = BigDecimal.ZERO, minimumBase = BigDecimal.ZERO;
        for (String line : v(v, 12).split(";")) {
            if (line.isBlank()) continue;
            String[] ids = line.split(",");
            JsonObject product = Store.productOfSize(r, ids[0]);
            JsonObject size = Store.menuItem(r, ids[0]);
            if (product == null || bool(product, "soldOut") || !allows(integer(product, "orderMethod", 2), orderMode)) {
                throw new Fail(9002, "A product is not available: " + ids[0]);
            }
            BigDecimal price = price(size, orderMode);
            JsonArray choices = new JsonArray();
            for (int i = 1; i < ids.length; i++) {
                JsonObject choice = Store.menuItem(r, ids[i]);
                if (choice == null || !choiceOf(r, product, size, ids[i])) throw new Fail(9002, "A choice is not available: " + ids[i]);
                price = price.add(money(choice, "price"));
                choices.add(obj("id", ids[i], "name", str(choice, "name"), "price", money(choice, "price").toPlainString()));
            }
            String name = str(product, "name") + (size == product ? "" : " (" + str(size, "name") + ")");
            items.add(obj("id", ids[0], "name", name, "price", price.toPlainString(), "choices", choices));
            units.add(obj("size", ids[0], "price", price.toPlainString()));
            subtotal = subtotal.add(price);
            if (!bool(product, "excludedFromMinimum")) minimumBase = minimumBase.add(price);
        }
        if (items.isEmpty()) throw new Fail(9002, "The basket is empty");
        BigDecimal menuDiscount = menuDiscount(r, units, subtotal, orderMode, now), discounted = subtotal.subtract(menuDiscount);
        JsonObject bag = child(child(r, "menu"), "plasticBag");
        BigDecimal bagPrice = bag != null && allows(integer(bag, "orderMethod", 2), orderMode) ? money(bag, "price") : BigDecimal.ZERO;
        BigDecimal deliveryCost = BigDecimal.ZERO.setScale(2);
        JsonObject area = null;
        if (orderMode == 1) {
            area = Store.deliveryArea(r, v(v, 3).isEmpty() ? v(v, 20) : v(v, 3));
            if (area == null) throw new Fail(9003, "The restaurant does not deliver to " + v(v, 3));
            if (minimumBase.compareTo(money(area, "minimumOrder")) < 0) throw new Fail(9004, "The minimum order amount is " + money(area, "minimumOrder"));
            for (JsonObject range : objects(area, "costs")) {
                if (discounted.compareTo(money(range, "from")) >= 0 && (!range.has("to") || discounted.compareTo(money(range, "to")) < 0)) deliveryCost = money(range, "cost");
            }
        }
        // the order's value before vouchers: products less menu discounts, the bag and delivery; vouchers apply to it
        BigDecimal orderSubtotal = discounted.add(bagPrice).add(deliveryCost);
        BigDecimal discount = BigDecimal.ZERO.setScale(2);
        JsonObject voucher = null;
        if (!v(v, 28).isEmpty()) {
            voucher = validVoucher(v(v, 28), str(r, "id"), v(v, 6));
            if (orderSubtotal.compareTo(money(voucher, "minimumOrder")) < 0) throw new Fail(1306, "The voucher needs an order of " + money(voucher, "minimumOrder"));
            discount = (isCredit(voucher) ? money(voucher, "credit")
                    : orderSubtotal.multiply(money(voucher, "percentage")).divide(HUNDRED, 2, RoundingMode.HALF_UP).add(money(voucher, "amount"))).min(orderSubtotal);
        }
        JsonObject method = null, countryMethod = null;
        for (JsonObject m : objects(r, "paymentMethods")) if (str(m, "id").equals(v(v, 17))) method = m;
        for (JsonObject m : objects(store.country(str(r, "country")), "paymentMethods")) if (str(m, "id").equals(v(v, 17))) countryMethod = m;
        if (method == null || countryMethod == null) throw new Fail(3112, "The restaurant does not accept this payment method");
        if (bool(countryMethod, "banks") && objects(store.seed, "idealBanks").stream().noneMatch(bank -> str(bank, "id").equals(v(v, 18)))) {
            throw new Fail(1901, "Choose a bank for " + str(countryMethod, "slug"));
        }
        BigDecimal beforeFee = orderSubtotal.subtract(discount);
        BigDecimal fee = money(method, "fixedFee").add(beforeFee.multiply(money(method, "percentageFee")).divide(HUNDRED, 2, RoundingMode.HALF_UP));
        BigDecimal total = beforeFee.add(fee);
        BigDecimal allowance = v(v, 34).isEmpty() ? BigDecimal.ZERO : new BigDecimal(v(v, 34)).setScale(2, RoundingMode.HALF_UP);
        JsonObject allowanceSource = null;
        if (allowance.signum() > 0) {
            if (user == null) throw new Fail(3401, "Sign in to pay with an allowance");
            for (JsonObject a : objects(user, "allowances")) if (money(a, "balance").compareTo(allowance) >= 0) allowanceSource = a;
            if (allowanceSource == null || allowance.compareTo(total) > 0) throw new Fail(3402, "The allowance does not cover " + allowance);
        }
        String email = user != null ? str(user, "email") : v(v, 6);
        if ("1".equals(v(v, 36))) {
            for (JsonObject earlier : store.orders) {
                if (email.equalsIgnoreCase(str(earlier, "email")) && str(r, "id").equals(str(earlier, "restaurant"))
                        && v(v, 12).equals(str(earlier, "contents")) && LocalDateTime.parse(str(earlier, "time"), Cdn.SERVER_TIME).isAfter(now.minusMinutes(15))) {
                    Xml error = new Xml("response").open("er").el("ec", 10001).el("et", "This order was placed a moment ago").open("oe");
                    return orderFields(error, req, earlier);
                }
            }
        }
        if (voucher != null) {
            if (isCredit(voucher)) voucher.addProperty("credit", money(voucher, "credit").subtract(discount).toPlainString());
            JsonArray used = voucher.has("usedBy") ? voucher.getAsJsonArray("usedBy") : new JsonArray();
            used.add(email.toLowerCase());
            voucher.add("usedBy", used);
        }
        if (allowanceSource != null) allowanceSource.addProperty("balance", money(allowanceSource, "balance").subtract(allowance).toPlainString());
        if (user != null && "1".equals(v(v, 10))) user.addProperty("newsletter", true);
        // saved details pay at once, without the provider's page
        boolean online = bool(countryMethod, "online") && total.subtract(allowance).signum() > 0 && !savedDetails;
        int number = store.orders.size() + 1;
        JsonObject order = obj("id", "O" + number, "number", Long.toString(1_000_000L * number + random.nextInt(1_000_000), 36).toUpperCase(),
                "invoiceKey", java.util.UUID.randomUUID().toString(), "user", user == null ? null : email, "email", email,
                "name", v(v, 0), "company", v(v, 1), "street", v(v, 2), "postcode", v(v, 3), "city", v(v, 4), "phone", v(v, 5),
                "restaurant", str(r, "id"), "contents", v(v, 12), "items", items, "orderMode", orderMode, "orderTime", orderTime,
                "note", v(v, 9), "newsletter", "1".equals(v(v, 10)), "clientId", v(v, 16).isEmpty() ? "C" + random.nextInt(1_000_000) : v(v, 16), "paymentMethod", v(v, 17),
                "voucherCode", voucher == null ? null : str(voucher, "code"), "discount", discount.toPlainString(),
                "menuDiscount", menuDiscount.toPlainString(), "bag", bagPrice.toPlainString(), "subPaymentMethod", v(v, 18), "payWith", v(v, 8), "savedDetails", savedDetails,
                "deliveryCost", deliveryCost.toPlainString(), "transactionCost", fee.toPlainString(), "allowance", allowance.toPlainString(),
                "total", total.toPlainString(), "time", now.format(Cdn.SERVER_TIME), "status", online ? "awaitingPayment" : "confirmed",
                "eta", !"ASAP".equals(orderTime) ? orderTime : now.plusMinutes(area != null ? integer(area, "duration", 30) : 15).toLocalTime().withNano(0).withSecond(0).toString());
        store.addOrder(order);
        Xml xml = orderFields(new Xml("order"), req, order).el("ik", str(order, "invoiceKey")).el("rp", savedDetails ? 1 : 0);
        return online ? xml.el("pu", req.base() + "/pay/" + str(order, "invoiceKey")).el("ep", "1") : xml;
    }

    /**
     * The menu's discounts of the day and order mode: each takes the dearest of its products, productNumber at a time
     * (as often as they last when it repeats), off by a percentage, down to a price, or by an amount.
     */
    private static BigDecimal menuDiscount(JsonObject r, List<JsonObject> units, BigDecimal productsTotal, int orderMode, LocalDateTime now) {
        BigDecimal total = BigDecimal.ZERO;
        String weekday = String.valueOf(now.getDayOfWeek().getValue() % 7 + 1);
        for (JsonObject discount : objects(child(r, "menu"), "discounts")) {
            List<String> days = strings(discount, "weekdays");
            if (!allows(integer(discount, "orderMethod", 2), orderMode) || (!days.isEmpty() && !days.contains(weekday))
                    || productsTotal.compareTo(money(discount, "minimumAmount")) < 0) continue;
            List<BigDecimal> prices = new ArrayList<>();
            for (JsonObject unit : units) if (strings(discount, "productIds").contains(str(unit, "size"))) prices.add(money(unit, "price"));
            prices.sort(java.util.Comparator.reverseOrder());
            int needed = Math.max(integer(discount, "productNumber", 1), 1);
            for (int taken = 0; prices.size() - taken >= needed && (taken == 0 || bool(discount, "repeat")); taken += needed) {
                BigDecimal price = prices.subList(taken, taken + needed).stream().reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal off = money(discount, "percentage").signum() > 0 ? price.multiply(money(discount, "percentage")).divide(HUNDRED, 2, RoundingMode.HALF_UP)
                        : money(discount, "price").signum() > 0 ? price.subtract(money(discount, "price")).max(BigDecimal.ZERO) : money(discount, "amount");
                total = total.add(off.min(price));
            }
        }
        return total;
    }

    /** What the order is placed with names it: a tip at the checkout comes with this instead of the order id. */
    private static String information(JsonObject order) {
        return "Order " + str(order, "number") + ": " + ("ASAP".equals(str(order, "orderTime")) ? "expected at " + str(order, "eta") : "ordered for " + str(order, "orderTime"));
    }

    private static Xml orderFields(Xml xml, Req req, JsonObject order) {
        return xml.el("on", str(order, "number")).el("oi", information(order)).el("fu", req.base() + "/foodtracker/" + str(order, "number"))
                .el("fs", req.base() + "/foodtracker/" + str(order, "number") + "?share=1").el("ci", str(order, "clientId"))
                .el("ac", str(order, "clientId"));
    }

    private static boolean allows(int orderMethod, int orderMode) {
        return orderMethod == 2 || (orderMethod == 1 ? orderMode == 1 : orderMode != 1);
    }

    private static BigDecimal price(JsonObject size, int orderMode) {
        return orderMode != 1 && size.has("pickupPrice") ? money(size, "pickupPrice") : money(size, "price");
    }

    /** Whether the choice belongs to a choice group of the size (or, without its own groups, of the product). */
    private static boolean choiceOf(JsonObject r, JsonObject product, JsonObject size, String choiceId) {
        List<String> groups = size.has("choiceGroups") ? strings(size, "choiceGroups") : strings(product, "choiceGroups");
        for (JsonObject group : objects(child(r, "menu"), "choiceGroups")) {
            if (!groups.contains(str(group, "id"))) continue;
            for (JsonObject choice : objects(group, "choices")) if (choiceId.equals(str(choice, "id"))) return true;
        }
        return false;
    }

    /** Whether a "HH:mm" time of today lies in an opening window and is still to come. */
    private static boolean opensAt(JsonObject r, String mode, LocalDateTime now, String time) {
        LocalTime wanted;
        try {
            wanted = LocalTime.parse(time);
        } catch (RuntimeException e) {
            return false;
        }
        if (wanted.isBefore(now.toLocalTime())) return false;
        for (String[] window : Store.windows(r, mode, Store.calendarDay(now))) {
            if (!wanted.isBefore(LocalTime.parse(window[0])) && !wanted.isAfter(LocalTime.parse(window[1]))) return true;
        }
        return false;
    }

    /** unique payment id, billing agreement, payment method, user name, credentials: the order, once its payment is in. */
    private synchronized Xml orderStatus(List<String> v) {
        JsonObject order = store.order(v(v, 0));
        if (order == null) throw new Fail(3117, "Unknown payment");
        if ("awaitingPayment".equals(str(order, "status"))) throw new Fail(3115, "The payment has not been completed");
        return new Xml("order").el("on", str(order, "number")).el("ci", str(order, "clientId"));
    }

    /**
     * The online payment status, after the payment method's name: the invoice key, then the method's values (Google Pay:
     * token, ...; credit card: save the details "1", user name, credentials).
     */
    private synchronized Xml paymentStatus(List<String> v) {
        JsonObject order = store.order(v(v, 0));
        if (order == null) throw new Fail(3117, "Unknown payment");
        String method = str(order, "paymentMethod");
        boolean paid = "30".equals(method) ? !v(v, 1).isEmpty() : "authorised".equals(str(order, "status")) || "confirmed".equals(str(order, "status"));
        if (!paid) throw new Fail(3112, "The payment was not accepted");
        order.addProperty("status", "confirmed");
        if ("18".equals(method) && "1".equals(v(v, 1)) && str(order, "user") != null) {
            JsonObject user = store.user(str(order, "user"));
            List<String> saved = new ArrayList<>(strings(user, "savedPaymentMethods"));
            if (!saved.contains("18")) saved.add("18");
            user.add("savedPaymentMethods", TelvinorBackend.array(saved));
        }
        return new Xml("response").el("ok", 1);
    }

    /** user name, credentials, order id, client id, country: an order of the signed-in user or of this device. */
    private Xml orderDetails(Req req, List<String> v) {
        JsonObject user = store.optionalUser(v(v, 0), v(v, 1));
        JsonObject order = store.order(v(v, 2));
        boolean mine = order != null && (user != null ? str(user, "email").equalsIgnoreCase(str(order, "user"))
                : !v(v, 3).isEmpty() && v(v, 3).equals(str(order, "clientId")));
        if (!mine) throw new Fail(7001, "Unknown order: " + v(v, 2));
        return details(new Xml("od"), req, order);
    }

    /** user name, credentials, client id, country: the orders of the signed-in user, else the guest orders of this device. */
    private Xml orderHistory(Req req, List<String> v) {
        JsonObject user = store.optionalUser(v(v, 0), v(v, 1));
        String iso = str(store.country(v(v, 3)), "iso");
        Xml xml = new Xml("oh");
        for (JsonObject order : store.orders) {
            boolean mine = user != null ? str(user, "email").equalsIgnoreCase(str(order, "user"))
                    : !v(v, 2).isEmpty() && v(v, 2).equals(str(order, "clientId")) && str(order, "user") == null;
            if (mine && iso.equals(str(store.restaurant(str(order, "restaurant")), "country"))) details(xml.open("od"), req, order).close();
        }
        return xml;
    }

    private Xml details(Xml xml, Req req, JsonObject order) {
        JsonObject r = store.restaurant(str(order, "restaurant"));
        xml.el("id", str(order, "id")).el("on", str(order, "number")).el("oi", str(order, "orderTime"))
                .el("ri", str(r, "id")).el("rn", str(r, "name")).el("rl", str(r, "logo", "")).open("ps");
        for (JsonObject item : objects(order, "items")) {
            xml.open("pr").el("id", str(item, "id")).el("nm", str(item, "name")).el("pc", money(item, "price")).open("ads");
            for (JsonObject choice : objects(item, "choices")) {
                xml.open("ad").el("id", str(choice, "id")).el("nm", str(choice, "name")).el("pc", money(choice, "price")).close();
            }
            xml.close().close();
        }
        return xml.close().el("dn", str(order, "note", "")).el("st", str(order, "street")).el("pc", str(order, "postcode"))
                .el("ci", str(order, "city")).el("cn", str(order, "company")).el("di", money(order, "menuDiscount")).el("vo", money(order, "discount"))
                .el("tp", money(order, "allowance")).el("dc", money(order, "deliveryCost")).el("tc", money(order, "transactionCost"))
                .el("to", money(order, "total")).el("pm", str(order, "paymentMethod")).el("fu", req.base() + "/foodtracker/" + str(order, "number"))
                .el("ah", integer(order, "orderMode", 1)).el("ta", money(order, "tip")).el("tdp", bool(r, "tipping") ? 1 : 0).el("dt", str(order, "time"))
                .el("wo", false).el("un", str(order, "name")).el("ue", str(order, "email"));
    }

    /**
     * order id, order information, amount, payment method, sub method, return url, Google Pay token, user, credentials,
     * client id, country code: a tip for the courier of an order; Google Pay pays at once, other methods on the payment page.
     */
    private synchronized Xml placeTip(Req req, List<String> v) {
        JsonObject country = store.country(v(v, 10));
        JsonObject order = !v(v, 0).isEmpty() ? store.order(v(v, 0)) : store.orders.stream().filter(o -> information(o).equals(v(v, 1))).findFirst().orElse(null);
        if (order == null || !bool(store.restaurant(str(order, "restaurant")), "tipping")) throw new Fail(3118, "This order takes no tips");
        if (objects(country, "tippingMethods").stream().noneMatch(m -> v(v, 3).equals(str(m, "id")))) throw new Fail(3112, "This payment method takes no tips");
        BigDecimal amount;
        try {
            amount = new BigDecimal(v(v, 2)).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(3119, "Not an amount: " + v(v, 2));
        }
        if (amount.signum() <= 0) throw new Fail(3119, "A tip must be more than nothing");
        boolean googlePay = "30".equals(v(v, 3)) && !v(v, 6).isEmpty();
        JsonObject tip = obj("invoiceKey", java.util.UUID.randomUUID().toString(), "order", str(order, "id"), "amount", amount.toPlainString(),
                "paymentMethod", v(v, 3), "returnUrl", v(v, 5), "status", googlePay ? "success" : "pending");
        store.tips.add(tip);
        if (googlePay) order.addProperty("tip", amount.toPlainString());
        Xml xml = new Xml("tp").el("ik", str(tip, "invoiceKey"));
        return googlePay ? xml : xml.el("url", req.base() + "/pay/" + str(tip, "invoiceKey"));
    }

    /** user name, credentials, country, client id, site code: the guest orders of this device join the account. */
    private synchronized Xml importOldOrders(List<String> v) {
        JsonObject user = byCredentials(v(v, 0), v(v, 1));
        store.country(v(v, 2));
        for (JsonObject order : store.orders) {
            if (str(order, "user") == null && v(v, 3).equals(str(order, "clientId"))) order.addProperty("user", str(user, "email"));
        }
        return new Xml("response").el("ok", 1);
    }
}
