/*
 * Supplies DeliveryAreaService by pulling the TakeawayApplication and TakeawayConfiguration from
 * two held providers and passing them to DeliveryAreaModule's companion, which builds a Retrofit
 * service against the configured BFF base URL. Nothing is cached here, so every get() builds the
 * service again, client and HTTP cache included.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory implements Factory<DeliveryAreaService> {
  private final Provider<TakeawayApplication> applicationProvider;

  private final Provider<TakeawayConfiguration> configurationProvider;

  public DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory(Provider<TakeawayApplication> applicationProvider, Provider<TakeawayConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DeliveryAreaService get() {
    // Arguments are evaluated left to right, so the application is fetched before the
    // configuration.
    return provideDeliveryAreaService(applicationProvider.get(), configurationProvider.get());
  }

  public static DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory create(Provider<TakeawayApplication> applicationProvider, Provider<TakeawayConfiguration> configurationProvider) {
    return new DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory(applicationProvider, configurationProvider);
  }

  /**
   * Usable without a factory; a null result raises an exception.
   */
  public static DeliveryAreaService provideDeliveryAreaService(TakeawayApplication application, TakeawayConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(DeliveryAreaModule.Companion.provideDeliveryAreaService(application, configuration));
  }
}
