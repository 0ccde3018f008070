package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's Priority: how accurate a requested location must be. High accuracy is
 * the GPS provider's, balanced power the network provider's.
 */
public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private Priority() {
    }
}
