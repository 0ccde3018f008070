/*
 * Lets Dagger build GetLoyaltyBannerContent from two providers. get() reads the country
 * repository, then the feature toggle repository, at call time and hands them to newInstance in
 * constructor order, so each get() returns a new use case.
 */
package com.telvinor.android.domain.loyalty.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLoyaltyBannerContent_Factory implements Factory<GetLoyaltyBannerContent> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public GetLoyaltyBannerContent_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public GetLoyaltyBannerContent get() {
    // The factory keeps neither repository; each call asks both providers again.
    return newInstance(countryRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static GetLoyaltyBannerContent_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new GetLoyaltyBannerContent_Factory(countryRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor: country repository first, feature toggle
   * repository second.
   */
  public static GetLoyaltyBannerContent newInstance(CountryRepository countryRepository, FeatureToggleRepository featureToggleRepository) {
    return new GetLoyaltyBannerContent(countryRepository, featureToggleRepository);
  }
}
