/*
 * Dagger factory for AllowanceCardUiMapper, which takes no dependencies. create() hands out the
 * single factory from the holder class, and get() returns a new mapper on every call.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class AllowanceCardUiMapper_Factory implements Factory<AllowanceCardUiMapper> {
  @Override
  public AllowanceCardUiMapper get() {
    return newInstance();
  }

  public static AllowanceCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceCardUiMapper newInstance() {
    return new AllowanceCardUiMapper();
  }

  private static final class InstanceHolder {
    private static final AllowanceCardUiMapper_Factory INSTANCE = new AllowanceCardUiMapper_Factory();
  }
}
