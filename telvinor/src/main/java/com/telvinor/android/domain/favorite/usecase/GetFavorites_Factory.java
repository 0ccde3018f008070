/*
 * Lets Dagger build GetFavorites from two providers. get() reads the favorite repository and then
 * the country repository at call time and passes them to newInstance in that order, matching the
 * constructor, so each get() returns a new use case.
 */
package com.telvinor.android.domain.favorite.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFavorites_Factory implements Factory<GetFavorites> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetFavorites_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetFavorites get() {
    return newInstance(favoriteRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetFavorites_Factory create(Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new GetFavorites_Factory(favoriteRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * The argument order must match the GetFavorites constructor: favorite repository first, country
   * repository second; a swap is caught by the types.
   */
  public static GetFavorites newInstance(FavoriteRepository favoriteRepository, CountryRepository countryRepository) {
    return new GetFavorites(favoriteRepository, countryRepository);
  }
}
