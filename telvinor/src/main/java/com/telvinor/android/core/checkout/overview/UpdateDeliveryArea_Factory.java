/*
 * Dagger factory for UpdateDeliveryArea: get() resolves the selected location, delivery address
 * and country repository providers on each call and passes them to newInstance, so every call
 * builds a new use case; create and newInstance are static entry points for the generated
 * component.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateDeliveryArea_Factory implements Factory<UpdateDeliveryArea> {
  /**
   * Stored as given and only queried in get(), so building the factory resolves nothing.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  public UpdateDeliveryArea_Factory(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public UpdateDeliveryArea get() {
    // Argument order follows the constructor: selected location, delivery address, then country
    // repository.
    return newInstance(selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without resolving them.
   */
  public static UpdateDeliveryArea_Factory create(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new UpdateDeliveryArea_Factory(selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Direct construction from resolved repositories, the path get() also takes.
   */
  public static UpdateDeliveryArea newInstance(SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, CountryRepository countryRepository) {
    return new UpdateDeliveryArea(selectedLocationRepository, deliveryAddressRepository, countryRepository);
  }
}
