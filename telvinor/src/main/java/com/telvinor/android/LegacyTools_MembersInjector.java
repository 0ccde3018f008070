/*
 * Fills five fields of a LegacyTools object from providers: injectMembers asks the language, user,
 * client-ids, tracking and logout providers for a value in that order and hands each to a static
 * setter that assigns the field directly. The providers are kept from construction, so each
 * injectMembers call calls get on them again rather than reusing earlier values. The direct
 * assignments need those fields to be non-private and reachable from this package.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill any number of LegacyTools objects; it holds only the providers and no
 * state per object.
 */
public final class LegacyTools_MembersInjector implements MembersInjector<LegacyTools> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Logout> logoutProvider;

  public LegacyTools_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Logout> logoutProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logoutProvider = logoutProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<LegacyTools> create(Provider<LanguageRepository> languageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Logout> logoutProvider) {
    return new LegacyTools_MembersInjector(languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingManagerProvider, logoutProvider);
  }

  @Override
  public void injectMembers(LegacyTools instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, so injecting twice keeps the last value, and
   * it can be called alone to set one field.
   */
  public static void injectLanguageRepository(LegacyTools instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectUserRepository(LegacyTools instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(LegacyTools instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectTrackingManager(LegacyTools instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLogout(LegacyTools instance, Logout logout) {
    instance.logout = logout;
  }
}
