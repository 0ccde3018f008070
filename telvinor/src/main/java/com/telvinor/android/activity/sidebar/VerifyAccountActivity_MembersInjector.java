/*
 * Fills a VerifyAccountActivity's dependency fields from Dagger providers. injectMembers asks each
 * of its eight providers for a value in turn. The first five values go to
 * BaseActivity_MembersInjector's static setters, which accept this activity and set the fields
 * that class covers. The last three go to this class's own setters for the tracking manager, the
 * screen-name manager and the view-model factory. The providers are stored at construction and
 * read only inside injectMembers.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Keeps the providers in the order injectMembers uses them: the five handled by
 * BaseActivity_MembersInjector first, then the three set here.
 */
public final class VerifyAccountActivity_MembersInjector implements MembersInjector<VerifyAccountActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  /**
   * Stores the eight providers as passed, without null checks; nothing is fetched from them here.
   */
  public VerifyAccountActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<VerifyAccountActivity> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new VerifyAccountActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, factoryProvider);
  }

  /**
   * A throwing provider stops the sequence. Fields set before it keep their new values, and later
   * ones are left as they were.
   */
  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    // Reuses BaseActivity_MembersInjector's static setters instead of repeating them, so how these
    // five fields are written is decided in that one class.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // From here on, the fields are written by this class's own setters below.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so trackingManager must stay visible from this package for this to
   * compile. The same holds for the two setters below.
   */
  public static void injectTrackingManager(VerifyAccountActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(VerifyAccountActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectFactory(VerifyAccountActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
