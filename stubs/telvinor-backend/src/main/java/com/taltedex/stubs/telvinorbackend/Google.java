// Stand-in for Google's Places and Geocoding web APIs that telvinor calls (a part of TelvinorBackend).
package com.taltedex.stubs.telvinorbackend;

import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.num;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.obj;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.str;

import com.google.gson.JsonObject;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Req;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Res;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Google's Places autocomplete and details and its Geocoding API (address and reverse), under /maps/api/, over the
 * seed's places; a request without a key is denied as Google does.
 */
final class Google {
    private final Store store;

    Google(Store store) {
        this.store = store;
    }

    void routes(TelvinorBackend backend) {
        backend.route("/maps/api/place/autocomplete/json", req -> keyed(req, () -> autocomplete(req)));
        backend.route("/maps/api/place/details/json", req -> keyed(req, () -> {
            JsonObject place = byId(req.q("placeid"));
            return place == null ? obj("status", "NOT_FOUND") : obj("result", geocode(place), "status", "OK");
        }));
        backend.route("/maps/api/geocode/json", req -> keyed(req, () -> geocode(req)));
    }

    private static Res keyed(Req req, java.util.function.Supplier<JsonObject> answer) {
        // Any key that is present passes, whatever its value. Google answers REQUEST_DENIED for an
        // invalid key as well as a missing one.
        if (req.q("key") == null) return Res.json(200, obj("status", "REQUEST_DENIED", "error_message", "You must use an API key"));
        return Res.json(200, answer.get());
    }

    /** The places in the countries of "components" whose address holds every word of the input, nearest first. */
    private JsonObject autocomplete(Req req) {
        List<JsonObject> found = matches(req.q("input"), countries(req.q("components")));
        String[] location = req.q("location") == null ? null : req.q("location").split(",");
        if (location != null && location.length == 2) {
            double lat = Double.parseDouble(location[0]), lng = Double.parseDouble(location[1]);
            found.sort(Comparator.comparingDouble(p -> Store.distanceKm(lat, lng, num(p, "lat"), num(p, "lng"))));
        }
        List<JsonObject> predictions = new ArrayList<>();
        for (JsonObject place : found) predictions.add(obj("description", Store.address(place), "place_id", str(place, "id")));
        return obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private JsonObject geocode(Req req) {
        List<JsonObject> found = new ArrayList<>();
        if (req.q("latlng") != null) {
            String[] latLng = req.q("latlng").split(",");
            // A reverse lookup gives at most the one nearest seed place. Google's reverse
            // geocoding usually returns several results for a point.
            JsonObject place = store.nearestPlace(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()), null);
            if (place != null) found.add(place);
        } else {
            found = matches(req.q("address"), countries(req.q("components")));
        }
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject place : found) results.add(geocode(place));
        return obj("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private static List<String> countries(String components) {
        List<String> out = new ArrayList<>();
        if (components != null) for (String part : components.split("\\|")) if (part.startsWith("country:")) out.add(part.substring(8).toLowerCase(Locale.ROOT));
        return out;
    }

    private List<JsonObject> matches(String input, List<String> countries) {
        List<JsonObject> out = new ArrayList<>();
        // A missing or blank input or address matches nothing here, so the answer is ZERO_RESULTS.
        // Google answers INVALID_REQUEST when the input or address is missing.
        if (input == null || input.isBlank()) return out;
        for (JsonObject place : store.places) {
            if (!countries.isEmpty() && !countries.contains(str(place, "country"))) continue;
            String address = Store.address(place).toLowerCase(Locale.ROOT).replace(",", "");
            boolean all = true;
            for (String word : input.toLowerCase(Locale.ROOT).replace(",", " ").trim().split("\\s+")) all &= address.contains(word);
            if (all) out.add(place);
        }
        return out;
    }

    private JsonObject byId(String id) {
        for (JsonObject place : store.places) if (str(place, "id").equals(id)) return place;
        return null;
    }

    private static JsonObject geocode(JsonObject place) {
        List<JsonObject> components = List.of(
                component(str(place, "number"), str(place, "number"), "street_number"),
                component(str(place, "street"), str(place, "street"), "route"),
                component(str(place, "city"), str(place, "city"), "locality"),
                component(str(place, "postcode"), str(place, "postcode"), "postal_code"),
                component(str(place, "countryName"), str(place, "country").toUpperCase(Locale.ROOT), "country"));
        return obj("address_components", components, "formatted_address", Store.address(place),
                "geometry", obj("location", obj("lat", num(place, "lat"), "lng", num(place, "lng"))), "place_id", str(place, "id"));
    }

    private static JsonObject component(String longName, String shortName, String type) {
        return obj("long_name", longName, "short_name", shortName, "types", List.of(type));
    }
}
