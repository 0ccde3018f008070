/*
 * Dagger factory for VoucherCardUiMapper with no dependencies. create() returns one shared factory
 * from the holder class, and get() builds a new mapper on every call.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class VoucherCardUiMapper_Factory implements Factory<VoucherCardUiMapper> {
  @Override
  public VoucherCardUiMapper get() {
    return newInstance();
  }

  public static VoucherCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherCardUiMapper newInstance() {
    return new VoucherCardUiMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherCardUiMapper_Factory INSTANCE = new VoucherCardUiMapper_Factory();
  }
}
