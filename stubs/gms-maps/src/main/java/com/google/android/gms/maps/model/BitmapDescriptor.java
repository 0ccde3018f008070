package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for play-services-maps' BitmapDescriptor: a marker's image, either a bitmap or the default pin in a hue.
 */
public final class BitmapDescriptor {
    private static final int PIN_SIZE_DP = 20;

    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** How the stand-in's map draws it: the bitmap, or the default pin as a round spot of its hue. */
    public Drawable toDrawable(Context context) {
        if (bitmap != null) return new BitmapDrawable(context.getResources(), bitmap);
        GradientDrawable pin = new GradientDrawable();
        pin.setShape(GradientDrawable.OVAL);
        pin.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        int size = Math.round(PIN_SIZE_DP * context.getResources().getDisplayMetrics().density);
        pin.setSize(size, size);
        return pin;
    }
}
