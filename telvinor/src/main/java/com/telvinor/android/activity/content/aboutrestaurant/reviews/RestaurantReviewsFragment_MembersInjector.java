/*
 * Fills three fields of an existing RestaurantReviewsFragment: the language repository, the
 * country repository and the ViewModelProvider.Factory. injectMembers resolves each provider and
 * passes the value to a static method that assigns the field directly. Because those methods are
 * public and static, the values can also be set one at a time without a provider.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantReviewsFragment_MembersInjector implements MembersInjector<RestaurantReviewsFragment> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RestaurantReviewsFragment_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestaurantReviewsFragment> create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RestaurantReviewsFragment_MembersInjector(languageRepositoryProvider, countryRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the language repository, then the country repository, then the view model factory;
   * each provider is resolved on every call, so injecting twice fetches the values again.
   */
  @Override
  public void injectMembers(RestaurantReviewsFragment instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment field directly instead of calling a setter, so the field must be visible
   * from this class and cannot be private.
   */
  public static void injectLanguageRepository(RestaurantReviewsFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectCountryRepository(RestaurantReviewsFragment instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectViewModelFactory(RestaurantReviewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
