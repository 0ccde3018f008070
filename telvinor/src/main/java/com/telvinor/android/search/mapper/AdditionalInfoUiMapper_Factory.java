/*
 * Builds AdditionalInfoUiMapper instances for Dagger from four mappers: delivery time, delivery
 * fee, minimum order and distance in metres. get() asks each stored provider for a value on every
 * call and passes the four to newInstance, so each call builds a new mapper. Whether the four
 * parts are shared depends on how their providers are scoped. create only wraps providers, while
 * newInstance builds directly from ready values.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalInfoUiMapper_Factory implements Factory<AdditionalInfoUiMapper> {
  private final Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider;

  private final Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider;

  private final Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider;

  private final Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider;

  public AdditionalInfoUiMapper_Factory(Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider, Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider, Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider, Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider) {
    this.deliveryTimeUiMapperProvider = deliveryTimeUiMapperProvider;
    this.deliveryFeeUiMapperProvider = deliveryFeeUiMapperProvider;
    this.minimumOrderUiMapperProvider = minimumOrderUiMapperProvider;
    this.distanceMetresUiMapperProvider = distanceMetresUiMapperProvider;
  }

  @Override
  public AdditionalInfoUiMapper get() {
    // Providers are read left to right; if one throws, no AdditionalInfoUiMapper is built and the
    // exception reaches the caller of get().
    return newInstance(deliveryTimeUiMapperProvider.get(), deliveryFeeUiMapperProvider.get(), minimumOrderUiMapperProvider.get(), distanceMetresUiMapperProvider.get());
  }

  public static AdditionalInfoUiMapper_Factory create(Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider, Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider, Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider, Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider) {
    return new AdditionalInfoUiMapper_Factory(deliveryTimeUiMapperProvider, deliveryFeeUiMapperProvider, minimumOrderUiMapperProvider, distanceMetresUiMapperProvider);
  }

  public static AdditionalInfoUiMapper newInstance(DeliveryTimeUiMapper deliveryTimeUiMapper, DeliveryFeeUiMapper deliveryFeeUiMapper, MinimumOrderUiMapper minimumOrderUiMapper, DistanceMetresUiMapper distanceMetresUiMapper) {
    return new AdditionalInfoUiMapper(deliveryTimeUiMapper, deliveryFeeUiMapper, minimumOrderUiMapper, distanceMetresUiMapper);
  }
}
