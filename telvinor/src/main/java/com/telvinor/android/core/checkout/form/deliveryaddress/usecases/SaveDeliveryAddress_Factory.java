/*
 * Dagger factory for SaveDeliveryAddress. It keeps providers for the address repository, the
 * selected-location repository, the country repository and the address mapper. get resolves them
 * and passes them to newInstance, which calls the constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveDeliveryAddress_Factory implements Factory<SaveDeliveryAddress> {
  /**
   * One provider per constructor parameter; none is resolved until get runs.
   */
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  /**
   * Keeps the four providers as given, without resolving them.
   */
  public SaveDeliveryAddress_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
  }

  @Override
  public SaveDeliveryAddress get() {
    // Every call builds a new SaveDeliveryAddress. Because that class keeps its LiveData per
    // instance, each object returned here starts with empty holders and does not see values saved
    // through another instance.
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), countryRepositoryProvider.get(), deliveryAddressMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static SaveDeliveryAddress_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    return new SaveDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, countryRepositoryProvider, deliveryAddressMapperProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies in constructor order,
   * bypassing the providers.
   */
  public static SaveDeliveryAddress newInstance(DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, CountryRepository countryRepository, DeliveryAddressMapper deliveryAddressMapper) {
    return new SaveDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, countryRepository, deliveryAddressMapper);
  }
}
