/*
 * Maps the device's dpi from the wrapper onto a DensityBucket by checking the ScreenDensity
 * thresholds from lowest to highest.
 */
package com.taltedex.acid.utils.screen;

import com.taltedex.acid.domain.external.android.DensityProvider;

import javax.inject.Inject;

public final class DeviceDensityProvider implements DensityProvider {

    private final DisplayMetricsWrapper mDisplayMetrics;

    @Inject
    public DeviceDensityProvider(DisplayMetricsWrapper displayMetrics) {
        mDisplayMetrics = displayMetrics;
    }

    @Override
    public DensityBucket getDensityBucket() {
        int deviceDensity =  mDisplayMetrics.getDeviceDensity();
        // Each bound is inclusive and the checks run in ascending order. For example, 200 dpi
        // fails the 160 test, passes the 240 test and yields HDPI, while anything above 480 falls
        // through to XXXHDPI.
        if (deviceDensity <= ScreenDensity.MEDIUM) return DensityBucket.MDPI;
        if (deviceDensity <= ScreenDensity.HIGH) return DensityBucket.HDPI;
        if (deviceDensity <= ScreenDensity.XHIGH) return DensityBucket.XHDPI;
        if (deviceDensity <= ScreenDensity.XXHIGH) return DensityBucket.XXHDPI;
        return DensityBucket.XXXHDPI;
    }
}
