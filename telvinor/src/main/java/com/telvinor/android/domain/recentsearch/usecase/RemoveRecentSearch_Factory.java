/*
 * Builds RemoveRecentSearch objects for Dagger from one repository provider. get() asks that
 * provider for a repository and constructs a new use case on each call.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveRecentSearch_Factory implements Factory<RemoveRecentSearch> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public RemoveRecentSearch_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public RemoveRecentSearch get() {
    return newInstance(recentSearchRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a factory; newInstance builds the use case from a repository directly.
   */
  public static RemoveRecentSearch_Factory create(Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new RemoveRecentSearch_Factory(recentSearchRepositoryProvider);
  }

  public static RemoveRecentSearch newInstance(RecentSearchRepository recentSearchRepository) {
    return new RemoveRecentSearch(recentSearchRepository);
  }
}
