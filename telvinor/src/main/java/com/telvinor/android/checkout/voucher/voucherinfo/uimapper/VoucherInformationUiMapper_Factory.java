/*
 * Dagger factory for VoucherInformationUiMapper: create() hands out one shared factory, and every
 * get() builds a new mapper through the no-argument newInstance(), so nothing is cached between
 * calls.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimapper;

import dagger.internal.Factory;

public final class VoucherInformationUiMapper_Factory implements Factory<VoucherInformationUiMapper> {
  @Override
  public VoucherInformationUiMapper get() {
    return newInstance();
  }

  public static VoucherInformationUiMapper_Factory create() {
    // InstanceHolder is first loaded on this call, so the JVM creates INSTANCE lazily and only
    // once, with no locking here.
    return InstanceHolder.INSTANCE;
  }

  public static VoucherInformationUiMapper newInstance() {
    return new VoucherInformationUiMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherInformationUiMapper_Factory INSTANCE = new VoucherInformationUiMapper_Factory();
  }
}
