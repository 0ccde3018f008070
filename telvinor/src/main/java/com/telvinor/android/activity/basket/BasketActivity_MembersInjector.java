/*
 * Fills the injectable fields of a BasketActivity from eleven providers. The constructor and
 * create only store one Provider per dependency. injectMembers then calls get() on every provider
 * and writes each result into the activity. It first fills the five fields declared for
 * BaseActivity through BaseActivity_MembersInjector's static helpers, then the six basket fields
 * through this class's own static helpers. Every injectMembers call asks each provider again, so
 * whether the activity receives a shared or a fresh object depends only on how that Provider is
 * bound.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  /**
   * Providers are stored instead of values so that nothing is resolved when the injector is built;
   * each dependency is obtained only when injectMembers runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * Only stores the providers; it calls none of them. All eleven Provider types differ, so passing
   * the arguments in the wrong order does not compile.
   */
  public BasketActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
  }

  /**
   * Wraps the constructor and returns only the MembersInjector interface, so callers see
   * injectMembers plus the static helpers.
   */
  public static MembersInjector<BasketActivity> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
    return new BasketActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, factoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, basketRepositoryProvider, deliveryTypeMapperProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    // The base-class fields come first, through BaseActivity_MembersInjector. A dependency added
    // to BaseActivity needs a new provider here as well as in the constructor and create.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // From here on the fields belong to BasketActivity itself, and each one goes through the
    // matching static helper below so that every assignment lives in one place.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
  }

  /**
   * A direct field write with no null check, so whatever is passed, null included, is stored as
   * given. This requires the field to be visible from this package. The helper can also set a
   * single field without running the other injections.
   */
  public static void injectFactory(BasketActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(BasketActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(BasketActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(BasketActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectBasketRepository(BasketActivity instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectDeliveryTypeMapper(BasketActivity instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    // Same direct write as the other helpers, for the delivery type mapper.
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }
}
