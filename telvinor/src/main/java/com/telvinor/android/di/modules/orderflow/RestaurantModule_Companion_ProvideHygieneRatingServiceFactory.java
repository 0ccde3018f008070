/*
 * Supplies a HygieneRatingService to the Dagger graph by calling RestaurantModule.Companion with
 * the application and configuration. get() reads both values from their providers and passes them
 * to the static provideHygieneRatingService, which rejects a null result from the module method.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideHygieneRatingServiceFactory implements Factory<HygieneRatingService> {
  private final Provider<TakeawayApplication> applicationProvider;

  private final Provider<TakeawayConfiguration> configurationProvider;

  public RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(Provider<TakeawayApplication> applicationProvider, Provider<TakeawayConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HygieneRatingService get() {
    // Each get() resolves both providers and calls the module method again; this factory keeps no
    // result.
    return provideHygieneRatingService(applicationProvider.get(), configurationProvider.get());
  }

  public static RestaurantModule_Companion_ProvideHygieneRatingServiceFactory create(Provider<TakeawayApplication> applicationProvider, Provider<TakeawayConfiguration> configurationProvider) {
    return new RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(applicationProvider, configurationProvider);
  }

  public static HygieneRatingService provideHygieneRatingService(TakeawayApplication application, TakeawayConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches the graph.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideHygieneRatingService(application, configuration));
  }
}
