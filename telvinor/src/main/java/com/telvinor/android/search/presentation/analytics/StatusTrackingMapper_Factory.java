/*
 * Supplies StatusTrackingMapper for injection. The mapper has no dependencies, so every create()
 * call returns one shared factory, built by the holder class on first use, and each get() builds a
 * new mapper.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class StatusTrackingMapper_Factory implements Factory<StatusTrackingMapper> {
  @Override
  public StatusTrackingMapper get() {
    return newInstance();
  }

  public static StatusTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusTrackingMapper newInstance() {
    return new StatusTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final StatusTrackingMapper_Factory INSTANCE = new StatusTrackingMapper_Factory();
  }
}
