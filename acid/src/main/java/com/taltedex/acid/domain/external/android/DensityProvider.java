/*
 * Supplies the device's screen density bucket, declared never null.
 */
package com.taltedex.acid.domain.external.android;

import android.support.annotation.NonNull;

import com.taltedex.acid.utils.screen.DensityBucket;

public interface DensityProvider {

    @NonNull
    DensityBucket getDensityBucket();

}
