/*
 * Dagger factory that builds SetDeliveryNote: it holds one provider per constructor dependency
 * and, on each get(), asks every provider for a value and passes the three to the constructor
 * through newInstance. create wraps given providers in a factory, and newInstance builds the use
 * case straight from dependencies the caller already holds.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetDeliveryNote_Factory implements Factory<SetDeliveryNote> {
  /**
   * The providers are only stored; none is asked for a value until get() runs, so each get() uses
   * whatever they return at that moment.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  public SetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public SetDeliveryNote get() {
    // Providers are asked in constructor order (country, selected location, delivery note), and
    // each call yields a new SetDeliveryNote.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  public static SetDeliveryNote_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new SetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  /**
   * Builds the use case without any providers, from ready dependencies in the same order as the
   * constructor.
   */
  public static SetDeliveryNote newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryNoteRepository deliveryNoteRepository) {
    return new SetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
