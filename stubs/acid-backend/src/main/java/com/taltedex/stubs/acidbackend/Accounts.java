package com.taltedex.stubs.acidbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltedex.stubs.acidbackend.AcidBackend.Fail;
import com.taltedex.stubs.acidbackend.AcidBackend.Req;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.taltedex.stubs.acidbackend.AcidBackend.child;
import static com.taltedex.stubs.acidbackend.AcidBackend.list;
import static com.taltedex.stubs.acidbackend.AcidBackend.obj;
import static com.taltedex.stubs.acidbackend.AcidBackend.page;
import static com.taltedex.stubs.acidbackend.AcidBackend.str;

/**
 * Part of the stand-in for acid's backend servers (AcidBackend): the REST API's users and their sessions, addresses,
 * favourites, profile, payback card and newsletter subscription.
 */
final class Accounts {

    static final String[] ADDRESS_FIELDS = {"first_name", "last_name", "company", "phone", "comments", "label", "etage", "door",
            "street_name", "street_number", "zipcode", "zipcode_slug", "city", "city_slug", "district", "district_slug", "country"};

    private final Store store;
    private final Catalog catalog;

    Accounts(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
        for (JsonObject seed : store.seedList("users")) {
            JsonObject user = newUser(false);
            for (String key : new String[]{"email", "password", "first_name", "last_name", "phone", "birthdate"}) user.add(key, seed.get(key));
            for (JsonElement e : list(seed, "addresses")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject street = store.findStreet(str(a, "street"));
                JsonObject address = obj("street_name", str(street, "name"), "street_number", str(a, "number"), "first_name", str(a, "first_name"),
                        "last_name", str(a, "last_name"), "phone", str(a, "phone"), "label", str(a, "label"));
                saveAddress(str(user, "id"), store.nextId(), address, null);
            }
            for (JsonElement e : list(seed, "favorites")) favorites(str(user, "id")).add(e.getAsString());
            for (JsonElement e : list(seed, "coupons")) store.userCoupons.computeIfAbsent(str(user, "id"), k -> new ArrayList<>()).add(e.getAsString());
            List<JsonObject> methods = store.subscriptions.computeIfAbsent(str(user, "id"), k -> new ArrayList<>());
            for (JsonElement e : list(seed, "subscriptions")) {
                JsonObject method = e.getAsJsonObject().deepCopy();
                method.addProperty("id", Long.parseLong(store.nextId()));
                method.addProperty("provider_token", store.newToken());
                methods.add(method);
            }
        }
    }

    void routes(AcidBackend server) {
        server.route("POST", "/users/", req -> session(req, store.newToken(), newUser(true)));
        server.route("GET", "/user/", req -> session(req, req.token(), user(req)));
        server.route("POST", "/authorization/", this::login);
        server.route("PUT", "/authorization/", this::resetPassword);
        server.route("PUT", "/users/([^/]+)/", this::updateUser);
        server.route("POST", "/newsletter-subscription/", this::subscribe);
        server.route("GET", "/users/([^/]+)/addresses/", req -> page(req, new ArrayList<>(addresses(owner(req)).values()), 100));
        server.route("POST", "/users/([^/]+)/addresses/", req -> saveAddress(owner(req), store.nextId(), req.json(), req));
        server.route("PUT", "/users/([^/]+)/addresses/([^/]+)/", req -> saveAddress(owner(req), knownAddress(req).get("id").getAsString(),
                child(req.json(), "address"), req));
        server.route("DELETE", "/users/([^/]+)/addresses/([^/]+)/", req -> addresses(owner(req)).remove(str(knownAddress(req), "id")));
        server.route("GET", "/users/([^/]+)/restaurants/", req -> {
            List<JsonObject> data = new ArrayList<>();
            for (String id : favorites(owner(req))) data.add(favorite(id, true));
            return obj("data", data);
        });
        server.route("GET", "/users/([^/]+)/restaurants/([^/]+)/", req -> favorite(req.path(2), favorites(owner(req)).contains(req.path(2))));
        server.route("PUT", "/users/([^/]+)/restaurants/([^/]+)/", this::updateFavorite);
    }

    private JsonObject newUser(boolean guest) {
        JsonObject user = obj("id", store.nextId(), "is_guest", guest, "newsletter", false, "created_at", Catalog.ISO.format(Instant.now()));
        store.users.put(str(user, "id"), user);
        return user;
    }

    /** The user of the request's session token. */
    JsonObject user(Req req) {
        String id = req.token() == null ? null : store.tokens.get(req.token());
        if (id == null) throw new Fail(401, "401", "Missing or unknown session token");
        return store.users.get(id);
    }

    /** The user id of a /users/{id}/... path, which must be the session's own. */
    String owner(Req req) {
        String id = str(user(req), "id");
        if (!id.equals(req.path(1))) throw new Fail(403, "403", "The session does not belong to user " + req.path(1));
        return id;
    }

    private JsonObject session(Req req, String token, JsonObject user) {
        store.tokens.put(token, str(user, "id"));
        String uri = req.base() + "/users/" + str(user, "id") + "/";
        return obj("token", token, "user", obj("id", str(user, "id"), "uri", uri, "addresses", uri + "addresses/", "comments", uri + "comments/",
                "favorites", uri + "restaurants/", "orders", uri + "orders/",
                "general", obj("created_at", str(user, "created_at"), "first_name", str(user, "first_name"), "last_name", str(user, "last_name"),
                        "phone", str(user, "phone"), "is_guest", user.get("is_guest"), "newsletter", user.get("newsletter"),
                        "email", str(user, "email"), "birthdate", str(user, "birthdate"), "push_identifiers", list(user, "push_identifiers")),
                "payback", str(user, "payback_number") == null ? null
                        : obj("payback_number", str(user, "payback_number"), "valid", user.get("payback_valid")),
                "payment_agreements", new JsonArray()));
    }

    JsonObject byEmail(String email) {
        for (JsonObject user : store.users.values()) {
            if (email != null && email.equalsIgnoreCase(str(user, "email")) && str(user, "password") != null) return user;
        }
        return null;
    }

    private Object login(Req req) {
        JsonObject body = req.json();
        JsonObject user = byEmail(str(body, "email"));
        String social = str(body, "facebook_token") != null ? "facebook" : str(body, "google_token") != null ? "google" : null;
        if (social != null) {
            // The sign-in stand-ins hand over a token and the account's e-mail address: log that account in, or open it.
            if (str(body, "email") == null) throw new Fail(400, "616", "The " + social + " sign-in did not give an e-mail address");
            if (user == null) {
                user = newUser(false);
                user.addProperty("email", str(body, "email"));
                user.addProperty("password", store.newToken());
                user.addProperty("first_name", str(body, "name"));
            }
        } else if (user == null || !user.get("password").getAsString().equals(str(body, "pwd"))) {
            throw new Fail(400, "618", "Wrong e-mail address or password");
        }
        return session(req, store.newToken(), user);
    }

    private Object resetPassword(Req req) {
        if (!"reset".equals(req.q("op"))) throw new Fail(400, "609", "Unknown operation " + req.q("op"));
        if (byEmail(req.q("email")) == null) throw new Fail(404, "617", "No account for " + req.q("email"));
        return obj("errors", new JsonArray());
    }

    /** Register (e-mail and password), a payback card, or the profile: told apart by the body, as the app sends them. */
    private Object updateUser(Req req) {
        owner(req);
        JsonObject user = user(req);
        JsonObject body = req.json();
        if (body.has("pwd")) {
            JsonObject other = byEmail(str(body, "email"));
            if (other != null && other != user) throw new Fail(400, "620", "The e-mail address is already registered");
            if (str(body, "pwd") == null || str(body, "pwd").length() < 6) throw new Fail(400, "616", "The password is too short");
            user.addProperty("email", str(body, "email"));
            user.addProperty("password", str(body, "pwd"));
            user.addProperty("is_guest", false);
            if (str(body, "name") != null && str(user, "first_name") == null) user.addProperty("first_name", str(body, "name"));
        } else if (body.has("payback")) {
            String number = str(child(body, "payback"), "payback_number");
            user.addProperty("payback_number", number);
            user.addProperty("payback_valid", number != null && number.matches("\\d{10}") && luhn("308342" + number));
        } else {
            for (String key : new String[]{"first_name", "last_name", "phone", "email", "birthdate"}) {
                if (str(body, key) != null) user.addProperty(key, str(body, key));
            }
            if (body.has("newsletter") && !body.get("newsletter").isJsonNull()) user.add("newsletter", body.get("newsletter"));
            if (body.has("push_identifiers")) user.add("push_identifiers", body.get("push_identifiers"));
        }
        return session(req, req.token(), user);
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : (d * 2) / 10 + (d * 2) % 10;
        }
        return sum % 10 == 0;
    }

    private Object subscribe(Req req) {
        String email = str(req.json(), "email");
        if (email == null || !email.contains("@")) throw new Fail(400, "620", "Not an e-mail address: " + email);
        store.newsletter.add(email.toLowerCase());
        return obj("email", email);
    }

    // Addresses: kept as the UserAddress the app reads back (id, uri, uri_search, address).

    Map<String, JsonObject> addresses(String userId) {
        return store.addresses.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private JsonObject knownAddress(Req req) {
        JsonObject address = addresses(owner(req)).get(req.path(2));
        if (address == null) throw new Fail(404, "617", "No address " + req.path(2));
        return address;
    }

    private JsonObject saveAddress(String userId, String id, JsonObject sent, Req req) {
        if (sent == null) throw new Fail(400, "616", "The address is missing");
        JsonObject address = new JsonObject();
        for (String key : ADDRESS_FIELDS) if (str(sent, key) != null) address.addProperty(key, str(sent, key));
        JsonObject street = str(address, "street_name") == null ? null : store.findStreet(str(address, "street_name"));
        double[] at = null;
        if (street != null) {
            address.addProperty("street_name", str(street, "name"));
            address.addProperty("zipcode", str(address, "zipcode", str(street, "zip")));
            address.addProperty("city", str(address, "city", str(street, "city")));
            address.addProperty("district", str(address, "district", str(street, "district")));
            at = parseNumber(str(address, "street_number")) == null ? null : store.locate(street, parseNumber(str(address, "street_number")));
        }
        if (sent.has("latitude") && !sent.get("latitude").isJsonNull() && sent.get("latitude").getAsDouble() != 0) {
            at = new double[]{sent.get("latitude").getAsDouble(), sent.get("longitude").getAsDouble()};
        }
        if (at != null) {
            address.addProperty("latitude", at[0]);
            address.addProperty("longitude", at[1]);
        }
        address.addProperty("country", str(address, "country", "DE"));
        for (String key : new String[]{"company", "comments"}) address.addProperty(key, str(address, key, "")); // the API answers "" for an empty text
        String base = req == null ? "" : req.base();
        JsonObject saved = obj("id", id, "uri", base + "/users/" + userId + "/addresses/" + id + "/",
                "uri_search", at == null ? null : "/restaurants/?lat=" + at[0] + "&lon=" + at[1], "address", address);
        addresses(userId).put(id, saved);
        return saved;
    }

    static Integer parseNumber(String streetNumber) {
        String digits = streetNumber == null ? "" : streetNumber.replaceAll("^\\D*(\\d+).*$", "$1");
        return digits.matches("\\d+") ? Integer.valueOf(digits) : null;
    }

    // Favourites: the restaurants a user tagged "favourite".

    Set<String> favorites(String userId) {
        return store.favorites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private JsonObject favorite(String restaurantId, boolean isFavorite) {
        return obj("id", restaurantId, "tags", isFavorite ? List.of(obj("type", "favourite")) : List.of());
    }

    private Object updateFavorite(Req req) {
        String restaurantId = str(catalog.restaurant(req.path(2)), "id");
        boolean isFavorite = false;
        for (JsonElement tag : list(req.json(), "tags")) isFavorite |= "favourite".equals(str(tag.getAsJsonObject(), "type"));
        if (isFavorite) favorites(owner(req)).add(restaurantId);
        else favorites(owner(req)).remove(restaurantId);
        return favorite(restaurantId, isFavorite);
    }
}
