/*
 * Dagger factory for GetSelectedAllowance. get() resolves all four repository providers and builds
 * a new use case on each call. create and newInstance serve generated code that holds providers or
 * ready instances.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSelectedAllowance_Factory implements Factory<GetSelectedAllowance> {
  /**
   * One provider per constructor parameter; they are resolved in get(), not when the factory is
   * built.
   */
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetSelectedAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetSelectedAllowance get() {
    // Providers are resolved left to right in the constructor's parameter order, so a provider
    // that throws stops the later ones from being asked.
    return newInstance(allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetSelectedAllowance_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new GetSelectedAllowance_Factory(allowanceRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * The argument order must match GetSelectedAllowance's constructor; the four types differ, so a
   * wrong order fails to compile rather than swapping dependencies.
   */
  public static GetSelectedAllowance newInstance(AllowanceRepository allowanceRepository, UserInfoRepository userInfoRepository, UserRepository userRepository, CountryRepository countryRepository) {
    return new GetSelectedAllowance(allowanceRepository, userInfoRepository, userRepository, countryRepository);
  }
}
