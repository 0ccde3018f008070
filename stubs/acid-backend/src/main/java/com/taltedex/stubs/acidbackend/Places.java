package com.taltedex.stubs.acidbackend;

import com.google.gson.JsonObject;
import com.taltedex.stubs.acidbackend.AcidBackend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.taltedex.stubs.acidbackend.AcidBackend.obj;
import static com.taltedex.stubs.acidbackend.AcidBackend.str;

/**
 * Part of the stand-in that AcidBackend serves: Google's geocoding, place autocomplete and place details web APIs,
 * answered from the seed streets.
 */
final class Places {

    private final Store store;

    Places(Store store) {
        this.store = store;
    }

    void routes(AcidBackend server) {
        server.route("GET", "/maps/api/geocode/json", this::geocode);
        server.route("GET", "/maps/api/place/autocomplete/json", this::autocomplete);
        server.route("GET", "/maps/api/place/details/json", this::details);
    }

    private static JsonObject answer(List<JsonObject> results, String key) {
        return obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", key, results);
    }

    /**
     * Unlike Google's Geocoding API, which answers REQUEST_DENIED without an API key and
     * INVALID_REQUEST when neither latlng nor address is given, this stub reads no key or language
     * parameter and answers ZERO_RESULTS to a request with neither.
     */
    private Object geocode(Req req) {
        List<JsonObject> results = new ArrayList<>();
        if (req.q("latlng") != null) {
            String[] at = req.q("latlng").split(",");
            Object[] nearest = store.nearest(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()), 0.5);
            if (nearest != null) results.add(result((JsonObject) nearest[0], (Integer) nearest[1]));
        } else if (req.q("address") != null) {
            JsonObject street = store.findStreet(req.q("address"));
            Integer number = street == null ? null : numberAfter(req.q("address"), str(street, "name"));
            if (street != null && number != null && store.locate(street, number) != null) results.add(result(street, number));
            else if (street != null && !"street_number".equals(req.q("result_type"))) results.add(result(street, null));
        }
        return answer(results, "results");
    }

    /** The house number written after the street name, as in "Torstraße 10, 10119 Berlin". */
    private static Integer numberAfter(String address, String streetName) {
        String rest = Store.normalize(address);
        int at = rest.indexOf(Store.normalize(streetName));
        return Accounts.parseNumber(rest.substring(at + Store.normalize(streetName).length()).split(",")[0].trim());
    }

    private Object autocomplete(Req req) {
        // A missing input leaves no words to match, so the answer is ZERO_RESULTS, where Google's
        // Place Autocomplete answers INVALID_REQUEST.
        String input = req.q("input") == null ? "" : req.q("input");
        String words = Store.normalize(input.replaceAll("\\d", " ")).split(",")[0].trim();
        Integer number = Accounts.parseNumber(input.replaceAll("^\\D*", ""));
        List<JsonObject> predictions = new ArrayList<>();
        for (int i = 0; i < store.streets.size() && !words.isEmpty(); i++) {
            JsonObject street = store.streets.get(i);
            if (!Store.normalize(str(street, "name")).startsWith(words) && !Store.normalize(str(street, "name")).contains(" " + words)) continue;
            boolean withNumber = number != null && store.locate(street, number) != null;
            String main = str(street, "name") + (withNumber ? " " + number : "");
            String secondary = str(street, "city") + ", Deutschland";
            predictions.add(obj("description", main + ", " + secondary, "place_id", placeId(i, withNumber ? number : null),
                    "structured_formatting", obj("main_text", main, "secondary_text", secondary),
                    "types", List.of(withNumber ? "street_address" : "route", "geocode")));
        }
        return answer(predictions, "predictions");
    }

    private Object details(Req req) {
        String[] id = req.q("placeid") == null ? new String[0] : req.q("placeid").split(":");
        if (id.length < 2 || !id[0].equals("street")) return obj("status", "INVALID_REQUEST");
        int index = Integer.parseInt(id[1]);
        if (index < 0 || index >= store.streets.size()) return obj("status", "NOT_FOUND");
        return obj("status", "OK", "result", result(store.streets.get(index), id.length > 2 ? Integer.valueOf(id[2]) : null));
    }

    /**
     * Place IDs here are readable "street:index[:number]" strings that only this stub's details
     * route understands, unlike Google's opaque place IDs.
     */
    private static String placeId(int street, Integer number) {
        return "street:" + street + (number == null ? "" : ":" + number);
    }

    /** A geocoding result for a house number on a street, or for the middle of the street without one. */
    private JsonObject result(JsonObject street, Integer number) {
        int numbers = (int) AcidBackend.num(street, "numbers", 1);
        double[] at = store.locate(street, number != null ? number : (numbers + 1) / 2);
        List<JsonObject> components = new ArrayList<>();
        if (number != null) components.add(component(String.valueOf(number), String.valueOf(number), "street_number"));
        components.add(component(str(street, "name"), str(street, "name"), "route"));
        components.add(component(str(street, "district"), str(street, "district"), "sublocality"));
        components.add(component(str(street, "city"), str(street, "city"), "locality"));
        components.add(component("Deutschland", "DE", "country"));
        components.add(component(str(street, "zip"), str(street, "zip"), "postal_code"));
        String formatted = str(street, "name") + (number == null ? "" : " " + number) + ", " + str(street, "zip") + " " + str(street, "city") + ", Deutschland";
        return obj("address_components", components, "formatted_address", formatted,
                "geometry", obj("location", obj("lat", at[0], "lng", at[1]), "location_type", number == null ? "GEOMETRIC_CENTER" : "ROOFTOP"),
                "place_id", placeId(store.streets.indexOf(street), number), "name", formatted.split(",")[0],
                "types", List.of(number == null ? "route" : "street_address"));
    }

    private static JsonObject component(String longName, String shortName, String type) {
        boolean political = List.of("sublocality", "locality", "country").contains(type);
        return obj("long_name", longName, "short_name", shortName, "types", political ? List.of(type, "political") : List.of(type));
    }
}
