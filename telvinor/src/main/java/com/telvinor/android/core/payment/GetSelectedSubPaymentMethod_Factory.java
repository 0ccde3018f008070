/*
 * Dagger factory for GetSelectedSubPaymentMethod. create stores a PaymentMethodRepository
 * provider, get resolves it, and newInstance hands the repository to the constructor.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSelectedSubPaymentMethod_Factory implements Factory<GetSelectedSubPaymentMethod> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetSelectedSubPaymentMethod_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetSelectedSubPaymentMethod get() {
    // Each get call builds a fresh use case; the provider decides whether the repository behind
    // them is shared.
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static GetSelectedSubPaymentMethod_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetSelectedSubPaymentMethod_Factory(paymentMethodRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository skip the provider.
   */
  public static GetSelectedSubPaymentMethod newInstance(PaymentMethodRepository paymentMethodRepository) {
    return new GetSelectedSubPaymentMethod(paymentMethodRepository);
  }
}
