/*
 * Supplies GetHygieneRating use cases for Dagger from four Providers, one per constructor
 * argument. The Providers are only stored at construction, and nothing is resolved until get runs.
 * Each get pulls one value from every Provider and hands all four to newInstance, so every call
 * gives a new use case.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHygieneRating_Factory implements Factory<GetHygieneRating> {
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

  /**
   * Stores the Providers in the order of the use case's constructor parameters, and get and
   * newInstance follow that order.
   */
  public GetHygieneRating_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.hygieneRatingRepositoryProvider = hygieneRatingRepositoryProvider;
  }

  @Override
  public GetHygieneRating get() {
    // Every call asks each Provider again, so whether two use cases share a repository depends on
    // the scope behind those Providers.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), hygieneRatingRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static GetHygieneRating_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    return new GetHygieneRating_Factory(countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, hygieneRatingRepositoryProvider);
  }

  /**
   * Direct construction with repositories already in hand, used by get.
   */
  public static GetHygieneRating newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, RestaurantRepository restaurantRepository, HygieneRatingRepository hygieneRatingRepository) {
    return new GetHygieneRating(countryRepository, languageRepository, restaurantRepository, hygieneRatingRepository);
  }
}
