/*
 * Builds GetRestaurantPaymentMethods instances for Dagger from seven providers, one for each
 * repository the use case's constructor takes. The constructor and create only store the
 * providers, so no repository is resolved until get() runs. Each get() asks every provider for a
 * value and hands all seven to newInstance. newInstance calls the use case constructor, so every
 * call yields a new GetRestaurantPaymentMethods. Callers that already hold the repositories can
 * call newInstance directly and skip the providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRestaurantPaymentMethods_Factory implements Factory<GetRestaurantPaymentMethods> {
  /**
   * Providers are held unresolved, so a provider that cannot supply its repository fails only when
   * get() is called, not when the factory is built.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetRestaurantPaymentMethods_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetRestaurantPaymentMethods get() {
    // Providers are resolved left to right in the constructor's parameter order. The arguments are
    // positional, so this order must match the GetRestaurantPaymentMethods constructor. Because
    // every type differs, a swap fails to compile.
    return newInstance(restaurantRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It checks nothing, so a null provider surfaces only
   * later, when get() dereferences it.
   */
  public static GetRestaurantPaymentMethods_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetRestaurantPaymentMethods_Factory(restaurantRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Constructs the use case straight from resolved repositories, and get() also ends here, so this
   * is the one place that calls the constructor.
   */
  public static GetRestaurantPaymentMethods newInstance(RestaurantRepository restaurantRepository, LanguageRepository languageRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, CountryRepository countryRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, PaymentMethodRepository paymentMethodRepository) {
    return new GetRestaurantPaymentMethods(restaurantRepository, languageRepository, orderModeAndOrderFlowRepository, countryRepository, userRepository, userInfoRepository, paymentMethodRepository);
  }
}
