/*
 * Supplies new AnalyticsRestaurantListTypeMapper objects for Dagger through a factory that needs
 * no dependencies.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsRestaurantListTypeMapper_Factory implements Factory<AnalyticsRestaurantListTypeMapper> {
    @Override
    public AnalyticsRestaurantListTypeMapper get() {
        // Each call builds a new mapper.
        return newInstance();
    }

    public static AnalyticsRestaurantListTypeMapper_Factory create() {
        // Every call returns the same factory object, which the JVM creates once when
        // InstanceHolder is first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsRestaurantListTypeMapper newInstance() {
        return new AnalyticsRestaurantListTypeMapper();
    }

    private static final class InstanceHolder {
        private static final AnalyticsRestaurantListTypeMapper_Factory INSTANCE = new AnalyticsRestaurantListTypeMapper_Factory();
    }
}
