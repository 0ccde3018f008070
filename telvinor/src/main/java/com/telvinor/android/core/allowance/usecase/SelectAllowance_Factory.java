/*
 * Dagger factory for SelectAllowance. Each get() resolves all seven repository providers and
 * builds a fresh use case. The static create and newInstance let generated code build the factory
 * from providers, or the use case from ready instances.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectAllowance_Factory implements Factory<SelectAllowance> {
  /**
   * One provider per constructor parameter of SelectAllowance, kept unresolved so building the
   * factory resolves no repository.
   */
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Only stores the providers; the parameter order mirrors SelectAllowance's constructor.
   */
  public SelectAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SelectAllowance get() {
    // Providers are resolved left to right, allowance repository first. A provider that throws
    // leaves the ones after it unasked, and no use case is built.
    return newInstance(allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), configRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by generated component code.
   */
  public static SelectAllowance_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new SelectAllowance_Factory(allowanceRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, configRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  /**
   * The seven arguments must keep the constructor's order; their types all differ, so a wrong
   * order is caught at compile time instead of wiring the wrong repository.
   */
  public static SelectAllowance newInstance(AllowanceRepository allowanceRepository, UserInfoRepository userInfoRepository, UserRepository userRepository, CountryRepository countryRepository, ConfigRepository configRepository, PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository) {
    return new SelectAllowance(allowanceRepository, userInfoRepository, userRepository, countryRepository, configRepository, paymentMethodRepository, restaurantRepository);
  }
}
