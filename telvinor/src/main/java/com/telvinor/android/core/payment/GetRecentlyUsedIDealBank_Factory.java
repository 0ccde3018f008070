/*
 * Supplies GetRecentlyUsedIDealBank objects, each wrapping a PaymentRepository obtained from a
 * provider. create only stores the provider, and get resolves it and hands the result to
 * newInstance, which calls the constructor.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentlyUsedIDealBank_Factory implements Factory<GetRecentlyUsedIDealBank> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetRecentlyUsedIDealBank_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetRecentlyUsedIDealBank get() {
    // A new use case is built on every call, and the repository may or may not be shared depending
    // on the provider.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetRecentlyUsedIDealBank_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetRecentlyUsedIDealBank_Factory(paymentRepositoryProvider);
  }

  public static GetRecentlyUsedIDealBank newInstance(PaymentRepository paymentRepository) {
    return new GetRecentlyUsedIDealBank(paymentRepository);
  }
}
