/*
 * Supplies GetReorderData use cases for Dagger. Each get asks the stored Provider for a reorder
 * data repository and passes it to newInstance, so every call gives a new use case.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetReorderData_Factory implements Factory<GetReorderData> {
  private final Provider<ReorderDataRepository> reorderDataRepositoryProvider;

  public GetReorderData_Factory(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    this.reorderDataRepositoryProvider = reorderDataRepositoryProvider;
  }

  @Override
  public GetReorderData get() {
    return newInstance(reorderDataRepositoryProvider.get());
  }

  public static GetReorderData_Factory create(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    return new GetReorderData_Factory(reorderDataRepositoryProvider);
  }

  /**
   * Direct construction used by get, needing no Provider.
   */
  public static GetReorderData newInstance(ReorderDataRepository reorderDataRepository) {
    return new GetReorderData(reorderDataRepository);
  }
}
