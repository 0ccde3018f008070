/*
 * Supplies SaveRecentlyUsedIDealBank objects built on a PaymentRepository, the same dependency
 * type that the GetRecentlyUsedIDealBank factory uses. The provider stays unresolved until get,
 * which passes its result to newInstance.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRecentlyUsedIDealBank_Factory implements Factory<SaveRecentlyUsedIDealBank> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public SaveRecentlyUsedIDealBank_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SaveRecentlyUsedIDealBank get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static SaveRecentlyUsedIDealBank_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SaveRecentlyUsedIDealBank_Factory(paymentRepositoryProvider);
  }

  public static SaveRecentlyUsedIDealBank newInstance(PaymentRepository paymentRepository) {
    // Can be called directly with a repository the caller already holds, skipping the provider.
    return new SaveRecentlyUsedIDealBank(paymentRepository);
  }
}
