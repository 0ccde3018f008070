/*
 * Provides GetTipDistributionPolicy to Dagger from six providers: language, restaurant, user,
 * order details, client ids and country. The constructor and the static create only store the
 * providers. get() asks each provider for an instance in constructor order and hands the results
 * to newInstance, which builds a new use case every time. No repository is requested until get()
 * runs.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTipDistributionPolicy_Factory implements Factory<GetTipDistributionPolicy> {
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  /**
   * This is the domain.country CountryRepository. GetTippingPaymentMethods_Factory imports a
   * different CountryRepository from the config package, so the two cannot be swapped.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The constructor only stores the providers and invokes none of them.
   */
  public GetTipDistributionPolicy_Factory(Provider<LanguageRepository> languageRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetTipDistributionPolicy get() {
    // Each get() pulls from all six providers in the order the use case constructor declares them.
    // Because every type differs, a reordered argument would not compile.
    return newInstance(languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), userRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetTipDistributionPolicy_Factory create(Provider<LanguageRepository> languageRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new GetTipDistributionPolicy_Factory(languageRepositoryProvider, restaurantRepositoryProvider, userRepositoryProvider, orderDetailsRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * This builds the use case directly from ready repositories, and get() routes through here.
   */
  public static GetTipDistributionPolicy newInstance(LanguageRepository languageRepository, RestaurantRepository restaurantRepository, UserRepository userRepository, OrderDetailsRepository orderDetailsRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository) {
    return new GetTipDistributionPolicy(languageRepository, restaurantRepository, userRepository, orderDetailsRepository, clientIdsRepository, countryRepository);
  }
}
