/*
 * Dagger factory that builds TippingPaymentStatusDataSource around a RequestHelper taken from the
 * injected Provider.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TippingPaymentStatusDataSource_Factory implements Factory<TippingPaymentStatusDataSource> {
  /**
   * The provider is held rather than resolved, so the helper is only fetched when get runs.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPaymentStatusDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPaymentStatusDataSource get() {
    // Each call resolves the provider again and builds a new data source.
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPaymentStatusDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    // Returns a new factory on every call.
    return new TippingPaymentStatusDataSource_Factory(requestHelperProvider);
  }

  public static TippingPaymentStatusDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPaymentStatusDataSource(requestHelper);
  }
}
