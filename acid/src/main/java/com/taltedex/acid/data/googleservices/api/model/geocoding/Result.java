/*
 * Holds one geocoding result as Gson deserializes it from the JSON keys named in the annotations,
 * and turns it into the app's Address. Both hasStreetNumber and asAddress walk the list of address
 * components. asAddress also reads the coordinates from the geometry, so geometry and its location
 * must be set before it is called. The two list fields start as empty lists, so a result built
 * without them gives false from hasStreetNumber and an Address with only coordinates.
 */
package com.taltedex.acid.data.googleservices.api.model.geocoding;

import com.taltedex.acid.data.googleservices.api.model.geocoding.address.AddressComponent;
import com.taltedex.acid.data.googleservices.api.model.geocoding.address.Geometry;
import com.taltedex.redpill.model.address.Address;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Result implements Serializable {

    /**
     * Type tags that asAddress uses to pick the Address field each component fills.
     */
    private static final String ADDRESS_COMPONENT_COUNTRY = "country";
    private static final String ADDRESS_COMPONENT_CITY = "locality";
    private static final String ADDRESS_COMPONENT_ZIPCODE = "postal_code";
    private static final String ADDRESS_COMPONENT_STREET_NAME = "route";
    private static final String ADDRESS_COMPONENT_STREET_NUMBER = "street_number";
    /**
     * Holds the same value as the street number tag, but only hasStreetNumber uses it.
     */
    private static final String ADDRESS_VALID_TYPE = "street_number";

    @SerializedName("address_components")
    @Expose
    private List<AddressComponent> addressComponents = new ArrayList<AddressComponent>();
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @Expose
    private Geometry geometry;
    @Expose
    private String id;
    @Expose
    private String name;
    @SerializedName("place_id")
    @Expose
    private String placeId;
    @Expose
    private List<String> types = new ArrayList<String>();

    /**
     * @return The addressComponents
     */
    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    /**
     * @param addressComponents The address_components
     */
    public void setAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    /**
     * @return The formattedAddress
     */
    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * @param formattedAddress The formatted_address
     */
    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    /**
     * @return The geometry
     */
    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * @param geometry The geometry
     */
    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The placeId
     */
    public String getPlaceId() {
        return placeId;
    }

    /**
     * @param placeId The place_id
     */
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * @return The types
     */
    public List<String> getTypes() {
        return types;
    }

    /**
     * @param types The types
     */
    public void setTypes(List<String> types) {
        this.types = types;
    }

    /**
     * Returns true as soon as any component lists the street number tag among its types, for
     * example types ["street_number"]; an empty component list returns false.
     */
    public boolean hasStreetNumber() {
        for (AddressComponent addressComponent : getAddressComponents()) {
            List<String> types = addressComponent.getTypes();

            for (String type : types) {
                if (ADDRESS_VALID_TYPE.equals(type)) {
                    return true;
                }
            }
        }

        return false;
    }

    public Address asAddress() {

        Address address = new Address();
        // Neither geometry nor its location is checked, so a missing one throws
        // NullPointerException here.
        address.setLatitude(getGeometry().getLocation().getLat());
        address.setLongitude(getGeometry().getLocation().getLng());

        final List<AddressComponent> addressComponentsLocal = getAddressComponents();
        // Each component sets at most one field, and a later component of the same type overwrites
        // an earlier one.
        for (AddressComponent addressComponent : addressComponentsLocal) {

            List<String> types = addressComponent.getTypes();

            // The else-if chain checks country, city, zip, street name, then street number, so a
            // component tagged both locality and postal_code only fills the city; zip and street
            // number take the short name, the others the long name, and components with none of
            // these tags are skipped.
            if (types.contains(ADDRESS_COMPONENT_COUNTRY)) {
                // Country
                address.setCountry(addressComponent.getLongName());

            } else if (types.contains(ADDRESS_COMPONENT_CITY)) {
                // City
                address.setCity(addressComponent.getLongName());

            } else if (types.contains(ADDRESS_COMPONENT_ZIPCODE)) {
                // ZipCode
                address.setZipCode(addressComponent.getShortName());

            } else if (types.contains(ADDRESS_COMPONENT_STREET_NAME)) {
                // Address
                address.setStreetName(addressComponent.getLongName());

            } else if (types.contains(ADDRESS_COMPONENT_STREET_NUMBER)) {
                // Address
                address.setStreetNumber(addressComponent.getShortName());
            }
        }

        // Fields with no matching component keep the values the new Address started with.
        return address;
    }




}
