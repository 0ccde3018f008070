package com.taltedex.redpill.model.address;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A delivery address. Equal addresses share zip code, city, street name, street number and country,
 * the fields the local store matches on.
 */
@Getter
@Setter
@EqualsAndHashCode(of = {"zipCode", "city", "streetName", "streetNumber", "country"})
public class Address implements Serializable {

    private String id;
    private String uri;
    private String uriSearch;
    private String userId;
    private String userUri;
    private String name;
    private String lastName;
    private String company;
    private String phone;
    private String email;
    private String comments;
    private String label;
    private String etage;
    private String door;
    private String streetName;
    private String streetNumber;
    private String zipCode;
    private String zipCodeSlug;
    private String city;
    private String citySlug;
    private String district;
    private String districtSlug;
    private String country;
    private Double latitude;
    private Double longitude;
    private long timestamp;

    public boolean hasStreetNumber() {
        return streetNumber != null && !streetNumber.trim().isEmpty();
    }

    /**
     * The formatted address, e.g. "Main St 5, 10115 Berlin", which is shown, searched and geocoded.
     */
    @Override
    public String toString() {
        return join(join(streetName, streetNumber, " "), join(zipCode, city, " "), ", ");
    }

    private static String join(String first, String second, String separator) {
        if (first == null || first.isEmpty()) return second == null ? "" : second;
        return second == null || second.isEmpty() ? first : first + separator + second;
    }
}
