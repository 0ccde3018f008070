/*
 * Supplies SetReorderData to Dagger. get() takes a reorder data repository from the stored
 * provider and passes it to newInstance, while create builds the factory from that provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetReorderData_Factory implements Factory<SetReorderData> {
  private final Provider<ReorderDataRepository> reorderDataRepositoryProvider;

  public SetReorderData_Factory(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    this.reorderDataRepositoryProvider = reorderDataRepositoryProvider;
  }

  @Override
  public SetReorderData get() {
    // Nothing is cached here, so every call builds a new use case.
    return newInstance(reorderDataRepositoryProvider.get());
  }

  public static SetReorderData_Factory create(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    return new SetReorderData_Factory(reorderDataRepositoryProvider);
  }

  public static SetReorderData newInstance(ReorderDataRepository reorderDataRepository) {
    return new SetReorderData(reorderDataRepository);
  }
}
