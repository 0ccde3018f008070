package com.taltedex.acid.data.googleservices.api.model.geocoding.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One part of a geocoded address, such as the street or the postal code, named by its types.
 */
public class AddressComponent implements Serializable {

    @SerializedName("long_name")
    @Expose
    private String longName;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @Expose
    private List<String> types = new ArrayList<String>();

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
