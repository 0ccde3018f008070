/*
 * Dagger factory for VoucherRepositoryImpl: it holds providers for the checkvoucher data source,
 * the selected-voucher store and the mapper, and each get asks all three for an instance and
 * passes them, in that order, to newInstance.
 */
package com.telvinor.android.repositories.voucher.repository;

import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  /**
   * Typed by interface, so whichever WsRequestDataSource is bound for these types is what the
   * repository receives.
   */
  private final Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> checkVoucherDataSourceProvider;

  /**
   * Keyed by VoucherRepositoryImpl.SelectedVoucherParameters; the repository reads and writes its
   * selections through whatever this provider returns.
   */
  private final Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider;

  private final Provider<VoucherApiModelMapper> mapperProvider;

  public VoucherRepositoryImpl_Factory(Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> checkVoucherDataSourceProvider, Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider, Provider<VoucherApiModelMapper> mapperProvider) {
    this.checkVoucherDataSourceProvider = checkVoucherDataSourceProvider;
    this.selectedVoucherDataSourceProvider = selectedVoucherDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // Each call builds a new repository; two repositories share a store instance only if this
    // provider returns the same one.
    return newInstance(checkVoucherDataSourceProvider.get(), selectedVoucherDataSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public static VoucherRepositoryImpl_Factory create(Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> checkVoucherDataSourceProvider, Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider, Provider<VoucherApiModelMapper> mapperProvider) {
    return new VoucherRepositoryImpl_Factory(checkVoucherDataSourceProvider, selectedVoucherDataSourceProvider, mapperProvider);
  }

  /**
   * Also usable directly, bypassing the providers.
   */
  public static VoucherRepositoryImpl newInstance(WsRequestDataSource<VoucherParameters, VoucherApiModel> checkVoucherDataSource, KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel> selectedVoucherDataSource, VoucherApiModelMapper mapper) {
    return new VoucherRepositoryImpl(checkVoucherDataSource, selectedVoucherDataSource, mapper);
  }
}
