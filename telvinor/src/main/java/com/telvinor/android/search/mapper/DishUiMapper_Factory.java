/*
 * Builds DishUiMapper for Dagger from an AdditionalInfoUiMapper and a SearchItemStatusUiMapper.
 * get() reads both providers on each call and passes them to newInstance, so every call yields a
 * new DishUiMapper. create only wraps the providers and builds nothing.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishUiMapper_Factory implements Factory<DishUiMapper> {
  private final Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private final Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider;

  public DishUiMapper_Factory(Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider, Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider) {
    this.additionalInfoUiMapperProvider = additionalInfoUiMapperProvider;
    this.searchItemStatusUiMapperProvider = searchItemStatusUiMapperProvider;
  }

  @Override
  public DishUiMapper get() {
    // Unless its provider is scoped, each call also builds a fresh AdditionalInfoUiMapper, because
    // AdditionalInfoUiMapper_Factory.get() constructs a new one together with its four parts.
    return newInstance(additionalInfoUiMapperProvider.get(), searchItemStatusUiMapperProvider.get());
  }

  public static DishUiMapper_Factory create(Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider, Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider) {
    return new DishUiMapper_Factory(additionalInfoUiMapperProvider, searchItemStatusUiMapperProvider);
  }

  public static DishUiMapper newInstance(AdditionalInfoUiMapper additionalInfoUiMapper, SearchItemStatusUiMapper searchItemStatusUiMapper) {
    return new DishUiMapper(additionalInfoUiMapper, searchItemStatusUiMapper);
  }
}
