/*
 * Dagger members injector for BasketTakeawayActivity: it holds one provider per injected
 * dependency and, in injectMembers, takes a value from each and writes it into the matching field.
 * The config repository and tracking manager are set through the static helpers of the
 * BaseActivity and TakeawayActivity injectors, while this class supplies helpers for the two
 * fields the activity itself declares.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketTakeawayActivity_MembersInjector<ContentType extends TakeawayContent> implements MembersInjector<BasketTakeawayActivity<ContentType>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public BasketTakeawayActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  public static <ContentType extends TakeawayContent>  MembersInjector<BasketTakeawayActivity<ContentType>> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new BasketTakeawayActivity_MembersInjector<ContentType>(
        configRepositoryProvider, trackingManagerProvider, restaurantListRepositoryProvider, serverTimeProvider);
  }

  /**
   * Each provider's get() is called once per injection, so whether instances are shared between
   * activities depends on how those providers are scoped; fields declared higher in the hierarchy
   * are set first.
   */
  @Override
  public void injectMembers(BasketTakeawayActivity<ContentType> instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRestaurantListRepository(instance, restaurantListRepositoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
  }

  /**
   * Static and public so other injectors can set this field on an instance; it assigns the
   * protected field directly, which compiles because this class is in the same package.
   */
  public static <ContentType extends TakeawayContent> void injectRestaurantListRepository(
      BasketTakeawayActivity<ContentType> instance,
      RestaurantListRepository restaurantListRepository) {
    instance.restaurantListRepository = restaurantListRepository;
  }

  public static <ContentType extends TakeawayContent> void injectServerTime(
      BasketTakeawayActivity<ContentType> instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }
}
