/*
 * A Dagger factory for GooglePayJSONMapper, which needs no dependencies. create always returns the
 * single factory kept in the holder class, which is created lazily on first use, while get()
 * builds a new mapper each time.
 */
package com.telvinor.android.repositories.payment.mapper;

import dagger.internal.Factory;

public final class GooglePayJSONMapper_Factory implements Factory<GooglePayJSONMapper> {
  @Override
  public GooglePayJSONMapper get() {
    return newInstance();
  }

  public static GooglePayJSONMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayJSONMapper newInstance() {
    return new GooglePayJSONMapper();
  }

  private static final class InstanceHolder {
    private static final GooglePayJSONMapper_Factory INSTANCE = new GooglePayJSONMapper_Factory();
  }
}
