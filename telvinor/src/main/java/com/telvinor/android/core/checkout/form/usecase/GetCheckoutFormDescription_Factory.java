/*
 * Supplies GetCheckoutFormDescription to Dagger from seven providers, one for each constructor
 * argument. Building the factory only stores the providers. get() resolves all seven and hands
 * them to newInstance, which calls the use case's constructor. Every get() therefore yields a new
 * use case, while whether its repositories and mappers are shared objects depends on how those
 * providers are bound.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Dagger Factory, this object can be injected wherever a Provider of the use case is
 * expected.
 */
public final class GetCheckoutFormDescription_Factory implements Factory<GetCheckoutFormDescription> {
  /**
   * The fields follow the use case's constructor order: country, delivery address, selected
   * location, address mapper, personal details, personal details mapper, order mode.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  /**
   * Keeps the providers only. No dependency is resolved here, so building the factory builds no
   * repository.
   */
  public GetCheckoutFormDescription_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  /**
   * Resolves each provider once per call, in constructor order. With unscoped bindings, two calls
   * can give two use cases with different repository objects.
   */
  @Override
  public GetCheckoutFormDescription get() {
    return newInstance(countryRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same seven providers in the same order.
   */
  public static GetCheckoutFormDescription_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetCheckoutFormDescription_Factory(countryRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressMapperProvider, personalDetailsRepositoryProvider, personalDetailsMapperProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved. Arguments are matched by
   * position, so reordering the use case's constructor needs the same change here and in get().
   */
  public static GetCheckoutFormDescription newInstance(CountryRepository countryRepository, DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressMapper deliveryAddressMapper, PersonalDetailsRepository personalDetailsRepository, PersonalDetailsMapper personalDetailsMapper, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetCheckoutFormDescription(countryRepository, deliveryAddressRepository, selectedLocationRepository, deliveryAddressMapper, personalDetailsRepository, personalDetailsMapper, orderModeAndOrderFlowRepository);
  }
}
