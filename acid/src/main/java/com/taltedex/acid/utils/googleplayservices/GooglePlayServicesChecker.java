package com.taltedex.acid.utils.googleplayservices;

/**
 * Version of com.google.android.gms.common.GooglePlayServicesUtil helpers for checking whether the Google Play Services are available, injectable in a class.
 */
public interface GooglePlayServicesChecker {
    /**
     * @return code indicating whether GooglePlayServices are available on the current device
     */
    public int isGooglePlayServicesAvailable();
}
