/*
 * Supplies RemoveVoucher to Dagger from one voucher repository provider. get reads the provider on
 * every call and builds a new RemoveVoucher. create returns a new factory each time.
 */
package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveVoucher_Factory implements Factory<RemoveVoucher> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public RemoveVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public RemoveVoucher get() {
    // The provider is asked here, on every get, not when the factory is made.
    return newInstance(voucherRepositoryProvider.get());
  }

  public static RemoveVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider) {
    return new RemoveVoucher_Factory(voucherRepositoryProvider);
  }

  public static RemoveVoucher newInstance(VoucherRepository voucherRepository) {
    return new RemoveVoucher(voucherRepository);
  }
}
