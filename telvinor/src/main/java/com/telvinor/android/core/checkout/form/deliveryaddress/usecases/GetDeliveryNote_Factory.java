/*
 * Dagger factory for GetDeliveryNote, holding providers for the country, selected-location and
 * delivery-note repositories. create wraps them, get resolves all three and passes them to
 * newInstance, and newInstance calls the constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDeliveryNote_Factory implements Factory<GetDeliveryNote> {
  /**
   * The providers stay unresolved until get runs, so building the factory does not ask for any
   * repository.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  /**
   * Keeps the three providers exactly as passed in.
   */
  public GetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public GetDeliveryNote get() {
    // Resolves the providers in constructor order (country, then selected location, then note
    // repository) and returns a new use case on each call.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory.
   */
  public static GetDeliveryNote_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new GetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  /**
   * Constructs the use case directly from repositories that are already resolved, without going
   * through providers.
   */
  public static GetDeliveryNote newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryNoteRepository deliveryNoteRepository) {
    return new GetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
