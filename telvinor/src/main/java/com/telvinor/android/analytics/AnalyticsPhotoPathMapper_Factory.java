/*
 * Supplies new AnalyticsPhotoPathMapper objects for Dagger. The mapper has no dependencies, so one
 * factory instance, created lazily, is shared.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsPhotoPathMapper_Factory implements Factory<AnalyticsPhotoPathMapper> {
    @Override
    public AnalyticsPhotoPathMapper get() {
        // Returns a fresh mapper on each call; nothing is cached.
        return newInstance();
    }

    public static AnalyticsPhotoPathMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsPhotoPathMapper newInstance() {
        return new AnalyticsPhotoPathMapper();
    }

    private static final class InstanceHolder {
        private static final AnalyticsPhotoPathMapper_Factory INSTANCE = new AnalyticsPhotoPathMapper_Factory();
    }
}
