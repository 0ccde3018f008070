/*
 * Builds a CommonAnalyticsInteractor for Dagger. get() resolves the repository from its provider
 * and passes it to newInstance, which calls the @Inject constructor. newInstance also lets a
 * caller build the interactor from a repository it has already resolved.
 */
package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommonAnalyticsInteractor_Factory implements Factory<CommonAnalyticsInteractor> {
  private final Provider<CommonAnalyticsRepository> commonAnalyticsRepositoryProvider;

  public CommonAnalyticsInteractor_Factory(Provider<CommonAnalyticsRepository> commonAnalyticsRepositoryProvider) {
    this.commonAnalyticsRepositoryProvider = commonAnalyticsRepositoryProvider;
  }

  @Override
  public CommonAnalyticsInteractor get() {
    // Each get() constructs a new interactor; this factory caches nothing.
    return newInstance(commonAnalyticsRepositoryProvider.get());
  }

  public static CommonAnalyticsInteractor_Factory create(Provider<CommonAnalyticsRepository> commonAnalyticsRepositoryProvider) {
    return new CommonAnalyticsInteractor_Factory(commonAnalyticsRepositoryProvider);
  }

  public static CommonAnalyticsInteractor newInstance(CommonAnalyticsRepository commonAnalyticsRepository) {
    return new CommonAnalyticsInteractor(commonAnalyticsRepository);
  }
}
