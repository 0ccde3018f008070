package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for play-services-analytics' GoogleAnalytics (its classes are not served). No hits
 * leave the device here: it hands out one Tracker per tracking id.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
