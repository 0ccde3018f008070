/*
 * Dagger factory for the dependency-free VoucherApiModelMapper: create always hands out the single
 * factory in InstanceHolder, and each get constructs a new mapper.
 */
package com.telvinor.android.repositories.voucher.mapper;

import dagger.internal.Factory;

public final class VoucherApiModelMapper_Factory implements Factory<VoucherApiModelMapper> {
  @Override
  public VoucherApiModelMapper get() {
    return newInstance();
  }

  public static VoucherApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherApiModelMapper newInstance() {
    return new VoucherApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherApiModelMapper_Factory INSTANCE = new VoucherApiModelMapper_Factory();
  }
}
