/*
 * Reports the screen density in dpi for DeviceDensityProvider to sort into buckets.
 */
package com.taltedex.acid.utils.screen;

public interface DisplayMetricsWrapper {

    int getDeviceDensity();
}
