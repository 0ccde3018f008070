/*
 * Builds GetSelectedCashPaymentOption objects for Dagger. create wraps a CashCompositionRepository
 * provider, and each get call asks that provider for a repository and passes it through
 * newInstance to the constructor.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSelectedCashPaymentOption_Factory implements Factory<GetSelectedCashPaymentOption> {
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  public GetSelectedCashPaymentOption_Factory(Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
  }

  @Override
  public GetSelectedCashPaymentOption get() {
    // A new use case is built on every call; whether the repository behind it is shared depends on
    // the provider's scope.
    return newInstance(cashCompositionRepositoryProvider.get());
  }

  public static GetSelectedCashPaymentOption_Factory create(Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    return new GetSelectedCashPaymentOption_Factory(cashCompositionRepositoryProvider);
  }

  public static GetSelectedCashPaymentOption newInstance(CashCompositionRepository cashCompositionRepository) {
    return new GetSelectedCashPaymentOption(cashCompositionRepository);
  }
}
