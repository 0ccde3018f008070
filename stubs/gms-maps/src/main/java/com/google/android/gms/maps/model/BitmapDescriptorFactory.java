/*
 * Wraps a hue, checked to lie in [0, 360), or a bitmap in a BitmapDescriptor.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for play-services-maps' BitmapDescriptorFactory: the default pin in a hue, or a bitmap.
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;
    public static final float HUE_AZURE = 210f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0 || hue >= 360) throw new IllegalArgumentException("Hue must be in [0, 360): " + hue);
        return new BitmapDescriptor(null, hue);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, HUE_RED);
    }
}
