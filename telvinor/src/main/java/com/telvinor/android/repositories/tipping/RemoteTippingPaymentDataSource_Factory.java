/*
 * Dagger factory that builds RemoteTippingPaymentDataSource around a request helper taken from the
 * injected Provider.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteTippingPaymentDataSource_Factory implements Factory<RemoteTippingPaymentDataSource> {
  /**
   * The provider is held rather than resolved, so the helper is only fetched when get runs.
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RemoteTippingPaymentDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RemoteTippingPaymentDataSource get() {
    // Each call resolves the provider again and builds a new data source.
    return newInstance(requestHelperProvider.get());
  }

  public static RemoteTippingPaymentDataSource_Factory create(Provider<FastlyRequestHelper> requestHelperProvider) {
    // Returns a new factory on every call.
    return new RemoteTippingPaymentDataSource_Factory(requestHelperProvider);
  }

  public static RemoteTippingPaymentDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new RemoteTippingPaymentDataSource(requestHelper);
  }
}
