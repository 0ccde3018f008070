/*
 * Dagger factory for GoogleRequestHelper holding a configuration provider; each get builds a new
 * helper, and with it a new lazily created Retrofit.
 */
package com.telvinor.android.repositories.service.google;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoogleRequestHelper_Factory implements Factory<GoogleRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public GoogleRequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GoogleRequestHelper get() {
    // The configuration is taken from the provider on every call.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static GoogleRequestHelper_Factory create(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GoogleRequestHelper_Factory(takeawayConfigurationProvider);
  }

  /**
   * Static construction path for callers that already hold a configuration.
   */
  public static GoogleRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new GoogleRequestHelper(takeawayConfiguration);
  }
}
