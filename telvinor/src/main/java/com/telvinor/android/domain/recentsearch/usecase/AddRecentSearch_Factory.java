/*
 * Builds AddRecentSearch objects for Dagger. It holds a provider for the recent search repository
 * and one for DomainConstants. get() asks both on each call and constructs a new use case.
 * create() wraps the two providers in a factory.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddRecentSearch_Factory implements Factory<AddRecentSearch> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  /**
   * DomainConstants arrives through a provider like the repository, and the use case reads
   * maxRecentSearchEntries from it.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  public AddRecentSearch_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider, Provider<DomainConstants> domainConstantsProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public AddRecentSearch get() {
    // Repository first, then constants, matching the constructor's order.
    return newInstance(recentSearchRepositoryProvider.get(), domainConstantsProvider.get());
  }

  public static AddRecentSearch_Factory create(Provider<RecentSearchRepository> recentSearchRepositoryProvider, Provider<DomainConstants> domainConstantsProvider) {
    return new AddRecentSearch_Factory(recentSearchRepositoryProvider, domainConstantsProvider);
  }

  public static AddRecentSearch newInstance(RecentSearchRepository recentSearchRepository, DomainConstants domainConstants) {
    return new AddRecentSearch(recentSearchRepository, domainConstants);
  }
}
