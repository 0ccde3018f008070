/*
 * Builds AccessibilityUtils for dependency injection, passing the application instance as its
 * Context. Each get call reads the provider again and returns a new AccessibilityUtils, and each
 * create call makes a new factory.
 */
package com.telvinor.android.common.tools;

import com.telvinor.android.TakeawayApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityUtils_Factory implements Factory<AccessibilityUtils> {
  private final Provider<TakeawayApplication> contextProvider;

  public AccessibilityUtils_Factory(Provider<TakeawayApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AccessibilityUtils_Factory create(Provider<TakeawayApplication> contextProvider) {
    return new AccessibilityUtils_Factory(contextProvider);
  }

  public static AccessibilityUtils newInstance(TakeawayApplication context) {
    return new AccessibilityUtils(context);
  }
}
