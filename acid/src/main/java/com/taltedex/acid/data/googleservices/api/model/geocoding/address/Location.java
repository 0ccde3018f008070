/*
 * A geocoded point's lat and lng; a field absent from the JSON reads as 0.0.
 */
package com.taltedex.acid.data.googleservices.api.model.geocoding.address;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Location implements Serializable {

    @Expose
    private double lat;
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
