/*
 * Supplies VoucherMapper to Dagger. It has no dependencies, so get and newInstance just construct
 * a new mapper and create a new factory.
 */
package com.telvinor.android.usecase.checkout.voucher;

import dagger.internal.Factory;

public final class VoucherMapper_Factory implements Factory<VoucherMapper> {
  public VoucherMapper_Factory() {
  }

  @Override
  public VoucherMapper get() {
    return newInstance();
  }

  public static VoucherMapper_Factory create() {
    return new VoucherMapper_Factory();
  }

  public static VoucherMapper newInstance() {
    return new VoucherMapper();
  }
}
