/*
 * Builds NewsletterOptInRepository instances for Dagger: get asks the stored provider for a
 * NewsletterOptInLocalDataSource and passes it to newInstance, which calls the constructor.
 */
package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsletterOptInRepository_Factory implements Factory<NewsletterOptInRepository> {
  private final Provider<NewsletterOptInLocalDataSource> localDataSourceProvider;

  public NewsletterOptInRepository_Factory(Provider<NewsletterOptInLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NewsletterOptInRepository get() {
    // A new repository comes back from each call, and the provider is asked again each time, so
    // the factory keeps no instance.
    return newInstance(localDataSourceProvider.get());
  }

  public static NewsletterOptInRepository_Factory create(Provider<NewsletterOptInLocalDataSource> localDataSourceProvider) {
    return new NewsletterOptInRepository_Factory(localDataSourceProvider);
  }

  public static NewsletterOptInRepository newInstance(NewsletterOptInLocalDataSource localDataSource) {
    return new NewsletterOptInRepository(localDataSource);
  }
}
