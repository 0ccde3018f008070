/*
 * Dagger factory that creates GetDeliveryAddress from four providers: the address repository, the
 * selected-location repository, the country repository and the address mapper. create wraps the
 * providers in a factory, get resolves each one and calls newInstance, and newInstance passes its
 * arguments to the constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDeliveryAddress_Factory implements Factory<GetDeliveryAddress> {
  /**
   * There is one provider per constructor parameter, and none is resolved until get runs, so
   * dependencies are fetched only when an instance is requested.
   */
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  /**
   * Stores the four providers as given, without resolving or checking them.
   */
  public GetDeliveryAddress_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
  }

  @Override
  public GetDeliveryAddress get() {
    // Each call resolves all four providers again and builds a new use case, passing the results
    // in constructor order. If the constructor's parameter order changes, this call and
    // newInstance must follow it.
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), countryRepositoryProvider.get(), deliveryAddressMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a factory; nothing is resolved until get
   * is called.
   */
  public static GetDeliveryAddress_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    return new GetDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, countryRepositoryProvider, deliveryAddressMapperProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static GetDeliveryAddress newInstance(DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, CountryRepository countryRepository, DeliveryAddressMapper deliveryAddressMapper) {
    return new GetDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, countryRepository, deliveryAddressMapper);
  }
}
