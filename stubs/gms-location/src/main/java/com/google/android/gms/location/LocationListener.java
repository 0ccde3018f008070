package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for play-services-location's LocationListener: receives the locations that
 * FusedLocationProviderApi.requestLocationUpdates asked for.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
