/*
 * Supplies GetVoucher to Dagger from a voucher repository provider and a mapper provider. get
 * reads both providers and builds a new GetVoucher through newInstance. create and newInstance are
 * static routes to a new factory and to a GetVoucher.
 */
package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetVoucher_Factory implements Factory<GetVoucher> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<VoucherMapper> voucherMapperProvider;

  public GetVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider, Provider<VoucherMapper> voucherMapperProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public GetVoucher get() {
    // The providers are asked only here, so neither dependency is resolved before a GetVoucher is
    // needed.
    return newInstance(voucherRepositoryProvider.get(), voucherMapperProvider.get());
  }

  public static GetVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider, Provider<VoucherMapper> voucherMapperProvider) {
    return new GetVoucher_Factory(voucherRepositoryProvider, voucherMapperProvider);
  }

  public static GetVoucher newInstance(VoucherRepository voucherRepository, VoucherMapper voucherMapper) {
    return new GetVoucher(voucherRepository, voucherMapper);
  }
}
