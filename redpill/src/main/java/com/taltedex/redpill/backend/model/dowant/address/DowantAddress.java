/*
 * Holds an address as Gson reads and writes it, with each field marked @Expose and mapped to its
 * snake_case key. Gson builds it through the no-argument constructor. The Address constructor
 * fills it from the app's model, field by field.
 */
package com.taltedex.redpill.backend.model.dowant.address;

import com.taltedex.redpill.model.address.Address;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The address block of a user address or restaurant as the backend reads and writes it.
 */
@Getter
@Setter
@NoArgsConstructor
public class DowantAddress implements Serializable {

    @Expose @SerializedName("first_name") private String firstName;
    @Expose @SerializedName("last_name") private String lastName;
    @Expose @SerializedName("company") private String company;
    @Expose @SerializedName("phone") private String phone;
    @Expose @SerializedName("comments") private String comments;
    @Expose @SerializedName("label") private String label;
    /**
     * etage and door keep their names as they stand and are copied straight from Address.
     */
    @Expose @SerializedName("etage") private String etage;
    @Expose @SerializedName("door") private String door;
    @Expose @SerializedName("street_name") private String streetName;
    @Expose @SerializedName("street_number") private String streetNumber;
    @Expose @SerializedName("zipcode") private String zipCode;
    /**
     * Each slug travels as a separate value next to its plain zip code, city or district.
     */
    @Expose @SerializedName("zipcode_slug") private String zipCodeSlug;
    @Expose @SerializedName("city") private String city;
    @Expose @SerializedName("city_slug") private String citySlug;
    @Expose @SerializedName("district") private String district;
    @Expose @SerializedName("district_slug") private String districtSlug;
    @Expose @SerializedName("country") private String country;
    @Expose @SerializedName("latitude") private Double latitude;
    @Expose @SerializedName("longitude") private Double longitude;

    // mapping constructor; the Address name is the first name here
    public DowantAddress(Address address) {
        // Address's id, uri, uriSearch, user fields, email and timestamp are not copied, so an
        // object built here has none of them.
        firstName = address.getName();
        lastName = address.getLastName();
        company = address.getCompany();
        phone = address.getPhone();
        comments = address.getComments();
        label = address.getLabel();
        etage = address.getEtage();
        door = address.getDoor();
        streetName = address.getStreetName();
        streetNumber = address.getStreetNumber();
        zipCode = address.getZipCode();
        zipCodeSlug = address.getZipCodeSlug();
        city = address.getCity();
        citySlug = address.getCitySlug();
        district = address.getDistrict();
        districtSlug = address.getDistrictSlug();
        country = address.getCountry();
        // The coordinates go from boxed Double to boxed Double, so a missing one passes through as
        // null without unboxing.
        latitude = address.getLatitude();
        longitude = address.getLongitude();
    }
}
