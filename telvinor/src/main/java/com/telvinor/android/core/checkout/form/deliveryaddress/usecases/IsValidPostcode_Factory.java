/*
 * Dagger factory for IsValidPostcode. It holds providers for the country, selected-location and
 * address repositories and the PostcodeValidator, resolves them in get and passes them to
 * newInstance, which calls the constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsValidPostcode_Factory implements Factory<IsValidPostcode> {
  /**
   * Providers are kept rather than instances, so nothing is created until a use case is requested.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<PostcodeValidator> validatorProvider;

  /**
   * Saves the four providers without resolving or checking them.
   */
  public IsValidPostcode_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PostcodeValidator> validatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IsValidPostcode get() {
    // All four providers are resolved on every call, and the results go to newInstance in
    // constructor order, producing a new use case each time.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), validatorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; resolution waits for get.
   */
  public static IsValidPostcode_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PostcodeValidator> validatorProvider) {
    return new IsValidPostcode_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, validatorProvider);
  }

  /**
   * Builds the use case from dependencies the caller has already resolved, skipping the providers
   * entirely.
   */
  public static IsValidPostcode newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, PostcodeValidator validator) {
    return new IsValidPostcode(countryRepository, selectedLocationRepository, deliveryAddressRepository, validator);
  }
}
