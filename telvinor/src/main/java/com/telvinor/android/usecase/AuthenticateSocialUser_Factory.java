/*
 * Supplies AuthenticateSocialUser instances to Dagger. Five providers (authentication repository,
 * client ids repository, country repository, user repository and login mapper) are stored at
 * construction. Each get() resolves all five and passes them, in that fixed order, through
 * newInstance to the use case constructor. create() only wraps the providers, and newInstance can
 * be called directly when the dependencies are already built.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateSocialUser_Factory implements Factory<AuthenticateSocialUser> {
  /**
   * Providers are kept unresolved, so dependencies are obtained on each get() call rather than
   * when the factory is constructed.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginMapper> mapperProvider;

  public AuthenticateSocialUser_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthenticateSocialUser get() {
    // Resolves every provider on each call in constructor-parameter order; the five parameter
    // types all differ, so a misordered argument fails to compile instead of landing in the wrong
    // slot.
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get());
  }

  public static AuthenticateSocialUser_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider) {
    // Equivalent to calling the constructor, offered as a static entry point next to newInstance.
    return new AuthenticateSocialUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider);
  }

  public static AuthenticateSocialUser newInstance(
      AuthenticationRepository authenticationRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository, UserRepository userRepository, UserLoginMapper mapper) {
    return new AuthenticateSocialUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, mapper);
  }
}
