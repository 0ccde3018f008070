/*
 * Dagger Factory for GetPromotionSchedule. get() asks the repository provider for a value on each
 * call and builds a new use case from it; create wraps a provider in a factory, and newInstance
 * builds the use case from a repository already at hand.
 */
package com.telvinor.android.core.promotions.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPromotionSchedule_Factory implements Factory<GetPromotionSchedule> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public GetPromotionSchedule_Factory(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public GetPromotionSchedule get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static GetPromotionSchedule_Factory create(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new GetPromotionSchedule_Factory(featureToggleRepositoryProvider);
  }

  public static GetPromotionSchedule newInstance(FeatureToggleRepository featureToggleRepository) {
    return new GetPromotionSchedule(featureToggleRepository);
  }
}
