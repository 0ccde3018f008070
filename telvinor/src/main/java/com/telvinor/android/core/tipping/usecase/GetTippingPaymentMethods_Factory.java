/*
 * Supplies GetTippingPaymentMethods to Dagger from three providers: a country repository, a
 * tipping payment repository and a TippingPaymentMethodMapper. Each get() asks all three for an
 * instance and passes them to newInstance, which builds a new use case. The static create works
 * the same as the constructor.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTippingPaymentMethods_Factory implements Factory<GetTippingPaymentMethods> {
  /**
   * This CountryRepository comes from repositories.config.country, not the domain.country type the
   * other factories here import. Changing the import would change which binding Dagger resolves.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider;
  /**
   * The mapper has no fields of its own, so it makes no difference to mapping results whether this
   * provider shares one mapper or creates a new one.
   */
  private final Provider<TippingPaymentMethodMapper> mapperProvider;

  public GetTippingPaymentMethods_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider, Provider<TippingPaymentMethodMapper> mapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.tippingPaymentRepositoryProvider = tippingPaymentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentMethods get() {
    return newInstance(countryRepositoryProvider.get(), tippingPaymentRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentMethods_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider, Provider<TippingPaymentMethodMapper> mapperProvider) {
    return new GetTippingPaymentMethods_Factory(countryRepositoryProvider, tippingPaymentRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentMethods newInstance(CountryRepository countryRepository, TippingPaymentRepository tippingPaymentRepository, TippingPaymentMethodMapper mapper) {
    return new GetTippingPaymentMethods(countryRepository, tippingPaymentRepository, mapper);
  }
}
