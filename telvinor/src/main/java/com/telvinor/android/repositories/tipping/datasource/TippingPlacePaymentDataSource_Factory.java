/*
 * Dagger factory that builds TippingPlacePaymentDataSource around a RequestHelper taken from the
 * injected Provider.
 */
package com.telvinor.android.repositories.tipping.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TippingPlacePaymentDataSource_Factory implements Factory<TippingPlacePaymentDataSource> {
  /**
   * The provider is held rather than resolved, so the helper is only fetched when get runs.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPlacePaymentDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPlacePaymentDataSource get() {
    // Each call resolves the provider again and builds a new data source.
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPlacePaymentDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    // Returns a new factory on every call.
    return new TippingPlacePaymentDataSource_Factory(requestHelperProvider);
  }

  public static TippingPlacePaymentDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPlacePaymentDataSource(requestHelper);
  }
}
