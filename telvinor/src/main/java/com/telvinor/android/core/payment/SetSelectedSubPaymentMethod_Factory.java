/*
 * Dagger factory for SetSelectedSubPaymentMethod. create keeps a PaymentMethodRepository provider,
 * and get resolves it and builds the use case through newInstance.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSelectedSubPaymentMethod_Factory implements Factory<SetSelectedSubPaymentMethod> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public SetSelectedSubPaymentMethod_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public SetSelectedSubPaymentMethod get() {
    // A new use case is built on each get call; whether the repository is shared follows the
    // provider's scope.
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static SetSelectedSubPaymentMethod_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new SetSelectedSubPaymentMethod_Factory(paymentMethodRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, bypassing the provider.
   */
  public static SetSelectedSubPaymentMethod newInstance(PaymentMethodRepository paymentMethodRepository) {
    return new SetSelectedSubPaymentMethod(paymentMethodRepository);
  }
}
