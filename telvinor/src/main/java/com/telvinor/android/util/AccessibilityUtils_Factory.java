/*
 * Supplies AccessibilityUtils for Dagger: get() pulls a Context from the stored provider and
 * passes it to newInstance, which constructs the object.
 */
package com.telvinor.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityUtils_Factory implements Factory<AccessibilityUtils> {
    private final Provider<Context> contextProvider;

    public AccessibilityUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AccessibilityUtils get() {
        // No instance is cached here, so every call builds a new AccessibilityUtils from a freshly
        // requested Context.
        return newInstance(contextProvider.get());
    }

    public static AccessibilityUtils_Factory create(Provider<Context> contextProvider) {
        return new AccessibilityUtils_Factory(contextProvider);
    }

    public static AccessibilityUtils newInstance(Context context) {
        return new AccessibilityUtils(context);
    }
}
