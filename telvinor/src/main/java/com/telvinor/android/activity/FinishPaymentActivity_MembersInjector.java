/*
 * Fills every injected field of FinishPaymentActivity in three layers: first the BaseActivity
 * fields, then the TakeawayActivity fields, then the activity's own fields. The constructor and
 * create only keep the eighteen providers; nothing is fetched until injectMembers. Two types,
 * AnalyticsTitleManager and TrackingManager, have two providers each. Their first providers go to
 * the TakeawayActivity inject methods, and their second providers go to this class's own inject
 * methods. Since the layers run in that order, the second provider's value is what
 * instance.analyticsTitleManager and instance.trackingManager hold when injectMembers returns.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinishPaymentActivity_MembersInjector implements MembersInjector<FinishPaymentActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * This is a second UserRepository provider, used only for the TakeawayActivity injection. The
   * one above goes to BaseActivity.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  /**
   * This provider feeds this class's own injectAnalyticsTitleManager, which runs after the
   * TakeawayActivity one.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2;

  private final Provider<PaymentMethodRepository> paymentRepositoryProvider;

  /**
   * Feeds this class's injectTrackingManager. It is the last step of injectMembers, so its
   * instance is the one the error callback in FinishPaymentActivity tracks with.
   */
  private final Provider<TrackingManager> trackingManagerProvider2;

  /**
   * The parameters are positional, and several share a type. Swapping
   * analyticsTitleManagerProvider with analyticsTitleManagerProvider2, or the two UserRepository
   * providers, still compiles but routes each instance to a different field.
   */
  public FinishPaymentActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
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
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider2) {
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
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTitleManagerProvider2 = analyticsTitleManagerProvider2;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.trackingManagerProvider2 = trackingManagerProvider2;
  }

  /**
   * Uses the same parameter order as the constructor and only forwards the arguments to it.
   */
  public static MembersInjector<FinishPaymentActivity> create(Provider<ConfigRepository> configRepositoryProvider,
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
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider2) {
    return new FinishPaymentActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, restaurantRepositoryProvider, serverTimeRepositoryProvider, analyticsPaymentMethodMapperProvider, analyticsTitleManagerProvider2, paymentRepositoryProvider, trackingManagerProvider2);
  }

  /**
   * The order is needed. Base-class fields are written first and subclass fields last, so any
   * field written twice ends with the subclass's value. Each provider's get() is called exactly
   * once per call.
   */
  @Override
  public void injectMembers(FinishPaymentActivity instance) {
    // These five steps fill the fields declared for BaseActivity: config, user, client ids,
    // notifications and the current order use case.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // These seven steps fill the TakeawayActivity fields, among them the first title manager and
    // tracking manager.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // From here on, the fields belong to FinishPaymentActivity itself, as declared by its @Inject
    // properties.
    injectRestaurantRepository(instance, restaurantRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    // This runs after the TakeawayActivity title manager injection and writes
    // instance.analyticsTitleManager again, so this value is the one kept.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider2.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    // This runs last of all, so provider2's TrackingManager is the one left in
    // instance.trackingManager.
    injectTrackingManager(instance, trackingManagerProvider2.get());
  }

  /**
   * Each static inject method is a single field write. It can be called alone, without the other
   * fields being set.
   */
  public static void injectRestaurantRepository(FinishPaymentActivity instance, RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  public static void injectServerTimeRepository(FinishPaymentActivity instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectAnalyticsPaymentMethodMapper(FinishPaymentActivity instance, AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  public static void injectAnalyticsTitleManager(FinishPaymentActivity instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  /**
   * Sets the repository whose selected payment method id the success callback resets to null.
   */
  public static void injectPaymentRepository(FinishPaymentActivity instance, PaymentMethodRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectTrackingManager(FinishPaymentActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
