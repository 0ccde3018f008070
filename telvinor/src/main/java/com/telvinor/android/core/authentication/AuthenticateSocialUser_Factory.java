/*
 * Creates AuthenticateSocialUser for dependency injection. It keeps one javax.inject Provider for
 * each of the eleven constructor parameters and calls none of them until get(). get() asks every
 * provider once and passes the results to newInstance(), which invokes the constructor, so each
 * call yields a new use case with its own inner login use case. create() is the static route to a
 * factory over the same providers. A change to AuthenticateSocialUser's constructor means changing
 * the fields, get() and both static methods together.
 */
package com.telvinor.android.core.authentication;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, it can stand wherever a Provider of AuthenticateSocialUser is
 * needed.
 */
public final class AuthenticateSocialUser_Factory implements Factory<AuthenticateSocialUser> {
  /**
   * The fields follow AuthenticateSocialUser's constructor order, with the two mappers fifth and
   * sixth; keeping that order makes get() easy to check against the constructor.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserLoginMapper> userLoginMapperProvider;
  private final Provider<UserAddressMapper> userAddressMapperProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  /**
   * Only stores the providers, so building the factory creates no repository or mapper; a provider
   * that fails shows it on the first get().
   */
  public AuthenticateSocialUser_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserLoginMapper> userLoginMapperProvider, Provider<UserAddressMapper> userAddressMapperProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginMapperProvider = userLoginMapperProvider;
    this.userAddressMapperProvider = userAddressMapperProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
  }

  /**
   * This is the method through which injection obtains an AuthenticateSocialUser.
   */
  @Override
  public AuthenticateSocialUser get() {
    // Resolves the providers left to right on every call. Whether two use cases end up sharing a
    // repository depends on how each provider is scoped, not on this factory.
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userLoginMapperProvider.get(), userAddressMapperProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; every call makes a fresh factory and nothing is cached.
   */
  public static AuthenticateSocialUser_Factory create(Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserLoginMapper> userLoginMapperProvider, Provider<UserAddressMapper> userAddressMapperProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    return new AuthenticateSocialUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userLoginMapperProvider, userAddressMapperProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies without any provider; get() delegates
   * here so construction lives in one place. The arguments are positional, and since all eleven
   * parameter types differ, a reordered constructor makes this call fail to compile rather than
   * mix up values.
   */
  public static AuthenticateSocialUser newInstance(AuthenticationRepository authenticationRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, UserRepository userRepository, UserLoginMapper userLoginMapper, UserAddressMapper userAddressMapper, UserInfoRepository userInfoRepository, DeliveryAddressRepository deliveryAddressRepository, DeliveryAddressMapper deliveryAddressMapper, CheckoutFormModeRepository checkoutFormModeRepository, PersonalDetailsRepository personalDetailsRepository) {
    return new AuthenticateSocialUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, userLoginMapper, userAddressMapper, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository);
  }
}
