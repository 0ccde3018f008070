package com.telvinor.android.data;

import java.io.Serializable;

/**
 * A favorite restaurant as the old favorites file stores it; country is the internal country code.
 */
public class Favorite implements Serializable {
    private String country;
    private double latitude;
    private double longitude;

    public String getCountry() { return country; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }
}
