/*
 * Fills the four injected fields of a CountrySelectDialog for Dagger. The constructor or create
 * stores one Provider per dependency. injectMembers then calls get on each provider in turn and
 * hands each result to a static setter that writes the dialog's field directly. The static setters
 * can also be called on their own to set a single field. Providers are asked again on every
 * injectMembers call, so whether the same instance comes back depends on how each binding is
 * scoped.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountrySelectDialog_MembersInjector implements MembersInjector<CountrySelectDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CountrySelectDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<CountrySelectDialog> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CountrySelectDialog_MembersInjector(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, trackingManagerProvider);
  }

  /**
   * The four fields are set in a fixed order: config, client ids, user, then tracking. A provider
   * that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(CountrySelectDialog instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectConfigRepository(CountrySelectDialog instance, ConfigRepository configRepository) {
    // Writes the field directly, so the field on CountrySelectDialog must be visible to this
    // package and not private.
    instance.configRepository = configRepository;
  }

  public static void injectClientIdsRepository(CountrySelectDialog instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectUserRepository(CountrySelectDialog instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTrackingManager(CountrySelectDialog instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
