/*
 * Supplies PaymentsOrderModeDataMapper through Dagger's Factory interface. The mapper takes no
 * dependencies, so get() and newInstance() each build a new mapper.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class PaymentsOrderModeDataMapper_Factory implements Factory<PaymentsOrderModeDataMapper> {
  @Override
  public PaymentsOrderModeDataMapper get() {
    return newInstance();
  }

  public static PaymentsOrderModeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOrderModeDataMapper newInstance() {
    return new PaymentsOrderModeDataMapper();
  }

  /**
   * This holder is loaded only when create() first reads INSTANCE, so the one shared, stateless
   * factory is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final PaymentsOrderModeDataMapper_Factory INSTANCE = new PaymentsOrderModeDataMapper_Factory();
  }
}
