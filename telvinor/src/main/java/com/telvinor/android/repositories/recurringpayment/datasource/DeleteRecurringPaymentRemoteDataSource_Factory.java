/*
 * A Dagger factory for DeleteRecurringPaymentRemoteDataSource. It stores the RequestHelper
 * provider, takes a helper from it on each get() and builds a new data source through newInstance.
 * create wraps a provider in a new factory, and newInstance builds straight from a helper already
 * in hand.
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteRecurringPaymentRemoteDataSource_Factory implements Factory<DeleteRecurringPaymentRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public DeleteRecurringPaymentRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public DeleteRecurringPaymentRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static DeleteRecurringPaymentRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new DeleteRecurringPaymentRemoteDataSource_Factory(requestHelperProvider);
  }

  public static DeleteRecurringPaymentRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new DeleteRecurringPaymentRemoteDataSource(requestHelper);
  }
}
