/*
 * Dagger factory for IsValidCity. The constructor stores four providers (for the country,
 * selected-location and address repositories and the CityValidator), get resolves them, and
 * newInstance calls the constructor with the results.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsValidCity_Factory implements Factory<IsValidCity> {
  /**
   * Each field matches one constructor parameter of IsValidCity, and none is resolved before get.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<CityValidator> validatorProvider;

  /**
   * Stores the providers as given, with no checks and no resolution.
   */
  public IsValidCity_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<CityValidator> validatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IsValidCity get() {
    // Each call resolves the four providers again and builds a new use case from whatever they
    // return.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), validatorProvider.get());
  }

  /**
   * Static helper that wraps the providers in a factory; calling it resolves nothing.
   */
  public static IsValidCity_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<CityValidator> validatorProvider) {
    return new IsValidCity_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, validatorProvider);
  }

  /**
   * Shortcut that calls the constructor with already resolved dependencies, in the same order as
   * IsValidCity's constructor.
   */
  public static IsValidCity newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, CityValidator validator) {
    return new IsValidCity(countryRepository, selectedLocationRepository, deliveryAddressRepository, validator);
  }
}
