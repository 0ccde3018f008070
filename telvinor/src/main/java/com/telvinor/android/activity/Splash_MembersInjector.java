/*
 * Fills the injected fields of a Splash from seven providers. Five fields declared on BaseActivity
 * are set through BaseActivity_MembersInjector's static setters; Splash's own factory and
 * deepLinkRepository are set through the setters in this class. Each injectMembers call asks every
 * provider for a value with get(), so whether instances are shared between calls depends on how
 * each provider is bound. The two static setters write the fields directly and need no injector
 * instance.
 */
package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  /**
   * The first five providers serve fields of BaseActivity; the last two serve fields declared in
   * Splash.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public Splash_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<Splash> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new Splash_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, factoryProvider, deepLinkRepositoryProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // Base-class fields are set first, in provider order, then the two Splash fields, so all seven
    // are set once this returns.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // These two back the lateinit properties that Splash.onCreate reads, so they must be set
    // before that code reaches them.
    injectFactory(instance, factoryProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
  }

  /**
   * Writes the field directly; a Kotlin lateinit property exposes its backing field with the
   * setter's visibility, which is public here.
   */
  public static void injectFactory(Splash instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectDeepLinkRepository(Splash instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
