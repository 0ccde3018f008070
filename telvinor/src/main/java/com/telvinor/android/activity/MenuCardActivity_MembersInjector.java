/*
 * Fills every injected field of MenuCardActivity from seventeen Dagger providers. The constructor
 * and create only store the providers. When injectMembers runs, it fetches each provider once and
 * writes the results in three layers: first the BaseActivity fields, then the TakeawayActivity
 * fields, then this activity's own fields. The activity's own fields are the view model factory,
 * server time, selected location, basket and screen name manager. Each own field has a static
 * inject method that is a single direct field write, so it can be called alone.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenuCardActivity_MembersInjector implements MembersInjector<MenuCardActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * This second UserRepository provider is used only for the TakeawayActivity injection. The
   * earlier one feeds BaseActivity.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Provides the ViewModelInjectionFactory for the activity's factory field. It is the first of
   * the activity's own fields to be filled.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  /**
   * Provides the repository for the activity's selectedLocationRepository field.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Provides the manager for the activity's analyticsScreenNameManager field. It is the last field
   * filled.
   */
  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * The parameters are positional, and the two UserRepository providers share a type. Swapping
   * them compiles but sends each instance to the other layer's field.
   */
  public MenuCardActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.userRepositoryRefProvider = userRepositoryRefProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.logoutProvider = logoutProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Takes the same parameter order as the constructor and forwards everything to it unchanged.
   */
  public static MembersInjector<MenuCardActivity> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new MenuCardActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, factoryProvider, serverTimeRepositoryProvider, selectedLocationRepositoryProvider, basketRepositoryProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * The write order is fixed: base class, then subclass, then this activity. That way, a field set
   * in more than one layer keeps the most specific value. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(MenuCardActivity instance) {
    // These five steps fill the BaseActivity fields: config, user, client ids, notifications and
    // the current order use case.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // These seven steps fill the TakeawayActivity fields: title manager, tracking, delivery type
    // mapping, user, favorites, inbox reload and logout.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // From here on, only MenuCardActivity's own fields are written.
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Each of these static methods is a single assignment to the named field on the given activity.
   */
  public static void injectFactory(MenuCardActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectServerTimeRepository(MenuCardActivity instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectSelectedLocationRepository(MenuCardActivity instance, SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectBasketRepository(MenuCardActivity instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  /**
   * Sets the screen name manager, the last field written by injectMembers.
   */
  public static void injectAnalyticsScreenNameManager(MenuCardActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
