/*
 * Dagger factory for PaymentMapper. create keeps a BasketCalculator provider, and get resolves it
 * and builds a new mapper through newInstance.
 */
package com.telvinor.android.core.payment.mappers;

import com.telvinor.android.core.cart.BasketCalculator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  private final Provider<BasketCalculator> basketCalculatorProvider;

  public PaymentMapper_Factory(Provider<BasketCalculator> basketCalculatorProvider) {
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public PaymentMapper get() {
    // Every get call returns a new mapper; whether the calculator is shared follows its provider's
    // scope.
    return newInstance(basketCalculatorProvider.get());
  }

  public static PaymentMapper_Factory create(Provider<BasketCalculator> basketCalculatorProvider) {
    return new PaymentMapper_Factory(basketCalculatorProvider);
  }

  /**
   * Direct construction from a ready calculator.
   */
  public static PaymentMapper newInstance(BasketCalculator basketCalculator) {
    return new PaymentMapper(basketCalculator);
  }
}
