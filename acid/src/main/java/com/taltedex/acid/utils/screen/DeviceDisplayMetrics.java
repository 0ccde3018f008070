/*
 * Adapts android.util.DisplayMetrics to DisplayMetricsWrapper by exposing only its densityDpi
 * field, so DeviceDensityProvider reads density through the interface.
 */
package com.taltedex.acid.utils.screen;

import android.util.DisplayMetrics;

import javax.inject.Inject;

public final class DeviceDisplayMetrics implements DisplayMetricsWrapper {

    private final DisplayMetrics mDisplayMetrics;

    @Inject
    public DeviceDisplayMetrics(DisplayMetrics displayMetrics) {
        mDisplayMetrics = displayMetrics;
    }

    @Override
    public int getDeviceDensity() {
        return mDisplayMetrics.densityDpi;
    }
}
