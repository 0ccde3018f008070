/*
 * A Dagger factory that builds ClearReorderData: get() takes a repository from the stored provider
 * on each call and passes it to newInstance, which runs the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearReorderData_Factory implements Factory<ClearReorderData> {
  /**
   * Kept unresolved, so the repository is fetched from the provider on every get().
   */
  private final Provider<ReorderDataRepository> reorderDataRepositoryProvider;

  public ClearReorderData_Factory(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    this.reorderDataRepositoryProvider = reorderDataRepositoryProvider;
  }

  @Override
  public ClearReorderData get() {
    return newInstance(reorderDataRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved yet.
   */
  public static ClearReorderData_Factory create(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    return new ClearReorderData_Factory(reorderDataRepositoryProvider);
  }

  public static ClearReorderData newInstance(ReorderDataRepository reorderDataRepository) {
    return new ClearReorderData(reorderDataRepository);
  }
}
