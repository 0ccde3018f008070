/*
 * Fills the injectable fields of a SuccessActivity from nine providers. Construction, through
 * create or the constructor, only stores the providers. Each call to injectMembers then asks every
 * provider for a value once and writes it into the activity. The first four values are written
 * through BaseActivity_MembersInjector's static methods and the other five through this class's
 * own static inject methods. Those static methods are plain field assignments and can also be
 * called on their own to set a single field.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.activity.content.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  /**
   * Providers are held rather than values, so get() runs again on every injectMembers call;
   * whether that yields a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsPaymentMethodMapper> paymentMethMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * No argument is checked here, so a null provider only fails later, when injectMembers calls
   * get() on it; the parameter order must match the field each provider feeds.
   */
  public SuccessActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> paymentMethMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.factoryProvider = factoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.paymentMethMapperProvider = paymentMethMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
  }

  /**
   * Each call builds a new injector around the same provider objects and behaves exactly like
   * calling the constructor directly.
   */
  public static MembersInjector<SuccessActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> paymentMethMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
    return new SuccessActivity_MembersInjector(
        configRepositoryProvider,
        userRepositoryProvider,
        clientIdsRepositoryProvider,
        notificationHelperProvider,
        factoryProvider,
        trackingManagerProvider,
        serverTimeRepositoryProvider,
        paymentMethMapperProvider,
        deliveryTypeMapperProvider);
  }

  /**
   * Writes the base-activity fields first, then the SuccessActivity fields, with one get() per
   * provider. If a provider throws partway, the fields already assigned stay set and the rest keep
   * their previous values.
   */
  @Override
  public void injectMembers(SuccessActivity instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectPaymentMethMapper(instance, paymentMethMapperProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
  }

  /**
   * Assigns the field directly, so SuccessActivity.factory must be visible from this package; the
   * same holds for the other fields these static methods write.
   */
  public static void injectFactory(SuccessActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectTrackingManager(SuccessActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectServerTimeRepository(SuccessActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectPaymentMethMapper(SuccessActivity instance,
      AnalyticsPaymentMethodMapper paymentMethMapper) {
    instance.paymentMethMapper = paymentMethMapper;
  }

  public static void injectDeliveryTypeMapper(SuccessActivity instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }
}
