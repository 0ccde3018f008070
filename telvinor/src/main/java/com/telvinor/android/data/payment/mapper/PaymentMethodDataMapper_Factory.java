/*
 * Builds PaymentMethodDataMapper for Dagger from four providers, one for each sub-mapper it
 * delegates to: payment status, order modes, sub payment and icon. The factory holds only the
 * providers and asks them for nothing until get() runs.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentMethodDataMapper_Factory implements Factory<PaymentMethodDataMapper> {
  private final Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider;

  private final Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider;

  private final Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

  private final Provider<IconDataMapper> iconDataMapperProvider;

  public PaymentMethodDataMapper_Factory(Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider, Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider, Provider<SubPaymentDataMapper> subPaymentDataMapperProvider, Provider<IconDataMapper> iconDataMapperProvider) {
    this.paymentStatusDataMapperProvider = paymentStatusDataMapperProvider;
    this.paymentsOrderModeDataMapperProvider = paymentsOrderModeDataMapperProvider;
    this.subPaymentDataMapperProvider = subPaymentDataMapperProvider;
    this.iconDataMapperProvider = iconDataMapperProvider;
  }

  @Override
  public PaymentMethodDataMapper get() {
    // Each call takes a value from all four providers, in constructor order, and constructs a new
    // mapper. Whether those values are shared depends on how the providers are scoped.
    return newInstance(paymentStatusDataMapperProvider.get(), paymentsOrderModeDataMapperProvider.get(), subPaymentDataMapperProvider.get(), iconDataMapperProvider.get());
  }

  /**
   * Returns a new factory around the given providers on every call, unlike the shared factories
   * used for mappers without dependencies.
   */
  public static PaymentMethodDataMapper_Factory create(Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider, Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider, Provider<SubPaymentDataMapper> subPaymentDataMapperProvider, Provider<IconDataMapper> iconDataMapperProvider) {
    return new PaymentMethodDataMapper_Factory(paymentStatusDataMapperProvider, paymentsOrderModeDataMapperProvider, subPaymentDataMapperProvider, iconDataMapperProvider);
  }

  /**
   * Builds the mapper straight from four sub-mappers, for callers that already have them.
   */
  public static PaymentMethodDataMapper newInstance(PaymentStatusDataMapper paymentStatusDataMapper, PaymentsOrderModeDataMapper paymentsOrderModeDataMapper, SubPaymentDataMapper subPaymentDataMapper, IconDataMapper iconDataMapper) {
    return new PaymentMethodDataMapper(paymentStatusDataMapper, paymentsOrderModeDataMapper, subPaymentDataMapper, iconDataMapper);
  }
}
