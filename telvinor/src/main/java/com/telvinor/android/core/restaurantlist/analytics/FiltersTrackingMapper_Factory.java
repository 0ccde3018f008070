/*
 * Dagger factory for FiltersTrackingMapper. Both get() and newInstance() build a new mapper with a
 * no-argument constructor, so every call returns a separate instance.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class FiltersTrackingMapper_Factory implements Factory<FiltersTrackingMapper> {
  public FiltersTrackingMapper_Factory() {
  }

  @Override
  public FiltersTrackingMapper get() {
    return newInstance();
  }

  public static FiltersTrackingMapper_Factory create() {
    return new FiltersTrackingMapper_Factory();
  }

  public static FiltersTrackingMapper newInstance() {
    return new FiltersTrackingMapper();
  }
}
