/*
 * Dagger factory for IsValidStreetNameAndHouseNumber. The constructor stores four providers (for
 * the country, selected-location and address repositories and the StreetAndHouseNumberValidator),
 * get resolves them, and newInstance calls the use case's constructor with them.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsValidStreetNameAndHouseNumber_Factory implements Factory<IsValidStreetNameAndHouseNumber> {
  /**
   * One provider per constructor parameter, each left unresolved until an instance is requested
   * through get.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<StreetAndHouseNumberValidator> validatorProvider;

  /**
   * Stores the four providers exactly as passed, performing no resolution.
   */
  public IsValidStreetNameAndHouseNumber_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<StreetAndHouseNumberValidator> validatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IsValidStreetNameAndHouseNumber get() {
    // Each call asks every provider again and builds a fresh use case. The arguments follow the
    // constructor's parameter order, which this line and newInstance must keep matching.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), validatorProvider.get());
  }

  /**
   * Static helper that wraps the providers in a new factory; calling it resolves nothing.
   */
  public static IsValidStreetNameAndHouseNumber_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<StreetAndHouseNumberValidator> validatorProvider) {
    return new IsValidStreetNameAndHouseNumber_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, validatorProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, bypassing the
   * providers.
   */
  public static IsValidStreetNameAndHouseNumber newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, StreetAndHouseNumberValidator validator) {
    return new IsValidStreetNameAndHouseNumber(countryRepository, selectedLocationRepository, deliveryAddressRepository, validator);
  }
}
