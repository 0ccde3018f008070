/*
 * Supplies HygieneRatingRemoteDataSource to Dagger from a provider of the hygiene rating service.
 * Each get() fetches a service from the provider and wraps it in a new data source. create()
 * stores the provider, and newInstance() builds directly from a given service.
 */
package com.telvinor.android.repositories.hygienerating.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingRemoteDataSource_Factory implements Factory<HygieneRatingRemoteDataSource> {
  private final Provider<HygieneRatingService> serviceProvider;

  public HygieneRatingRemoteDataSource_Factory(Provider<HygieneRatingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HygieneRatingRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static HygieneRatingRemoteDataSource_Factory create(Provider<HygieneRatingService> serviceProvider) {
    return new HygieneRatingRemoteDataSource_Factory(serviceProvider);
  }

  public static HygieneRatingRemoteDataSource newInstance(HygieneRatingService service) {
    return new HygieneRatingRemoteDataSource(service);
  }
}
