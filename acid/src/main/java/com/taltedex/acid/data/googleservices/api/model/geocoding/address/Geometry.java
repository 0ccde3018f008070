/*
 * Wraps the point of a geocoded result; location is null when the answer omits it.
 */
package com.taltedex.acid.data.googleservices.api.model.geocoding.address;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Geometry implements Serializable {

    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }
}
