/*
 * A Dagger factory for GetAllowance that stores providers for the allowance repository, the user
 * repository, client ids, country and the mapper. Each get() resolves all five providers and
 * passes them to newInstance in constructor order, producing a new use case every time. create()
 * wraps the providers into a factory without resolving any of them. The providers, not this class,
 * decide whether the resolved dependencies are shared between use cases.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAllowance_Factory implements Factory<GetAllowance> {
  /**
   * Provider references only; no dependency is fetched at construction.
   */
  private final Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<AllowanceOverviewMapper> allowanceOverviewMapperProvider;

  /**
   * Argument order matches create() and the use case constructor, with the mapper last.
   */
  public GetAllowance_Factory(Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<AllowanceOverviewMapper> allowanceOverviewMapperProvider) {
    this.allowanceOverviewRepositoryProvider = allowanceOverviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.allowanceOverviewMapperProvider = allowanceOverviewMapperProvider;
  }

  @Override
  public GetAllowance get() {
    // Resolution happens here, on every call, in the same order as the constructor parameters.
    return newInstance(allowanceOverviewRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), allowanceOverviewMapperProvider.get());
  }

  /**
   * A static builder that is equivalent to the constructor.
   */
  public static GetAllowance_Factory create(Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<AllowanceOverviewMapper> allowanceOverviewMapperProvider) {
    return new GetAllowance_Factory(allowanceOverviewRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, allowanceOverviewMapperProvider);
  }

  /**
   * Constructs the use case straight from supplied instances, without providers.
   */
  public static GetAllowance newInstance(AllowanceOverviewRepository allowanceOverviewRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, AllowanceOverviewMapper allowanceOverviewMapper) {
    return new GetAllowance(allowanceOverviewRepository, userRepository, clientIdsRepository, countryRepository, allowanceOverviewMapper);
  }
}
