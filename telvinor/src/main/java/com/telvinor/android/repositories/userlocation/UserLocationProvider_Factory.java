/*
 * Dagger factory that builds a UserLocationProvider from the Context its provider supplies.
 */
package com.telvinor.android.repositories.userlocation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLocationProvider_Factory implements Factory<UserLocationProvider> {
  private final Provider<Context> contextProvider;

  public UserLocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    // Asks the provider for a Context on every call and builds a new UserLocationProvider each
    // time, so this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static UserLocationProvider_Factory create(Provider<Context> contextProvider) {
    return new UserLocationProvider_Factory(contextProvider);
  }

  public static UserLocationProvider newInstance(Context context) {
    return new UserLocationProvider(context);
  }
}
