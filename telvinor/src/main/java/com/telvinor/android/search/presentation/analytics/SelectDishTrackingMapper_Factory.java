/*
 * Builds SelectDishTrackingMapper for dependency injection from four providers, one for each
 * tracking mapper it needs. create only stores the providers. Each get() asks every provider for
 * its current value and passes the four results to newInstance, which calls the constructor in a
 * fixed order: promotion name, delivery time, open status, delivery cost. newInstance can also be
 * called directly with mappers that are already built, which skips the providers.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDishTrackingMapper_Factory implements Factory<SelectDishTrackingMapper> {
  private final Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider;

  private final Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider;

  private final Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider;

  private final Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider;

  public SelectDishTrackingMapper_Factory(Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider, Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider, Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider, Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider) {
    this.itemPromotionNameMapperProvider = itemPromotionNameMapperProvider;
    this.restaurantDeliveryTimeMapperProvider = restaurantDeliveryTimeMapperProvider;
    this.restaurantOpenStatusMapperProvider = restaurantOpenStatusMapperProvider;
    this.restaurantDeliveryCostMapperProvider = restaurantDeliveryCostMapperProvider;
  }

  @Override
  public SelectDishTrackingMapper get() {
    // The providers are read on every call, not in the constructor, so dependencies are resolved
    // only when a mapper is requested, and each call constructs a new SelectDishTrackingMapper.
    return newInstance(itemPromotionNameMapperProvider.get(), restaurantDeliveryTimeMapperProvider.get(), restaurantOpenStatusMapperProvider.get(), restaurantDeliveryCostMapperProvider.get());
  }

  /**
   * Holds the providers without reading them, so no mapper or dependency is built until get()
   * runs.
   */
  public static SelectDishTrackingMapper_Factory create(Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider, Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider, Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider, Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider) {
    return new SelectDishTrackingMapper_Factory(itemPromotionNameMapperProvider, restaurantDeliveryTimeMapperProvider, restaurantOpenStatusMapperProvider, restaurantDeliveryCostMapperProvider);
  }

  public static SelectDishTrackingMapper newInstance(ItemPromotionNameTrackingMapper itemPromotionNameMapper, RestaurantDeliveryTimeTrackingMapper restaurantDeliveryTimeMapper, StatusTrackingMapper restaurantOpenStatusMapper, RestaurantDeliveryCostTrackingMapper restaurantDeliveryCostMapper) {
    return new SelectDishTrackingMapper(itemPromotionNameMapper, restaurantDeliveryTimeMapper, restaurantOpenStatusMapper, restaurantDeliveryCostMapper);
  }
}
