/*
 * Builds SearchRestaurantsPageUiMapper for Dagger from a SearchRestaurantUiMapper. get() reads the
 * provider on each call and passes the value to newInstance, so callers get a new page mapper
 * every time. create only stores the provider.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantsPageUiMapper_Factory implements Factory<SearchRestaurantsPageUiMapper> {
  private final Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider;

  public SearchRestaurantsPageUiMapper_Factory(Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider) {
    this.searchRestaurantUiMapperProvider = searchRestaurantUiMapperProvider;
  }

  @Override
  public SearchRestaurantsPageUiMapper get() {
    // The per-restaurant mapper is shared between page mappers only if its provider is scoped;
    // otherwise each page mapper gets its own.
    return newInstance(searchRestaurantUiMapperProvider.get());
  }

  public static SearchRestaurantsPageUiMapper_Factory create(Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider) {
    return new SearchRestaurantsPageUiMapper_Factory(searchRestaurantUiMapperProvider);
  }

  public static SearchRestaurantsPageUiMapper newInstance(SearchRestaurantUiMapper searchRestaurantUiMapper) {
    return new SearchRestaurantsPageUiMapper(searchRestaurantUiMapper);
  }
}
