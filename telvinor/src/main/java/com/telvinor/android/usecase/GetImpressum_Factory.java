/*
 * Supplies GetImpressum use cases for Dagger. Each get asks the single Provider for an
 * ImpressumRepository and passes it to newInstance, so every call yields a new use case.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.impressum.ImpressumRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetImpressum_Factory implements Factory<GetImpressum> {
  private final Provider<ImpressumRepository> impressumRepositoryProvider;

  public GetImpressum_Factory(Provider<ImpressumRepository> impressumRepositoryProvider) {
    this.impressumRepositoryProvider = impressumRepositoryProvider;
  }

  @Override
  public GetImpressum get() {
    return newInstance(impressumRepositoryProvider.get());
  }

  public static GetImpressum_Factory create(Provider<ImpressumRepository> impressumRepositoryProvider) {
    return new GetImpressum_Factory(impressumRepositoryProvider);
  }

  /**
   * Direct construction path used by get, callable with a repository already at hand.
   */
  public static GetImpressum newInstance(ImpressumRepository impressumRepository) {
    return new GetImpressum(impressumRepository);
  }
}
