/*
 * Dagger factory for VoucherRemoteDataSource: it wraps a RequestHelper provider and, on each get,
 * builds a new data source around the helper returned.
 */
package com.telvinor.android.repositories.voucher.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoucherRemoteDataSource_Factory implements Factory<VoucherRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public VoucherRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public VoucherRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  /**
   * Returns a new factory per call; the provider is stored, not called, so no helper is requested
   * until get.
   */
  public static VoucherRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new VoucherRemoteDataSource_Factory(requestHelperProvider);
  }

  public static VoucherRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new VoucherRemoteDataSource(requestHelper);
  }
}
