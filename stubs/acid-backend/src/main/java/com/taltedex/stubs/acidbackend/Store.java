/*
 * Holds seed JSON in memory, indexing restaurants by "id" and coupons by "code", beside mutable
 * per-user maps that start empty. It issues sequential ids starting at "10001" and random 128-bit
 * hex tokens. A house number's position is interpolated linearly between a street's "from" and
 * "to" points. nearest() scans every number of every street by great-circle distance on a 6371 km
 * sphere and keeps the first strictly closer match.
 */
package com.taltedex.stubs.acidbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.taltedex.stubs.acidbackend.AcidBackend.list;
import static com.taltedex.stubs.acidbackend.AcidBackend.num;
import static com.taltedex.stubs.acidbackend.AcidBackend.str;

/**
 * Part of the stand-in for acid's backend servers (AcidBackend): the seed data and everything the stand-in has been
 * sent since it started.
 */
final class Store {

    final JsonObject seed;
    final JsonObject config;
    final List<JsonObject> streets = new ArrayList<>();
    final Map<String, JsonObject> restaurants = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Map<String, JsonObject>> addresses = new HashMap<>();
    final Map<String, Set<String>> favorites = new HashMap<>();
    final Map<String, List<String>> userCoupons = new HashMap<>();
    final Set<String> couponUses = new HashSet<>();
    final Map<String, List<JsonObject>> subscriptions = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, String> orderOwners = new HashMap<>();
    final Map<String, JsonObject> reviews = new LinkedHashMap<>();
    final Map<Integer, JsonObject> paymentRecords = new HashMap<>();
    final Set<String> newsletter = new HashSet<>();
    final Map<String, String> claims = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int sequence = 10000;

    Store(JsonObject seed) {
        this.seed = seed;
        this.config = seed.getAsJsonObject("config");
        for (JsonElement e : list(seed, "streets")) streets.add(e.getAsJsonObject());
        for (JsonElement e : list(seed, "restaurants")) restaurants.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : list(seed, "coupons")) coupons.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        for (JsonElement e : list(seed, "comments")) comments.add(e.getAsJsonObject());
    }

    String nextId() {
        return String.valueOf(++sequence);
    }

    String newToken() {
        return String.format("%032x", new java.math.BigInteger(128, random));
    }

    List<JsonObject> seedList(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(seed, key)) out.add(e.getAsJsonObject());
        return out;
    }

    // Street geometry: each seed street runs in a straight line from its first to its last house number.

    JsonObject findStreet(String text) {
        String wanted = normalize(text);
        for (JsonObject street : streets) {
            if (wanted.contains(normalize(str(street, "name")))) return street;
        }
        return null;
    }

    static String normalize(String s) {
        return s.toLowerCase(Locale.GERMAN).replace("str.", "straße").replace("strasse", "straße").replace("-", " ").trim();
    }

    /** Where a house number lies on a street, or null when the street has no such number. */
    double[] locate(JsonObject street, int number) {
        int numbers = (int) num(street, "numbers", 1);
        if (number < 1 || number > numbers) return null;
        double t = numbers == 1 ? 0 : (number - 1) / (double) (numbers - 1);
        double[] from = point(street, "from");
        double[] to = point(street, "to");
        return new double[]{from[0] + t * (to[0] - from[0]), from[1] + t * (to[1] - from[1])};
    }

    /** The street and house number nearest to a point, with the distance in km, or null beyond maxKm. */
    Object[] nearest(double lat, double lng, double maxKm) {
        Object[] best = null;
        for (JsonObject street : streets) {
            int numbers = (int) num(street, "numbers", 1);
            for (int n = 1; n <= numbers; n++) {
                double[] p = locate(street, n);
                double d = distanceKm(lat, lng, p[0], p[1]);
                if (d <= maxKm && (best == null || d < (double) best[2])) best = new Object[]{street, n, d};
            }
        }
        return best;
    }

    private static double[] point(JsonObject street, String key) {
        return new double[]{street.getAsJsonArray(key).get(0).getAsDouble(), street.getAsJsonArray(key).get(1).getAsDouble()};
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
