/*
 * Dagger members injector for TakeawayBasket: the constructor stores four providers, and
 * injectMembers fetches one value from each and assigns it to the basket's matching field through
 * the static helpers below. The helpers write the fields directly, so those fields must stay
 * non-private and this class must stay in the basket's package.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayBasket_MembersInjector implements MembersInjector<TakeawayBasket> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public TakeawayBasket_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  /**
   * Builds a new injector on each call; the providers are kept, not resolved, so nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<TakeawayBasket> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new TakeawayBasket_MembersInjector(
        configRepositoryProvider, trackingManagerProvider, restaurantListRepositoryProvider, serverTimeProvider);
  }

  @Override
  public void injectMembers(TakeawayBasket instance) {
    // Each provider is asked for a value on every call, so injecting two baskets calls get() twice
    // per provider; the four assignments do not depend on one another.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRestaurantListRepository(instance, restaurantListRepositoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
  }

  /**
   * Public and static, so it can set this one field on any basket without an injector instance.
   */
  public static void injectConfigRepository(
      TakeawayBasket instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectTrackingManager(
      TakeawayBasket instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectRestaurantListRepository(
      TakeawayBasket instance, RestaurantListRepository restaurantListRepository) {
    instance.restaurantListRepository = restaurantListRepository;
  }

  public static void injectServerTime(
      TakeawayBasket instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }
}
