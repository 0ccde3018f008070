/*
 * Fills the injected fields of any TakeawayActivity from twelve providers. injectMembers first
 * sets the five fields declared in BaseActivity through BaseActivity_MembersInjector, then the
 * seven fields declared in TakeawayActivity through the static setters here. UserRepository is
 * requested twice: one provider feeds BaseActivity's field and the other feeds userRepositoryRef.
 * Each get() call decides separately which instance each field receives. The wildcard type lets
 * one injector serve an activity with any content type.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakeawayActivity_MembersInjector implements MembersInjector<TakeawayActivity<?>> {
  /**
   * The first five providers feed BaseActivity fields; the remaining seven feed fields of
   * TakeawayActivity, in the order injectMembers uses them.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * Separate provider for the second UserRepository field. Whether it returns the same object as
   * userRepositoryProvider depends on its binding.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public TakeawayActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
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
      Provider<Logout> logoutProvider) {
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
  }

  /**
   * Static factory with the constructor's twelve parameters in the same order. The two
   * UserRepository parameters share a type, so the compiler cannot catch them being swapped.
   */
  public static MembersInjector<TakeawayActivity<?>> create(Provider<ConfigRepository> configRepositoryProvider,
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
      Provider<Logout> logoutProvider) {
    return new TakeawayActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider);
  }

  @Override
  public void injectMembers(TakeawayActivity<?> instance) {
    // Base-class fields come first. Each get() is made at this point, once per injected activity.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // From here on, the fields set are the public @Inject fields declared in TakeawayActivity.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectReloadInbox(instance, reloadInboxProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Each static setter writes one public field directly and works without an injector instance.
   * The wildcard parameter accepts any TakeawayActivity subtype.
   */
  public static void injectAnalyticsTitleManager(TakeawayActivity<?> instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(TakeawayActivity<?> instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectDeliveryTypeMapper(TakeawayActivity<?> instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectUserRepositoryRef(TakeawayActivity<?> instance,
      UserRepository userRepositoryRef) {
    instance.userRepositoryRef = userRepositoryRef;
  }

  public static void injectFavoriteRepository(TakeawayActivity<?> instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectReloadInbox(TakeawayActivity<?> instance, ReloadInbox reloadInbox) {
    instance.reloadInbox = reloadInbox;
  }

  public static void injectLogout(TakeawayActivity<?> instance, Logout logout) {
    instance.logout = logout;
  }
}
