/*
 * Dagger factory for RemoveSelectedAllowance. get() asks the provider for a repository and wraps
 * it in a new use case each time, so no use case instance is kept here.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveSelectedAllowance_Factory implements Factory<RemoveSelectedAllowance> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public RemoveSelectedAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public RemoveSelectedAllowance get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get() runs.
   */
  public static RemoveSelectedAllowance_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new RemoveSelectedAllowance_Factory(allowanceRepositoryProvider);
  }

  public static RemoveSelectedAllowance newInstance(AllowanceRepository allowanceRepository) {
    return new RemoveSelectedAllowance(allowanceRepository);
  }
}
