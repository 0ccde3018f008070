/*
 * Builds GetRecentSearches objects for Dagger from one repository provider. get() asks that
 * provider for a repository and constructs a new use case on each call.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRecentSearches_Factory implements Factory<GetRecentSearches> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public GetRecentSearches_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public GetRecentSearches get() {
    return newInstance(recentSearchRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a factory; newInstance builds the use case from a repository directly.
   */
  public static GetRecentSearches_Factory create(Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new GetRecentSearches_Factory(recentSearchRepositoryProvider);
  }

  public static GetRecentSearches newInstance(RecentSearchRepository recentSearchRepository) {
    return new GetRecentSearches(recentSearchRepository);
  }
}
