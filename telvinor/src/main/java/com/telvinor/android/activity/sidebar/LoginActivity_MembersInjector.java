/*
 * Fills the ten dependency fields of a LoginActivity for Dagger. Providers are captured at
 * construction, and injectMembers calls get() on each and passes the value to a static setter that
 * assigns the activity field. The same five inherited fields as in the account-creation injector
 * are set first, through BaseActivity_MembersInjector. Then five fields declared on LoginActivity
 * are set through this class's setters. Nothing is cached, so every injection asks every provider
 * again.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Only providers are stored here; values are fetched from them at injection time.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * The activity's own dependencies start here. Their order differs from CreateAccountActivity's
   * injector: the helper comes before tracking, and the factory comes near the end.
   */
  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  /**
   * Parameter order mirrors the fields. A swapped provider won't compile, because every type
   * argument differs.
   */
  public LoginActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
  }

  /**
   * Static entry point that passes all ten providers to the constructor unchanged.
   */
  public static MembersInjector<LoginActivity> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    return new LoginActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, leanplumHelperProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, factoryProvider, loginTypeMapperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields come first, through the shared setters, so the inherited part of the
    // activity is filled before its own fields are written.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // Own fields come next. Each get() result is stored as is, with no null check, so a null from
    // a provider leaves the field null.
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
  }

  /**
   * Writes the field directly, so it can't be private on LoginActivity. As a static method, it can
   * set this one field without an injector.
   */
  public static void injectLeanplumHelper(LoginActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectTrackingManager(LoginActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  /**
   * Here the factory is set after the screen-name manager. The account-creation injector does the
   * reverse, setting factory before its mapper and screen-name manager.
   */
  public static void injectFactory(LoginActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * This is the last field set; after this call, injectMembers returns with all ten fields filled.
   */
  public static void injectLoginTypeMapper(LoginActivity instance, AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }
}
