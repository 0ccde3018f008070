package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for play-services-maps' CameraUpdateFactory.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (!MapsInitializer.initialized) throw new IllegalStateException("CameraUpdateFactory is not initialized");
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}
