/*
 * Builds CheckoutFormDetailsChangeUseCaseImpl for Dagger from eight providers, one for each
 * constructor argument. The constructor and create only store the providers. Each get() call then
 * resolves every provider and passes the values to newInstance, so each call yields a new use case
 * object. newInstance can also be called directly with values that are already resolved.
 */
package com.telvinor.android.core.checkoutformdetails;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutFormDetailsChangeUseCaseImpl_Factory implements Factory<CheckoutFormDetailsChangeUseCaseImpl> {
  /**
   * The providers are held unresolved and read only inside get(), so no dependency is fetched
   * until a use case is actually built.
   */
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  /**
   * The parameters follow the use case's constructor order. Since every parameter has its own
   * type, a mismatch in order is caught at compile time rather than silently swapping
   * repositories.
   */
  public CheckoutFormDetailsChangeUseCaseImpl_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
  }

  /**
   * Whether the repositories are shared between instances depends only on what each provider
   * returns, not on this factory.
   */
  @Override
  public CheckoutFormDetailsChangeUseCaseImpl get() {
    // Each provider is called once per get(), in constructor-argument order. If a provider throws,
    // construction stops before any use case exists.
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), personalDetailsMapperProvider.get(), deliveryAddressMapperProvider.get());
  }

  /**
   * This static counterpart of the constructor keeps the providers unresolved, just as the
   * constructor does.
   */
  public static CheckoutFormDetailsChangeUseCaseImpl_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    return new CheckoutFormDetailsChangeUseCaseImpl_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, personalDetailsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, deliveryNoteRepositoryProvider, personalDetailsMapperProvider, deliveryAddressMapperProvider);
  }

  /**
   * This is the only place that calls the use case's constructor. get() delegates here, so
   * building through providers and building from ready values give the same result.
   */
  public static CheckoutFormDetailsChangeUseCaseImpl newInstance(DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, PersonalDetailsRepository personalDetailsRepository, CountryRepository countryRepository, UserRepository userRepository, DeliveryNoteRepository deliveryNoteRepository, PersonalDetailsMapper personalDetailsMapper, DeliveryAddressMapper deliveryAddressMapper) {
    return new CheckoutFormDetailsChangeUseCaseImpl(deliveryAddressRepository, selectedLocationRepository, personalDetailsRepository, countryRepository, userRepository, deliveryNoteRepository, personalDetailsMapper, deliveryAddressMapper);
  }
}
