/*
 * Dagger factory that builds BasketCalculator through its no-argument constructor; each get and
 * newInstance call returns a new calculator.
 */
package com.telvinor.android.core.cart;

import dagger.internal.Factory;

public final class BasketCalculator_Factory implements Factory<BasketCalculator> {
  public BasketCalculator_Factory() {
  }

  @Override
  public BasketCalculator get() {
    return newInstance();
  }

  public static BasketCalculator_Factory create() {
    return new BasketCalculator_Factory();
  }

  public static BasketCalculator newInstance() {
    return new BasketCalculator();
  }
}
