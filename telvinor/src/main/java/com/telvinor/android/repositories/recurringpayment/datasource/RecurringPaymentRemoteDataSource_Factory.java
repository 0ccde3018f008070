/*
 * Supplies RecurringPaymentRemoteDataSource to Dagger from a RequestHelper provider, and create()
 * makes a new factory on each call.
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecurringPaymentRemoteDataSource_Factory implements Factory<RecurringPaymentRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public RecurringPaymentRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RecurringPaymentRemoteDataSource get() {
    // The helper is fetched from the provider on every get(), so each call yields a new data
    // source with whatever helper the provider returns.
    return newInstance(requestHelperProvider.get());
  }

  public static RecurringPaymentRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new RecurringPaymentRemoteDataSource_Factory(requestHelperProvider);
  }

  /**
   * Builds directly, with no provider.
   */
  public static RecurringPaymentRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new RecurringPaymentRemoteDataSource(requestHelper);
  }
}
