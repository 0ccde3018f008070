/*
 * Lets Dagger build GetStampCardFeature: get() reads a FeatureToggleRepository from
 * featureToggleManagerProvider and passes it to newInstance, which calls the constructor, so each
 * get() yields a new instance.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStampCardFeature_Factory implements Factory<GetStampCardFeature> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetStampCardFeature_Factory(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetStampCardFeature get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetStampCardFeature_Factory create(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetStampCardFeature_Factory(featureToggleManagerProvider);
  }

  /**
   * Also usable directly with an already built repository, without any provider.
   */
  public static GetStampCardFeature newInstance(FeatureToggleRepository featureToggleManager) {
    return new GetStampCardFeature(featureToggleManager);
  }
}
