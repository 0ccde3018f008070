/*
 * Dagger Factory that builds GetRestaurantAvailableOrderModes from server time, language, country
 * and restaurant repository providers, in that order. get() reads each provider once per call and
 * hands the four values to newInstance, which calls the constructor, so every get() yields a new
 * use case. create returns a factory over given providers, and the factory stores only those
 * providers.
 */
package com.telvinor.android.core.restaurantinfo.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRestaurantAvailableOrderModes_Factory implements Factory<GetRestaurantAvailableOrderModes> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetRestaurantAvailableOrderModes_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetRestaurantAvailableOrderModes get() {
    // Order matters: server time comes first here, unlike GetDeliveryDetails_Factory, where the
    // restaurant repository leads.
    return newInstance(serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order the constructor stores them.
   */
  public static GetRestaurantAvailableOrderModes_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetRestaurantAvailableOrderModes_Factory(serverTimeRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider, restaurantRepositoryProvider);
  }

  /**
   * Builds straight from repositories a caller already holds, with the server time repository
   * first.
   */
  public static GetRestaurantAvailableOrderModes newInstance(ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, CountryRepository countryRepository, RestaurantRepository restaurantRepository) {
    return new GetRestaurantAvailableOrderModes(serverTimeRepository, languageRepository, countryRepository, restaurantRepository);
  }
}
