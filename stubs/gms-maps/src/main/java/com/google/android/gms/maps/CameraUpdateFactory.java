package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for play-services-maps' CameraUpdateFactory: usable once the maps library is initialized (by
 * MapsInitializer or by a map being created).
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        checkInitialized();
        return new CameraUpdate((current, view) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        checkInitialized();
        return new CameraUpdate((current, view) -> position);
    }

    /** Moves the camera's target by the given pixels on the screen. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        checkInitialized();
        return new CameraUpdate((current, view) -> new CameraPosition(view.scrolled(current, xPixel, yPixel), current.zoom, current.tilt, current.bearing));
    }

    /** The camera that shows the bounds as large as the map's size less the padding (in pixels) on each side allows. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        checkInitialized();
        return new CameraUpdate((current, view) -> view.fit(bounds, padding));
    }

    private static void checkInitialized() {
        if (!MapsInitializer.initialized) throw new IllegalStateException("CameraUpdateFactory is not initialized");
    }
}
