/*
 * Dagger factory that creates a new address mapper on each get(), while create() returns one
 * shared factory from a holder class that is built on first use.
 */
package com.telvinor.android.repositories.userinfo.fallback;

import dagger.internal.Factory;

public final class UserAddressMapper_Factory implements Factory<UserAddressMapper> {
  @Override
  public UserAddressMapper get() {
    return newInstance();
  }

  public static UserAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAddressMapper newInstance() {
    return new UserAddressMapper();
  }

  private static final class InstanceHolder {
    private static final UserAddressMapper_Factory INSTANCE = new UserAddressMapper_Factory();
  }
}
