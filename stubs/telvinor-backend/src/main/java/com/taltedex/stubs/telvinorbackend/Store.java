// Stand-in for the data telvinor's servers keep (a part of TelvinorBackend).
package com.taltedex.stubs.telvinorbackend;

import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.bool;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.child;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.num;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.objects;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.str;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Fail;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed data and what requests change: accounts and their sessions, orders, reviews, voucher use. Times are the
 * local times of the clock, the machine's unless the backend was given another; the app reads the clock's time
 * from the Date header of every answer.
 */
final class Store {
    static final int CREDENTIALS_ERROR = 5101;
    static final int TOKEN_INVALID = 5103;
    static final int EMAIL_NOT_VERIFIED = 5;

    final JsonObject seed;
    /** The clock of every "now" the answers reckon with (orders, opening states, tracker, menus' server time) and of their Date header. */
    final Clock clock;
    final List<JsonObject> countries;
    final List<JsonObject> places;
    final Map<String, JsonObject> restaurants = new LinkedHashMap<>();
    final List<JsonObject> users;
    final List<JsonObject> vouchers;
    final List<JsonObject> reviews;
    final List<JsonObject> orders;
    final List<JsonObject> tips = new ArrayList<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** When the data of each restaurant's CDN answers (by restaurant id, "*" for the rest) last changed. */
    final Map<String, ZonedDateTime> modified = new LinkedHashMap<>();

    Store(JsonObject seed, Clock clock) {
        this.seed = seed;
        this.clock = clock;
        countries = objects(seed, "countries");
        places = objects(seed, "places");
        for (JsonObject restaurant : objects(seed, "restaurants")) restaurants.put(str(restaurant, "id"), restaurant);
        users = objects(seed, "users");
        vouchers = objects(seed, "vouchers");
        reviews = objects(seed, "reviews");
        orders = objects(seed, "orders");
        for (JsonObject user : users) if (str(user, "token") != null) sessions.put(str(user, "token"), str(user, "email"));
        modified.put("*", ZonedDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS));
    }

    String credential(boolean tablet) {
        return str(child(seed, "credentials"), tablet ? "tablet" : "phone");
    }

    // Countries and places.

    JsonObject country(String code) {
        for (JsonObject country : countries) {
            if (code != null && (code.equalsIgnoreCase(str(country, "internalCode")) || code.equalsIgnoreCase(str(country, "iso")))) return country;
        }
        throw new Fail(3, "Unknown country: " + code);
    }

    JsonObject restaurant(String id) {
        JsonObject restaurant = restaurants.get(id);
        if (restaurant == null) throw new Fail(4, "Unknown restaurant: " + id);
        return restaurant;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The place nearest to the coordinates within 5 km, in the country when one is given. */
    JsonObject nearestPlace(double lat, double lng, String countryIso) {
        return nearestPlace(lat, lng, countryIso, null);
    }

    /** The place nearest to the coordinates within 5 km, in the country and with the postcode when they are given. */
    JsonObject nearestPlace(double lat, double lng, String countryIso, String postcode) {
        JsonObject best = null;
        double bestKm = 5;
        for (JsonObject place : places) {
            if (countryIso != null && !countryIso.isEmpty() && !countryIso.equalsIgnoreCase(str(place, "country"))) continue;
            if (postcode != null && !normalize(str(place, "postcode")).equals(normalize(postcode))) continue;
            double km = distanceKm(lat, lng, num(place, "lat"), num(place, "lng"));
            if (km <= bestKm) {
                best = place;
                bestKm = km;
            }
        }
        return best;
    }

    JsonObject placeByPostcode(String postcode) {
        String wanted = normalize(postcode);
        for (JsonObject place : places) if (normalize(str(place, "postcode")).equals(wanted)) return place;
        return null;
    }

    static String normalize(String postcode) {
        return postcode == null ? "" : postcode.replace(" ", "").toUpperCase();
    }

    static String address(JsonObject place) {
        String number = str(place, "number");
        return str(place, "street") + (number == null ? "" : " " + number) + ", " + str(place, "postcode") + " " + str(place, "city");
    }

    // Delivery areas and opening times.

    /** The restaurant's delivery area that lists the postcode, or null; the area's id is the postcode without spaces. */
    static JsonObject deliveryArea(JsonObject restaurant, String postcode) {
        String wanted = normalize(postcode);
        for (JsonObject area : objects(restaurant, "deliveryAreas")) {
            for (String covered : strings(area, "postcodes")) if (normalize(covered).equals(wanted)) return area;
        }
        return null;
    }

    /** The delivery cost at the area's minimum order value: the band that covers that value, else the first band. */
    static java.math.BigDecimal defaultCost(JsonObject area) {
        java.math.BigDecimal minimum = TelvinorBackend.money(area, "minimumOrder"), cost = null;
        for (JsonObject range : objects(area, "costs")) {
            boolean covers = minimum.compareTo(TelvinorBackend.money(range, "from")) >= 0 && (!range.has("to") || minimum.compareTo(TelvinorBackend.money(range, "to")) < 0);
            if (covers || cost == null) cost = TelvinorBackend.money(range, "cost");
            if (covers) break;
        }
        return cost;
    }

    static boolean delivers(JsonObject restaurant) {
        return !"pickup".equals(str(restaurant, "orderModes"));
    }

    static boolean picksUp(JsonObject restaurant) {
        return !"delivery".equals(str(restaurant, "orderModes"));
    }

    /** The opening windows of a mode ("delivery" or "pickup") on a Calendar.DAY_OF_WEEK day. */
    static List<String[]> windows(JsonObject restaurant, String mode, int calendarDay) {
        List<String[]> out = new ArrayList<>();
        JsonObject hours = child(restaurant, "hours");
        if (strings(hours, "closedDays").contains(String.valueOf(calendarDay))) return out;
        JsonArray list = hours == null || !hours.has(mode) ? new JsonArray() : hours.getAsJsonArray(mode);
        for (int i = 0; i < list.size(); i++) {
            JsonArray window = list.get(i).getAsJsonArray();
            out.add(new String[]{window.get(0).getAsString(), window.get(1).getAsString()});
        }
        return out;
    }

    /** When the order is expected: its eta on the day it was placed, or on the next day when that time had passed (after midnight). */
    static LocalDateTime expected(JsonObject order) {
        LocalDateTime placed = LocalDateTime.parse(str(order, "time"), Cdn.SERVER_TIME), eta = placed.toLocalDate().atTime(LocalTime.parse(str(order, "eta")));
        return eta.isBefore(placed.withSecond(0).withNano(0)) ? eta.plusDays(1) : eta;
    }

    static int calendarDay(LocalDateTime time) {
        return time.getDayOfWeek().getValue() % 7 + 1;
    }

    /** 0 open, 1 opens later today (pre-order), 2 closed, as the restaurant list and restaurant answers code it. */
    static int openingStatus(JsonObject restaurant, String mode, LocalDateTime now) {
        if (mode.equals("delivery") ? !delivers(restaurant) : !picksUp(restaurant)) return 2;
        int status = 2;
        for (String[] window : windows(restaurant, mode, calendarDay(now))) {
            LocalTime start = LocalTime.parse(window[0]), end = LocalTime.parse(window[1]);
            LocalTime time = now.toLocalTime();
            if (!time.isBefore(start) && time.isBefore(end)) return 0;
            if (time.isBefore(start)) status = 1;
        }
        return status;
    }

    /** The start of the next window still to come today, or null. */
    static String nextOpening(JsonObject restaurant, String mode, LocalDateTime now) {
        for (String[] window : windows(restaurant, mode, calendarDay(now))) {
            if (now.toLocalTime().isBefore(LocalTime.parse(window[0]))) return window[0];
        }
        return null;
    }

    // Menus.

    /** A product, size or choice of the restaurant's menu by id, or null. */
    static JsonObject menuItem(JsonObject restaurant, String id) {
        JsonObject menu = child(restaurant, "menu");
        for (JsonObject category : objects(menu, "categories")) {
            for (JsonObject product : objects(category, "products")) {
                if (id.equals(str(product, "id"))) return product;
                for (JsonObject size : objects(product, "sizes")) if (id.equals(str(size, "id"))) return size;
            }
        }
        for (JsonObject group : objects(menu, "choiceGroups")) {
            for (JsonObject choice : objects(group, "choices")) if (id.equals(str(choice, "id"))) return choice;
        }
        return null;
    }

    /** The product that a size id (or the id of a product without sizes) orders, or null. */
    static JsonObject productOfSize(JsonObject restaurant, String sizeId) {
        for (JsonObject category : objects(child(restaurant, "menu"), "categories")) {
            for (JsonObject product : objects(category, "products")) {
                List<JsonObject> sizes = objects(product, "sizes");
                if (sizes.isEmpty() ? sizeId.equals(str(product, "id")) : sizes.stream().anyMatch(s -> sizeId.equals(str(s, "id")))) return product;
            }
        }
        return null;
    }

    // Accounts.

    JsonObject user(String emailOrName) {
        for (JsonObject user : users) {
            if (emailOrName != null && (emailOrName.equalsIgnoreCase(str(user, "email")) || emailOrName.equalsIgnoreCase(str(user, "username")))) {
                return user;
            }
        }
        return null;
    }

    /** The signed-in user whose session token this is; the name, when given, must be that user's. */
    synchronized JsonObject authenticated(String emailOrName, String token) {
        String email = token == null ? null : sessions.get(token);
        JsonObject user = user(email);
        if (user == null || (emailOrName != null && !emailOrName.isEmpty() && user(emailOrName) != user)) {
            throw new Fail(TOKEN_INVALID, "The session is not valid");
        }
        return user;
    }

    /** authenticated, or null for a guest (no name and no token). */
    JsonObject optionalUser(String emailOrName, String token) {
        return (emailOrName == null || emailOrName.isEmpty()) && (token == null || token.isEmpty()) ? null : authenticated(emailOrName, token);
    }

    /** A new session for the user: its token. */
    synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "email"));
        return token;
    }

    synchronized JsonObject createUser(String name, String email, String password, String countryIso) {
        if (user(email) != null) throw new Fail(5102, "An account with this e-mail address exists");
        JsonObject user = new JsonObject();
        user.addProperty("id", "U" + (users.size() + 1));
        user.addProperty("email", email);
        user.addProperty("name", name);
        user.addProperty("password", password);
        user.addProperty("country", countryIso);
        user.addProperty("verified", false);
        user.add("addresses", new JsonArray());
        users.add(user);
        return user;
    }

    static boolean verified(JsonObject user) {
        return !user.has("verified") || bool(user, "verified");
    }

    static String firstName(JsonObject user) {
        String name = str(user, "name", "");
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }

    static String lastName(JsonObject user) {
        String name = str(user, "name", "");
        int space = name.indexOf(' ');
        return space < 0 ? "" : name.substring(space + 1);
    }

    // Orders and reviews.

    synchronized JsonObject order(String idOrNumberOrInvoice) {
        for (JsonObject order : orders) {
            if (idOrNumberOrInvoice.equals(str(order, "id")) || idOrNumberOrInvoice.equalsIgnoreCase(str(order, "number"))
                    || idOrNumberOrInvoice.equals(str(order, "invoiceKey"))) return order;
        }
        return null;
    }

    synchronized JsonObject tip(String invoiceKey) {
        for (JsonObject tip : tips) if (invoiceKey.equals(str(tip, "invoiceKey"))) return tip;
        return null;
    }

    synchronized void addOrder(JsonObject order) {
        orders.add(order);
    }

    synchronized List<JsonObject> reviews(String restaurantId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) if (restaurantId.equals(str(reviews.get(i), "restaurant"))) out.add(reviews.get(i));
        return out;
    }

    synchronized ZonedDateTime modified(String restaurantId) {
        ZonedDateTime own = modified.get(restaurantId), all = modified.get("*");
        return own != null && own.isAfter(all) ? own : all;
    }
}
