/*
 * Dagger factory that gives each get() a new SetAllowanceReference built around the repository its
 * provider returns at that moment.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetAllowanceReference_Factory implements Factory<SetAllowanceReference> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public SetAllowanceReference_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public SetAllowanceReference get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  /**
   * create keeps the provider unresolved; newInstance below skips providers and takes a repository
   * directly.
   */
  public static SetAllowanceReference_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new SetAllowanceReference_Factory(allowanceRepositoryProvider);
  }

  public static SetAllowanceReference newInstance(AllowanceRepository allowanceRepository) {
    return new SetAllowanceReference(allowanceRepository);
  }
}
