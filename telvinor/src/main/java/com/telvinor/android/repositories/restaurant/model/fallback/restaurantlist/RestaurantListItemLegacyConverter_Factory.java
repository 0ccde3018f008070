/*
 * Builds RestaurantListItemLegacyConverter for dependency injection from two providers, one for
 * the free-delivery converter and one for the feature toggle repository. Each get call asks both
 * providers again and passes the results to newInstance, so whether converters share dependencies
 * depends on how those providers are scoped. Unlike the factories without dependencies, create
 * makes a new factory each time.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantListItemLegacyConverter_Factory implements Factory<RestaurantListItemLegacyConverter> {
  private final Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public RestaurantListItemLegacyConverter_Factory(Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.freeDeliveryFromConverterProvider = freeDeliveryFromConverterProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public RestaurantListItemLegacyConverter get() {
    // The providers are read in constructor order, the same order newInstance takes its arguments.
    return newInstance(freeDeliveryFromConverterProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Every call makes a new factory around the given providers; nothing is cached here.
   */
  public static RestaurantListItemLegacyConverter_Factory create(Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new RestaurantListItemLegacyConverter_Factory(freeDeliveryFromConverterProvider, featureToggleRepositoryProvider);
  }

  public static RestaurantListItemLegacyConverter newInstance(FreeDeliveryFromConverter freeDeliveryFromConverter, FeatureToggleRepository featureToggleRepository) {
    return new RestaurantListItemLegacyConverter(freeDeliveryFromConverter, featureToggleRepository);
  }
}
