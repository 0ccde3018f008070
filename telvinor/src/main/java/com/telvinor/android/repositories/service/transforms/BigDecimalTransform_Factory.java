/*
 * Dagger factory for BigDecimalTransform: create hands out one shared factory, while get and
 * newInstance build a new transform on each call.
 */
package com.telvinor.android.repositories.service.transforms;

import dagger.internal.Factory;

public final class BigDecimalTransform_Factory implements Factory<BigDecimalTransform> {
  @Override
  public BigDecimalTransform get() {
    return newInstance();
  }

  public static BigDecimalTransform_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BigDecimalTransform newInstance() {
    return new BigDecimalTransform();
  }

  /**
   * Created only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BigDecimalTransform_Factory INSTANCE = new BigDecimalTransform_Factory();
  }
}
