/*
 * Creates ApiRequestHelper objects for Dagger from a TakeawayConfiguration provider. The
 * constructor or create() stores the provider, and each get() resolves it. The result goes to
 * newInstance and on to the ApiRequestHelper constructor.
 */
package com.telvinor.android.repositories.service.api;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequestHelper_Factory implements Factory<ApiRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public ApiRequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public ApiRequestHelper get() {
    // The configuration is read from the provider at call time, so it need not exist when the
    // factory itself is built.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static ApiRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new ApiRequestHelper_Factory(takeawayConfigurationProvider);
  }

  public static ApiRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new ApiRequestHelper(takeawayConfiguration);
  }
}
