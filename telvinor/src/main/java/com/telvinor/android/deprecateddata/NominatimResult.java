/*
 * Holds one location result of the address search as a mutable serializable bean, with a getter
 * and setter for each field plus a single test of the type.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/**
 * A location the user can pick in the address search. The type tells its source: "geolocation",
 * "useraddress", "postalcode", "googleplace" or "message" for a hint row.
 */
public class NominatimResult implements Serializable {
    /**
     * A plain string rather than an enum, so an unknown type is kept as it is and simply fails the
     * isGeoLocation test.
     */
    private String type;
    private String name;
    private String formattedAddress;
    private String street;
    private String housenumber;
    private String postalcode;
    private String city;
    private String country;
    /**
     * Primitive doubles default to 0.0, so an unset position reads as 0,0 rather than as missing.
     */
    private double latitude;
    private double longitude;

    /**
     * Calls equals on the literal, so a null type yields false instead of throwing; only the exact
     * lowercase value matches.
     */
    public boolean isGeoLocation() { return "geolocation".equals(type); }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getFormattedAddress() { return formattedAddress; }

    public void setFormattedAddress(String formattedAddress) { this.formattedAddress = formattedAddress; }

    public String getStreet() { return street; }

    public void setStreet(String street) { this.street = street; }

    public String getHousenumber() { return housenumber; }

    public void setHousenumber(String housenumber) { this.housenumber = housenumber; }

    public String getPostalcode() { return postalcode; }

    public void setPostalcode(String postalcode) { this.postalcode = postalcode; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }
}
