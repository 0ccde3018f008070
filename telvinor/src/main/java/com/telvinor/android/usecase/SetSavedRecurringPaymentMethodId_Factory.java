/*
 * Dagger factory for SetSavedRecurringPaymentMethodId. The constructor keeps a recurring payment
 * repository provider, get() draws a repository and hands it to newInstance, and create builds the
 * factory from the provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSavedRecurringPaymentMethodId_Factory implements Factory<SetSavedRecurringPaymentMethodId> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  public SetSavedRecurringPaymentMethodId_Factory(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
  }

  @Override
  public SetSavedRecurringPaymentMethodId get() {
    // Each call creates a new use case. Whether the saved id is seen by other code depends on the
    // provider yielding the repository that other code reads.
    return newInstance(recurringPaymentRepositoryProvider.get());
  }

  public static SetSavedRecurringPaymentMethodId_Factory create(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    return new SetSavedRecurringPaymentMethodId_Factory(recurringPaymentRepositoryProvider);
  }

  public static SetSavedRecurringPaymentMethodId newInstance(RecurringPaymentRepository recurringPaymentRepository) {
    return new SetSavedRecurringPaymentMethodId(recurringPaymentRepository);
  }
}
