/*
 * Dagger factory for ResendVerificationEmailDataSource; it keeps a RequestHelper provider and, on
 * each get, builds a new data source around the helper that provider returns.
 */
package com.telvinor.android.repositories.verifyaccount.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResendVerificationEmailDataSource_Factory implements Factory<ResendVerificationEmailDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public ResendVerificationEmailDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ResendVerificationEmailDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  /**
   * Each create call returns a new factory; unlike the dependency-free mapper factories, there is
   * no shared instance here.
   */
  public static ResendVerificationEmailDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new ResendVerificationEmailDataSource_Factory(requestHelperProvider);
  }

  public static ResendVerificationEmailDataSource newInstance(RequestHelper requestHelper) {
    return new ResendVerificationEmailDataSource(requestHelper);
  }
}
