/*
 * Builds GetFeatureUrls use cases for Dagger. On every get call the stored Provider is asked for a
 * repository, and newInstance wraps it in a new GetFeatureUrls, so no instance is cached here.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFeatureUrls_Factory implements Factory<GetFeatureUrls> {
  private final Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider;

  public GetFeatureUrls_Factory(Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    this.featureUrlsRepositoryProvider = featureUrlsRepositoryProvider;
  }

  @Override
  public GetFeatureUrls get() {
    return newInstance(featureUrlsRepositoryProvider.get());
  }

  public static GetFeatureUrls_Factory create(Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    return new GetFeatureUrls_Factory(featureUrlsRepositoryProvider);
  }

  /**
   * Plain constructor call that get relies on; callers that already hold a repository can use it
   * without a Provider.
   */
  public static GetFeatureUrls newInstance(FeatureUrlsRepository featureUrlsRepository) {
    return new GetFeatureUrls(featureUrlsRepository);
  }
}
