/*
 * Creates GetSavedRecurringPaymentMethodId for Dagger from a single repository provider. The
 * constructor or create stores the provider, and get() resolves it once per call. newInstance then
 * calls the use case constructor, so each get() returns a new use case.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSavedRecurringPaymentMethodId_Factory implements Factory<GetSavedRecurringPaymentMethodId> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  public GetSavedRecurringPaymentMethodId_Factory(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
  }

  @Override
  public GetSavedRecurringPaymentMethodId get() {
    // The repository is fetched again on every call; whether it is shared depends on the provider.
    return newInstance(recurringPaymentRepositoryProvider.get());
  }

  public static GetSavedRecurringPaymentMethodId_Factory create(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    return new GetSavedRecurringPaymentMethodId_Factory(recurringPaymentRepositoryProvider);
  }

  public static GetSavedRecurringPaymentMethodId newInstance(RecurringPaymentRepository recurringPaymentRepository) {
    return new GetSavedRecurringPaymentMethodId(recurringPaymentRepository);
  }
}
