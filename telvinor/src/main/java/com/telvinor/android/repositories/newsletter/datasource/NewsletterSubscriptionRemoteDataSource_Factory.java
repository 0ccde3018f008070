/*
 * Builds NewsletterSubscriptionRemoteDataSource for Dagger from a provider of RequestHelper, which
 * is stored when the factory is constructed.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsletterSubscriptionRemoteDataSource_Factory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public NewsletterSubscriptionRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    // Each call takes a RequestHelper from the provider and builds a new data source; create
    // likewise builds a new factory each time.
    return newInstance(requestHelperProvider.get());
  }

  public static NewsletterSubscriptionRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new NewsletterSubscriptionRemoteDataSource_Factory(requestHelperProvider);
  }

  public static NewsletterSubscriptionRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new NewsletterSubscriptionRemoteDataSource(requestHelper);
  }
}
