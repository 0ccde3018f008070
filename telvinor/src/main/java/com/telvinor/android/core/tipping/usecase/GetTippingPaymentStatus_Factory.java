/*
 * Supplies GetTippingPaymentStatus to Dagger. The constructor or create stores providers for the
 * status repository and the status mapper. Each get() pulls one of each and passes them to
 * newInstance, which constructs a new use case. The providers are not called until get() runs.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTippingPaymentStatus_Factory implements Factory<GetTippingPaymentStatus> {
  private final Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider;
  private final Provider<TippingPaymentStatusMapper> tippingPaymentStatusMapperProvider;

  public GetTippingPaymentStatus_Factory(Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider, Provider<TippingPaymentStatusMapper> tippingPaymentStatusMapperProvider) {
    this.tippingPaymentStatusRepositoryProvider = tippingPaymentStatusRepositoryProvider;
    this.tippingPaymentStatusMapperProvider = tippingPaymentStatusMapperProvider;
  }

  @Override
  public GetTippingPaymentStatus get() {
    // Repository comes first and mapper second, matching the use case constructor. Both are
    // requested again on every call.
    return newInstance(tippingPaymentStatusRepositoryProvider.get(), tippingPaymentStatusMapperProvider.get());
  }

  public static GetTippingPaymentStatus_Factory create(Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider, Provider<TippingPaymentStatusMapper> tippingPaymentStatusMapperProvider) {
    return new GetTippingPaymentStatus_Factory(tippingPaymentStatusRepositoryProvider, tippingPaymentStatusMapperProvider);
  }

  public static GetTippingPaymentStatus newInstance(TippingPaymentStatusRepository tippingPaymentStatusRepository, TippingPaymentStatusMapper tippingPaymentStatusMapper) {
    return new GetTippingPaymentStatus(tippingPaymentStatusRepository, tippingPaymentStatusMapper);
  }
}
