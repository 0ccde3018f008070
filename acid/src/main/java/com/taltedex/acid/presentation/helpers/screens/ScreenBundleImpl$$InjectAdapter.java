/*
 * Dagger binding that supplies ScreenBundleImpl, which has no dependencies, so it needs no attach
 * step or dependency reporting and simply constructs the object when asked.
 */
package com.taltedex.acid.presentation.helpers.screens;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link ScreenBundleImpl} instances.
 */
public final class ScreenBundleImpl$$InjectAdapter
        extends Binding<ScreenBundleImpl>
        implements Provider<ScreenBundleImpl> {

    public ScreenBundleImpl$$InjectAdapter() {
        // The false flag marks the binding as not a singleton.
        super(
                "com.taltedex.acid.presentation.helpers.screens.ScreenBundleImpl",
                "members/com.taltedex.acid.presentation.helpers.screens.ScreenBundleImpl",
                false,
                ScreenBundleImpl.class);
    }

    @Override
    public ScreenBundleImpl get() {
        return new com.taltedex.acid.presentation.helpers.screens.ScreenBundleImpl();
    }

}
