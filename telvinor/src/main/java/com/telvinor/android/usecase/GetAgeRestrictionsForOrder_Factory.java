/*
 * A Dagger factory for GetAgeRestrictionsForOrder that holds one provider per constructor
 * dependency, five in all. get() asks every provider for its value on each call and hands the
 * values to newInstance, which runs the constructor; create() builds the factory itself from the
 * same providers. Nothing is cached, so the providers decide whether instances are shared.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAgeRestrictionsForOrder_Factory implements Factory<GetAgeRestrictionsForOrder> {
  /**
   * Unresolved until get() runs; the factory keeps only these references.
   */
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Parameters follow the use case's constructor order: menu rules, order details, user, client
   * ids, country.
   */
  public GetAgeRestrictionsForOrder_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForOrder get() {
    // Each call resolves all five providers again before constructing a new use case.
    return newInstance(menuRulesRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Static builder that is equivalent to calling the constructor.
   */
  public static GetAgeRestrictionsForOrder_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new GetAgeRestrictionsForOrder_Factory(menuRulesRepositoryProvider, orderDetailsRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Builds the use case from instances already in hand, without any provider.
   */
  public static GetAgeRestrictionsForOrder newInstance(MenuRulesRepository menuRulesRepository, OrderDetailsRepository orderDetailsRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository) {
    return new GetAgeRestrictionsForOrder(menuRulesRepository, orderDetailsRepository, userRepository, clientIdsRepository, countryRepository);
  }
}
