/*
 * Dagger factory for the tracking restaurant repository: it keeps a provider for the memory data
 * source and builds a new repository from that provider on each get().
 */
package com.telvinor.android.repositories.tracking.restaurant;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingRestaurantRepository_Factory implements Factory<TrackingRestaurantRepository> {
  private final Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  public TrackingRestaurantRepository_Factory(Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider) {
    this.trackingRestaurantMemoryDataSourceProvider = trackingRestaurantMemoryDataSourceProvider;
  }

  @Override
  public TrackingRestaurantRepository get() {
    // Each call creates a separate repository; whether those repositories share one memory data
    // source depends on the provider passed to create().
    return newInstance(trackingRestaurantMemoryDataSourceProvider.get());
  }

  public static TrackingRestaurantRepository_Factory create(Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider) {
    return new TrackingRestaurantRepository_Factory(trackingRestaurantMemoryDataSourceProvider);
  }

  public static TrackingRestaurantRepository newInstance(TrackingRestaurantMemoryDataSource trackingRestaurantMemoryDataSource) {
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSource);
  }
}
