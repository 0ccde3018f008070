/*
 * Dagger factory for SetSelectedCashPaymentOption. create keeps a CashCompositionRepository
 * provider, and get pulls a repository from it on every call and builds a new use case through
 * newInstance.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSelectedCashPaymentOption_Factory implements Factory<SetSelectedCashPaymentOption> {
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  public SetSelectedCashPaymentOption_Factory(Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
  }

  @Override
  public SetSelectedCashPaymentOption get() {
    // No instance is cached here, so two get calls give two use cases; whether the repository is
    // shared is up to the provider's scope.
    return newInstance(cashCompositionRepositoryProvider.get());
  }

  public static SetSelectedCashPaymentOption_Factory create(Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    return new SetSelectedCashPaymentOption_Factory(cashCompositionRepositoryProvider);
  }

  public static SetSelectedCashPaymentOption newInstance(CashCompositionRepository cashCompositionRepository) {
    return new SetSelectedCashPaymentOption(cashCompositionRepository);
  }
}
