/*
 * Dagger Factory that builds GetDeliveryDetails from four repository providers. get() reads every
 * provider once per call and passes the results to newInstance, which calls the constructor, so
 * each get() returns a new use case. create is the static way to obtain the factory itself. Only
 * the providers are stored, so nothing is cached here.
 */
package com.telvinor.android.core.restaurantinfo.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDeliveryDetails_Factory implements Factory<GetDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetDeliveryDetails_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetDeliveryDetails get() {
    // Arguments go in the constructor's order: restaurant, selected location, language, then
    // country.
    return newInstance(restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; takes the providers in the same order as the fields.
   */
  public static GetDeliveryDetails_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new GetDeliveryDetails_Factory(restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Constructs directly from repositories a caller already holds, the same path get() takes after
   * reading its providers.
   */
  public static GetDeliveryDetails newInstance(RestaurantRepository restaurantRepository, SelectedLocationRepository selectedLocationRepository, LanguageRepository languageRepository, CountryRepository countryRepository) {
    return new GetDeliveryDetails(restaurantRepository, selectedLocationRepository, languageRepository, countryRepository);
  }
}
