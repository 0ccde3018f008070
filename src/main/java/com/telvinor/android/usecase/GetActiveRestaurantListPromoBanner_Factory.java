/*
 * Supplies GetActiveRestaurantListPromoBanner instances to Dagger by pulling a
 * TakeawayPromotionsRepository and a TranslatedPromoBannerMapper from their providers and passing
 * them to the use case's constructor; the static newInstance does the same construction from
 * objects that are already built.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.converter.TranslatedPromoBannerMapper;
import com.telvinor.android.repositories.promo.TakeawayPromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveRestaurantListPromoBanner_Factory implements Factory<GetActiveRestaurantListPromoBanner> {
  /**
   * Held unresolved, so the repository is fetched only when get() runs and not when the factory is
   * created.
   */
  private final Provider<TakeawayPromotionsRepository> takeawayPromotionsRepositoryProvider;

  private final Provider<TranslatedPromoBannerMapper> bannerMapperProvider;

  public GetActiveRestaurantListPromoBanner_Factory(
      Provider<TakeawayPromotionsRepository> takeawayPromotionsRepositoryProvider,
      Provider<TranslatedPromoBannerMapper> bannerMapperProvider) {
    this.takeawayPromotionsRepositoryProvider = takeawayPromotionsRepositoryProvider;
    this.bannerMapperProvider = bannerMapperProvider;
  }

  @Override
  public GetActiveRestaurantListPromoBanner get() {
    // Each call asks both providers again and builds a fresh use case, so whether the dependencies
    // are shared is up to the providers' own scoping.
    return newInstance(takeawayPromotionsRepositoryProvider.get(), bannerMapperProvider.get());
  }

  public static GetActiveRestaurantListPromoBanner_Factory create(
      Provider<TakeawayPromotionsRepository> takeawayPromotionsRepositoryProvider,
      Provider<TranslatedPromoBannerMapper> bannerMapperProvider) {
    return new GetActiveRestaurantListPromoBanner_Factory(takeawayPromotionsRepositoryProvider, bannerMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static GetActiveRestaurantListPromoBanner newInstance(
      TakeawayPromotionsRepository takeawayPromotionsRepository,
      TranslatedPromoBannerMapper bannerMapper) {
    return new GetActiveRestaurantListPromoBanner(takeawayPromotionsRepository, bannerMapper);
  }
}
