/*
 * Dagger factory for AddVoucherButtonUiMapper. With no constructor inputs, create() returns one
 * shared factory held in InstanceHolder, and each get() builds a new mapper through newInstance.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class AddVoucherButtonUiMapper_Factory implements Factory<AddVoucherButtonUiMapper> {
  @Override
  public AddVoucherButtonUiMapper get() {
    return newInstance();
  }

  public static AddVoucherButtonUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddVoucherButtonUiMapper newInstance() {
    return new AddVoucherButtonUiMapper();
  }

  private static final class InstanceHolder {
    private static final AddVoucherButtonUiMapper_Factory INSTANCE = new AddVoucherButtonUiMapper_Factory();
  }
}
