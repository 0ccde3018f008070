package com.taltedex.acid.utils.googleplayservices;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtil;

import javax.inject.Inject;

/**
 * A relatively thin wrapper around calls to {@link com.google.android.gms.common.GooglePlayServicesUtil#isGooglePlayServicesAvailable(android.content.Context)}
 * such that it may be injected instead of making static calls.
 */
public final class GooglePlayServicesCheckerImpl implements GooglePlayServicesChecker {
    /**
     * Kept for the life of this object, so every availability check uses this same Context.
     */
    private final Context mContext;

    @Inject
    public GooglePlayServicesCheckerImpl(Context context) {
        this.mContext = context;
    }

    /**
     * @return code indicating whether GooglePlayServices are available on the current device
     */
    @Override
    public int isGooglePlayServicesAvailable() {
        // Returns a ConnectionResult status code such as SUCCESS, which callers compare against
        // those constants.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);
    }
}
