/*
 * Supplies SubPaymentMethodDataMapper through Dagger's Factory interface. The mapper has no
 * dependencies, so one lazily created factory instance serves every create() call.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class SubPaymentMethodDataMapper_Factory implements Factory<SubPaymentMethodDataMapper> {
  @Override
  public SubPaymentMethodDataMapper get() {
    return newInstance();
  }

  public static SubPaymentMethodDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentMethodDataMapper newInstance() {
    return new SubPaymentMethodDataMapper();
  }

  private static final class InstanceHolder {
    private static final SubPaymentMethodDataMapper_Factory INSTANCE = new SubPaymentMethodDataMapper_Factory();
  }
}
