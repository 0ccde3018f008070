/*
 * Builds RegisterUser objects for Dagger from three providers. The constructor keeps the
 * providers, and get() asks each one for a value and hands the three values to newInstance, which
 * calls the RegisterUser constructor. create is the static way to build the factory itself. Every
 * method keeps the same argument order: registration repository, config repository, mapper.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterUser_Factory implements Factory<RegisterUser> {
  /**
   * Providers are held instead of their values, so each get() asks them again. Whether that yields
   * a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<UserRegistrationMapper> userRegistrationMapperProvider;

  public RegisterUser_Factory(Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserRegistrationMapper> userRegistrationMapperProvider) {
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRegistrationMapperProvider = userRegistrationMapperProvider;
  }

  @Override
  public RegisterUser get() {
    // The providers are queried in argument order, so a provider that throws stops the build
    // before the later ones run.
    return newInstance(userRegistrationRepositoryProvider.get(), configRepositoryProvider.get(), userRegistrationMapperProvider.get());
  }

  public static RegisterUser_Factory create(Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserRegistrationMapper> userRegistrationMapperProvider) {
    return new RegisterUser_Factory(userRegistrationRepositoryProvider, configRepositoryProvider, userRegistrationMapperProvider);
  }

  public static RegisterUser newInstance(UserRegistrationRepositoryImpl userRegistrationRepository, ConfigRepository configRepository, UserRegistrationMapper userRegistrationMapper) {
    return new RegisterUser(userRegistrationRepository, configRepository, userRegistrationMapper);
  }
}
