/*
 * Supplies AuthenticateUser instances to Dagger using the same five dependencies as the social
 * variant: the authentication, client ids, country and user repositories plus a UserLoginMapper.
 * The providers are captured once in the constructor and resolved again on every get(), which
 * forwards them to newInstance and from there to the AuthenticateUser constructor. Whether those
 * dependencies are shared between instances is decided by the providers, not by this factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
  /**
   * Kept as providers so that no repository is obtained until an AuthenticateUser is requested.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginMapper> mapperProvider;

  public AuthenticateUser_Factory(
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
  public AuthenticateUser get() {
    // A fresh AuthenticateUser is built on each call; because the five dependency types are all
    // distinct, a misordered argument would fail to compile rather than mix them up.
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get());
  }

  public static AuthenticateUser_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider) {
    return new AuthenticateUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider);
  }

  public static AuthenticateUser newInstance(
      AuthenticationRepository authenticationRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository, UserRepository userRepository, UserLoginMapper mapper) {
    // Plain constructor call that can be used outside Dagger when all five dependencies are at
    // hand.
    return new AuthenticateUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, mapper);
  }
}
