/*
 * Dagger factory for StatusTrackingMapper. It keeps no state, and each get() call builds a new
 * mapper with no constructor arguments.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class StatusTrackingMapper_Factory implements Factory<StatusTrackingMapper> {
  public StatusTrackingMapper_Factory() {
  }

  @Override
  public StatusTrackingMapper get() {
    return newInstance();
  }

  public static StatusTrackingMapper_Factory create() {
    return new StatusTrackingMapper_Factory();
  }

  public static StatusTrackingMapper newInstance() {
    return new StatusTrackingMapper();
  }
}
