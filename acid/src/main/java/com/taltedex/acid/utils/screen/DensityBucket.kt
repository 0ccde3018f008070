package com.taltedex.acid.utils.screen

/**
 * Represents screen density classes.
 */
enum class DensityBucket {
    /**
     * Declared from lowest to highest density, so ordinal order follows density.
     */
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI
}
