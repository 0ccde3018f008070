/*
 * Supplies new TooltipBinder objects for Dagger; the binder takes no dependencies.
 */
package com.telvinor.android.binder;

import dagger.internal.Factory;

public final class TooltipBinder_Factory implements Factory<TooltipBinder> {
    @Override
    public TooltipBinder get() {
        return newInstance();
    }

    public static TooltipBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TooltipBinder newInstance() {
        return new TooltipBinder();
    }

    /**
     * The JVM initialises this holder on first access, so the shared factory is made lazily when
     * create first runs.
     */
    private static final class InstanceHolder {
        private static final TooltipBinder_Factory INSTANCE = new TooltipBinder_Factory();
    }
}
