/*
 * Fills the ten dependency fields of a CreateAccountActivity for Dagger. The constructor keeps one
 * Provider per dependency, and injectMembers calls get() on each and hands the value to a static
 * setter that writes the matching activity field. The five inherited fields (configuration, user
 * and client-id repositories, notification helper, current-order use case) go through
 * BaseActivity_MembersInjector first. The five fields declared by the activity follow through the
 * setters in this class. No value is kept between calls, so injecting twice asks every provider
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

public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  /**
   * Only providers are stored; a value is fetched from each one at injection time, not when the
   * injector is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * From here on, the providers feed fields declared on CreateAccountActivity itself rather than
   * on its base class.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Parameter order matches the field order, and the differing type arguments turn a mix-up into a
   * compile error.
   */
  public CreateAccountActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Static entry point that forwards all ten providers unchanged to the constructor.
   */
  public static MembersInjector<CreateAccountActivity> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new CreateAccountActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, trackingManagerProvider, leanplumHelperProvider, factoryProvider, loginTypeMapperProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // Inherited fields come first. These five calls reuse the base class's setters, which
    // LoginActivity's injector also calls, so those assignments live in one place.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // The activity's own fields come next, in declaration order. Each get() result is stored as
    // is, with no null check.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Writes the field directly, so trackingManager can't be private in the activity. Being static,
   * it can set this one field without an injector instance.
   */
  public static void injectTrackingManager(CreateAccountActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLeanplumHelper(CreateAccountActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectFactory(CreateAccountActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct-field pattern as the setters above. The mapper is set after the factory, matching
   * the order in injectMembers.
   */
  public static void injectLoginTypeMapper(CreateAccountActivity instance, AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  public static void injectAnalyticsScreenNameManager(CreateAccountActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
