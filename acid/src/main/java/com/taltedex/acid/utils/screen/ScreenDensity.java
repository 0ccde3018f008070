/*
 * Upper dpi bounds, inclusive, that DeviceDensityProvider uses to pick each DensityBucket; the
 * class cannot be instantiated.
 */
package com.taltedex.acid.utils.screen;

public final class ScreenDensity {

    private ScreenDensity() {
        // can not be instantiated
    }

    public static final int MEDIUM = 160;
    public static final int HIGH = 240;
    public static final int XHIGH = 320;
    public static final int XXHIGH = 480;
}
