/*
 * Supplies new TranslatedPromoBannerMapper objects for Dagger; the mapper takes no constructor
 * arguments.
 */
package com.telvinor.android.converter;

import dagger.internal.Factory;

public final class TranslatedPromoBannerMapper_Factory implements Factory<TranslatedPromoBannerMapper> {
    @Override
    public TranslatedPromoBannerMapper get() {
        // Nothing is cached: each get returns a new mapper.
        return newInstance();
    }

    public static TranslatedPromoBannerMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TranslatedPromoBannerMapper newInstance() {
        return new TranslatedPromoBannerMapper();
    }

    /**
     * The holder class delays making the single factory until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final TranslatedPromoBannerMapper_Factory INSTANCE = new TranslatedPromoBannerMapper_Factory();
    }
}
