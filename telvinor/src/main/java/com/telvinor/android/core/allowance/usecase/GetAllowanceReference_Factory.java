/*
 * Dagger factory that builds a new GetAllowanceReference on every get(), passing the repository
 * its provider returns at that moment.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAllowanceReference_Factory implements Factory<GetAllowanceReference> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  public GetAllowanceReference_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
  }

  @Override
  public GetAllowanceReference get() {
    return newInstance(allowanceRepositoryProvider.get());
  }

  public static GetAllowanceReference_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider) {
    return new GetAllowanceReference_Factory(allowanceRepositoryProvider);
  }

  /**
   * Static constructor call for generated code that already holds the repository and needs no
   * provider.
   */
  public static GetAllowanceReference newInstance(AllowanceRepository allowanceRepository) {
    return new GetAllowanceReference(allowanceRepository);
  }
}
