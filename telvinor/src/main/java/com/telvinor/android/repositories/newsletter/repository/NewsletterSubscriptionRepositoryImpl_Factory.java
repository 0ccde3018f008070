/*
 * Supplies NewsletterSubscriptionRepositoryImpl to Dagger from two providers, one for the remote
 * data source and one for the local one.
 */
package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * create wraps the two providers in a new factory. get pulls one value from each provider, remote
 * first and then local, and hands them to newInstance, which calls the constructor.
 */
public final class NewsletterSubscriptionRepositoryImpl_Factory implements Factory<NewsletterSubscriptionRepositoryImpl> {
  private final Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider;

  public NewsletterSubscriptionRepositoryImpl_Factory(Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider, Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NewsletterSubscriptionRepositoryImpl get() {
    // Each call builds a new repository. The per-e-mail cache lives in the local data source, so
    // instances share it only if that provider returns the same object.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static NewsletterSubscriptionRepositoryImpl_Factory create(Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider, Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    return new NewsletterSubscriptionRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static NewsletterSubscriptionRepositoryImpl newInstance(NewsletterSubscriptionRemoteDataSource remoteDataSource, NewsletterSubscriptionLocalDataSource localDataSource) {
    return new NewsletterSubscriptionRepositoryImpl(remoteDataSource, localDataSource);
  }
}
