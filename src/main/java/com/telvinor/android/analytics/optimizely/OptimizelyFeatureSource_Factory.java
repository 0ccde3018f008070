/*
 * Builds OptimizelyFeatureSource objects for Dagger from an Android Context that comes through a
 * provider.
 */
package com.telvinor.android.analytics.optimizely;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyFeatureSource_Factory implements Factory<OptimizelyFeatureSource> {
    private final Provider<Context> contextProvider;

    public OptimizelyFeatureSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OptimizelyFeatureSource get() {
        // The context is fetched from the provider on each get, and each call returns a new
        // OptimizelyFeatureSource instead of a cached one.
        return newInstance(contextProvider.get());
    }

    public static OptimizelyFeatureSource_Factory create(Provider<Context> contextProvider) {
        return new OptimizelyFeatureSource_Factory(contextProvider);
    }

    public static OptimizelyFeatureSource newInstance(Context context) {
        return new OptimizelyFeatureSource(context);
    }
}
