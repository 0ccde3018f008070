/*
 * A Dagger factory for GetDineInOrderDetails that holds providers for the repository and the
 * mapper. get() resolves both on each call and passes them to newInstance, which calls the
 * constructor; create() builds the factory from the two providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.mapper.DineInDetailsMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDineInOrderDetails_Factory implements Factory<GetDineInOrderDetails> {
  /**
   * Providers stay unresolved until get() runs.
   */
  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;
  private final Provider<DineInDetailsMapper> dineInDetailsMapperProvider;

  public GetDineInOrderDetails_Factory(Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider, Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInDetailsMapperProvider = dineInDetailsMapperProvider;
  }

  @Override
  public GetDineInOrderDetails get() {
    // Repository first, mapper second, matching newInstance and the constructor.
    return newInstance(dineInOrderDetailsRepositoryProvider.get(), dineInDetailsMapperProvider.get());
  }

  /**
   * Static builder that stores both providers.
   */
  public static GetDineInOrderDetails_Factory create(Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider, Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    return new GetDineInOrderDetails_Factory(dineInOrderDetailsRepositoryProvider, dineInDetailsMapperProvider);
  }

  /**
   * Builds the use case from ready instances, without providers.
   */
  public static GetDineInOrderDetails newInstance(DineInOrderDetailsRepository dineInOrderDetailsRepository, DineInDetailsMapper dineInDetailsMapper) {
    return new GetDineInOrderDetails(dineInOrderDetailsRepository, dineInDetailsMapper);
  }
}
