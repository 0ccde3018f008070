package com.google.android.gms.analytics;

/**
 * Stand-in for play-services-analytics' Tracker of one Google Analytics property.
 */
public final class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }
}
