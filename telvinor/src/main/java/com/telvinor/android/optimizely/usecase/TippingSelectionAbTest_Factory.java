/*
 * Builds TippingSelectionAbTest objects for Dagger from a CountryRepository and an
 * ExperimentRepository. The factory holds the two providers without resolving them. get pulls one
 * value from each, country first, and newInstance passes both to the constructor, so every call
 * yields a new object.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingSelectionAbTest_Factory implements Factory<TippingSelectionAbTest> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public TippingSelectionAbTest_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public TippingSelectionAbTest get() {
    // If the country provider throws, the experiment provider is never asked.
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static TippingSelectionAbTest_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new TippingSelectionAbTest_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are at hand, bypassing the providers.
   */
  public static TippingSelectionAbTest newInstance(CountryRepository countryRepository,
      ExperimentRepository experimentRepository) {
    return new TippingSelectionAbTest(countryRepository, experimentRepository);
  }
}
