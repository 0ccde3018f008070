/*
 * Builds AuthenticationDataSource instances for Dagger, passing each new data source a
 * RequestHelper taken from the injected provider.
 */
package com.telvinor.android.repositories.authentication.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDataSource_Factory implements Factory<AuthenticationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AuthenticationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    // The provider is asked on every call, so each data source gets whatever helper the provider's
    // scope hands out, either shared or new.
    return newInstance(requestHelperProvider.get());
  }

  public static AuthenticationDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new AuthenticationDataSource_Factory(requestHelperProvider);
  }

  public static AuthenticationDataSource newInstance(RequestHelper requestHelper) {
    return new AuthenticationDataSource(requestHelper);
  }
}
