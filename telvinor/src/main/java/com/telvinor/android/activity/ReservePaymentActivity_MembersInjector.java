/*
 * Dagger members injector that fills the injected fields of ReservePaymentActivity. The
 * constructor and create only store one provider per dependency, and nothing is requested until
 * injectMembers runs. injectMembers calls get() on each provider and passes the value to the
 * static injectors of the base classes, BaseActivity's first and then TakeawayActivity's. It then
 * sets the activity's own two fields through injectTrackingManager and injectPaymentMethodMapper.
 * The activity requests this injection in initViewModel, before any payment step reads
 * paymentMethodMapper or trackingManager.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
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

/**
 * Holds fourteen providers, kept in the same order by the constructor, by create and by
 * injectMembers. Two provide TrackingManager and two provide UserRepository, and each of those
 * feeds a different injection method.
 */
public final class ReservePaymentActivity_MembersInjector implements MembersInjector<ReservePaymentActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * A second UserRepository provider. It is passed to the TakeawayActivity injector, while
   * userRepositoryProvider goes to the BaseActivity one.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Feeds injectTrackingManager below. trackingManagerProvider feeds the TakeawayActivity injector
   * instead.
   */
  private final Provider<TrackingManager> trackingManagerProvider2;

  private final Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created when the injector
   * is built.
   */
  public ReservePaymentActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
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
      Provider<TrackingManager> trackingManagerProvider2,
      Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider) {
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
    this.trackingManagerProvider2 = trackingManagerProvider2;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
  }

  /**
   * Static factory that takes the same fourteen providers in the constructor's order. Several
   * providers share a type, such as the two TrackingManager ones, so swapping such a pair still
   * compiles; callers must keep the order.
   */
  public static MembersInjector<ReservePaymentActivity> create(Provider<ConfigRepository> configRepositoryProvider,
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
      Provider<TrackingManager> trackingManagerProvider2,
      Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider) {
    return new ReservePaymentActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, trackingManagerProvider2, paymentMethodMapperProvider);
  }

  @Override
  public void injectMembers(ReservePaymentActivity instance) {
    // Fields are set base class first: BaseActivity's five, then TakeawayActivity's seven, then
    // this activity's two.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // Runs after the TakeawayActivity injections. Whatever those set, instance.trackingManager
    // ends up holding the value from trackingManagerProvider2.
    injectTrackingManager(instance, trackingManagerProvider2.get());
    injectPaymentMethodMapper(instance, paymentMethodMapperProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the whole injector. It writes
   * the activity's field directly.
   */
  public static void injectTrackingManager(ReservePaymentActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Sets the mapper that onPaymentFailed and confirmPayment use to turn the raw payment method id
   * into an analytics value.
   */
  public static void injectPaymentMethodMapper(ReservePaymentActivity instance, AnalyticsPaymentMethodMapper paymentMethodMapper) {
    instance.paymentMethodMapper = paymentMethodMapper;
  }
}
