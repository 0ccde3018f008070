package com.google.android.gms.analytics;

/**
 * Stand-in for play-services-analytics' Tracker of one Google Analytics property.
 */
public final class Tracker {
    Tracker() {
    }
}
