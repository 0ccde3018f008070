/*
 * Holds one saved address as mutable fields filled through setters, with coordinates as doubles
 * and optional delivery-area objects. Its only logic, getFormattedAddress, builds a one-line
 * display string from street, house number, postcode and city, choosing number-then-street or
 * street-then-number from the country code it is passed. Being Serializable, every non-transient
 * field type, including VietnamDeliveryArea and DeliveryArea, must also be serializable for Java
 * serialization of an address to succeed.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.repositories.config.country.Country;

import java.io.Serializable;

/** A saved address of the user, as the web service's address list sends it. */
public class Address implements Serializable {
    private String id;
    private String street;
    private String houseNumber;
    private String postcode;
    private String city;
    private String phonenumber;
    /**
     * Primitive, so an address with no coordinates reads as 0.0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    private String flatNumber;
    private String entrance;
    private String stock;
    private String door;
    private String accessCode;
    private String intercom;
    private String floor;
    private String apartmentName;
    private String companyName;
    private VietnamDeliveryArea vietnamCity;
    private VietnamDeliveryArea vietnamDistrict;
    private DeliveryArea deliveryArea;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getStreet() { return street; }

    public void setStreet(String street) { this.street = street; }

    public String getHouseNumber() { return houseNumber; }

    public void setHouseNumber(String houseNumber) { this.houseNumber = houseNumber; }

    public String getPostcode() { return postcode; }

    public void setPostcode(String postcode) { this.postcode = postcode; }

    public void setCity(String city) { this.city = city; }

    public String getPhonenumber() { return phonenumber; }

    public void setPhonenumber(String phonenumber) { this.phonenumber = phonenumber; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public void setFlatNumber(String flatNumber) { this.flatNumber = flatNumber; }

    public void setEntrance(String entrance) { this.entrance = entrance; }

    public void setStock(String stock) { this.stock = stock; }

    public void setDoor(String door) { this.door = door; }

    public void setAccessCode(String accessCode) { this.accessCode = accessCode; }

    public void setIntercom(String intercom) { this.intercom = intercom; }

    public void setFloor(String floor) { this.floor = floor; }

    public void setApartmentName(String apartmentName) { this.apartmentName = apartmentName; }

    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public void setVietnamCity(VietnamDeliveryArea vietnamCity) { this.vietnamCity = vietnamCity; }

    public void setVietnamDistrict(VietnamDeliveryArea vietnamDistrict) { this.vietnamDistrict = vietnamDistrict; }

    public DeliveryArea getDeliveryArea() { return deliveryArea; }

    /**
     * "Street 12, 1234 AB City"; countries with internal code 4 or 8 put the house number first.
     */
    public String getFormattedAddress(String countryInternalCode, boolean includePostcodeAndCity) {
        // Null house number and street become empty strings so the concatenation never contains
        // the text "null".
        String number = houseNumber == null ? "" : houseNumber;
        String streetName = street == null ? "" : street;
        // The UK and FR codes put the number first. The trim removes the space left when one part
        // is empty: street "Main" with number null gives "Main " and then "Main".
        String address = (Country.COUNTRYCODE_UK.equals(countryInternalCode) || Country.COUNTRYCODE_FR.equals(countryInternalCode)
                ? number + " " + streetName : streetName + " " + number).trim();
        // The postcode and city suffix is added only when asked for, when the street part is
        // non-empty and when a postcode exists; with both street and number null the result is
        // just "".
        if (includePostcodeAndCity && !address.isEmpty() && postcode != null && !postcode.isEmpty()) {
            // City is appended with a leading space only when non-null: "Main 12" with postcode
            // "1234" and city "Town" gives "Main 12, 1234 Town", or "Main 12, 1234" when city is
            // null.
            address += ", " + postcode + (city == null ? "" : " " + city);
        }
        return address;
    }
}
