/*
 * Dagger factory that builds a new RemoveAllowanceReference on each get() and asks the repository
 * provider again every time.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveAllowanceReference_Factory implements Factory<RemoveAllowanceReference> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public RemoveAllowanceReference_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public RemoveAllowanceReference get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  public static RemoveAllowanceReference_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new RemoveAllowanceReference_Factory(allowanceRepositoryProvider);
  }

  /**
   * Used directly when an AllowanceRepository is already at hand and no provider is involved.
   */
  public static RemoveAllowanceReference newInstance(AllowanceRepository allowanceRepository) {
    return new RemoveAllowanceReference(allowanceRepository);
  }
}
