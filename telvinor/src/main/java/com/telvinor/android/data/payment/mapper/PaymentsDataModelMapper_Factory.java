/*
 * Builds PaymentsDataModelMapper for Dagger from a provider of the per-method mapper that converts
 * each payment method.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentsDataModelMapper_Factory implements Factory<PaymentsDataModelMapper> {
  private final Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

  public PaymentsDataModelMapper_Factory(Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider) {
    this.paymentMethodDataMapperProvider = paymentMethodDataMapperProvider;
  }

  @Override
  public PaymentsDataModelMapper get() {
    // Asks the provider again on each call and constructs a new list mapper around what it
    // returns.
    return newInstance(paymentMethodDataMapperProvider.get());
  }

  public static PaymentsDataModelMapper_Factory create(Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider) {
    return new PaymentsDataModelMapper_Factory(paymentMethodDataMapperProvider);
  }

  /**
   * Direct construction for callers already holding a PaymentMethodDataMapper.
   */
  public static PaymentsDataModelMapper newInstance(PaymentMethodDataMapper paymentMethodDataMapper) {
    return new PaymentsDataModelMapper(paymentMethodDataMapper);
  }
}
