/*
 * Builds ClearRecentSearches objects for Dagger from one repository provider. get() asks that
 * provider for a repository and constructs a new use case on each call.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearRecentSearches_Factory implements Factory<ClearRecentSearches> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public ClearRecentSearches_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public ClearRecentSearches get() {
    return newInstance(recentSearchRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a factory; newInstance builds the use case from a repository directly.
   */
  public static ClearRecentSearches_Factory create(Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new ClearRecentSearches_Factory(recentSearchRepositoryProvider);
  }

  public static ClearRecentSearches newInstance(RecentSearchRepository recentSearchRepository) {
    return new ClearRecentSearches(recentSearchRepository);
  }
}
