/*
 * Builds SetDineInOrderDetails for Dagger from two providers, the order details repository and the
 * details mapper. get() draws one value from each, repository first, and forwards both to
 * newInstance, which calls the use case constructor. create constructs the factory from the same
 * two providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.mapper.DineInDetailsMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetDineInOrderDetails_Factory implements Factory<SetDineInOrderDetails> {
  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;
  /**
   * The factory holds providers rather than values, so it never keeps a built use case between
   * calls.
   */
  private final Provider<DineInDetailsMapper> dineInDetailsMapperProvider;

  public SetDineInOrderDetails_Factory(Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider, Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInDetailsMapperProvider = dineInDetailsMapperProvider;
  }

  @Override
  public SetDineInOrderDetails get() {
    return newInstance(dineInOrderDetailsRepositoryProvider.get(), dineInDetailsMapperProvider.get());
  }

  public static SetDineInOrderDetails_Factory create(Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider, Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    return new SetDineInOrderDetails_Factory(dineInOrderDetailsRepositoryProvider, dineInDetailsMapperProvider);
  }

  /**
   * The argument order matches the use case constructor: repository, then mapper.
   */
  public static SetDineInOrderDetails newInstance(DineInOrderDetailsRepository dineInOrderDetailsRepository, DineInDetailsMapper dineInDetailsMapper) {
    return new SetDineInOrderDetails(dineInOrderDetailsRepository, dineInDetailsMapper);
  }
}
