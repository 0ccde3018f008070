/*
 * Builds SearchRestaurantUiMapper objects for Dagger's object graph from four providers that are
 * fixed when the factory is created. Each get() asks every provider for one value and passes the
 * four values to newInstance, which calls the mapper's constructor. create() is the static way to
 * build the factory itself.
 */
package com.telvinor.android.search.mapper;

import com.telvinor.android.domain.constants.DomainConstants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantUiMapper_Factory implements Factory<SearchRestaurantUiMapper> {
  /**
   * The four provider fields are final and set only in the constructor, so a factory always draws
   * from the same sources.
   */
  private final Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private final Provider<BadgeUiMapper> badgeUiMapperProvider;

  private final Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  public SearchRestaurantUiMapper_Factory(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<BadgeUiMapper> badgeUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.additionalInfoUiMapperProvider = additionalInfoUiMapperProvider;
    this.badgeUiMapperProvider = badgeUiMapperProvider;
    this.searchItemStatusUiMapperProvider = searchItemStatusUiMapperProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public SearchRestaurantUiMapper get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // any provider's get() throws, no mapper is built and the providers after it are not called.
    return newInstance(additionalInfoUiMapperProvider.get(), badgeUiMapperProvider.get(), searchItemStatusUiMapperProvider.get(), domainConstantsProvider.get());
  }

  public static SearchRestaurantUiMapper_Factory create(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<BadgeUiMapper> badgeUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new SearchRestaurantUiMapper_Factory(additionalInfoUiMapperProvider, badgeUiMapperProvider, searchItemStatusUiMapperProvider, domainConstantsProvider);
  }

  /**
   * Lets callers pass dependencies they already hold, without providers. Arguments are positional,
   * so their order must match the SearchRestaurantUiMapper constructor.
   */
  public static SearchRestaurantUiMapper newInstance(AdditionalInfoUiMapper additionalInfoUiMapper,
      BadgeUiMapper badgeUiMapper, SearchItemStatusUiMapper searchItemStatusUiMapper,
      DomainConstants domainConstants) {
    return new SearchRestaurantUiMapper(additionalInfoUiMapper, badgeUiMapper, searchItemStatusUiMapper, domainConstants);
  }
}
