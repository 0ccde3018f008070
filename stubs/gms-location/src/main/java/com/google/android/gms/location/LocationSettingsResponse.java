package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationSettingsResponse: SettingsClient's answer that the location
 * settings satisfy the request.
 */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
