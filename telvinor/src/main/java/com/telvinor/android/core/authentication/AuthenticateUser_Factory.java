/*
 * Creates AuthenticateUser for dependency injection. One javax.inject Provider is held per
 * constructor parameter, eleven in all, and none is called before get(). get() resolves each
 * provider once and passes the values to newInstance(), which calls the constructor, so every call
 * returns a new use case that builds its own inner login use case. create() is the static way to
 * obtain the factory. Any change to AuthenticateUser's constructor has to be mirrored in the
 * fields, get() and both static methods.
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
 * As a dagger.internal.Factory it serves wherever a Provider of AuthenticateUser is asked for.
 */
public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
  /**
   * The fields follow AuthenticateUser's constructor, so userLoginMapper and userAddressMapper
   * come last here, whereas the social-login factory lists them fifth and sixth.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<UserLoginMapper> userLoginMapperProvider;
  private final Provider<UserAddressMapper> userAddressMapperProvider;

  /**
   * Just stores the providers; nothing is built yet, and a failing provider only shows its failure
   * on the first get().
   */
  public AuthenticateUser_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<UserLoginMapper> userLoginMapperProvider, Provider<UserAddressMapper> userAddressMapperProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.userLoginMapperProvider = userLoginMapperProvider;
    this.userAddressMapperProvider = userAddressMapperProvider;
  }

  /**
   * This is the method through which injection obtains an AuthenticateUser.
   */
  @Override
  public AuthenticateUser get() {
    // Each call resolves all providers in order. Whether repository instances are shared between
    // use cases is decided by the providers' scoping, not here.
    return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), userLoginMapperProvider.get(), userAddressMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a new factory and caches nothing.
   */
  public static AuthenticateUser_Factory create(Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<UserLoginMapper> userLoginMapperProvider, Provider<UserAddressMapper> userAddressMapperProvider) {
    return new AuthenticateUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider, userLoginMapperProvider, userAddressMapperProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, bypassing providers; get()
   * funnels through here. The arguments are positional, and because the eleven types are all
   * distinct, a mismatch with the constructor's order is a compile error rather than a silent
   * swap.
   */
  public static AuthenticateUser newInstance(AuthenticationRepository authenticationRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, DeliveryAddressRepository deliveryAddressRepository, DeliveryAddressMapper deliveryAddressMapper, CheckoutFormModeRepository checkoutFormModeRepository, PersonalDetailsRepository personalDetailsRepository, UserLoginMapper userLoginMapper, UserAddressMapper userAddressMapper) {
    return new AuthenticateUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository, userLoginMapper, userAddressMapper);
  }
}
