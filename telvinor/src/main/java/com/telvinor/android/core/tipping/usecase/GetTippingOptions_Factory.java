/*
 * Supplies GetTippingOptions to Dagger. get() takes a Tipping instance and a TippingRepository
 * from the stored providers and passes them, in that order, to newInstance, which constructs a new
 * use case each call.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.Tipping;
import com.telvinor.android.repositories.tipping.TippingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTippingOptions_Factory implements Factory<GetTippingOptions> {
  private final Provider<Tipping> tippingProvider;
  private final Provider<TippingRepository> tippingRepositoryProvider;

  public GetTippingOptions_Factory(Provider<Tipping> tippingProvider, Provider<TippingRepository> tippingRepositoryProvider) {
    this.tippingProvider = tippingProvider;
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public GetTippingOptions get() {
    return newInstance(tippingProvider.get(), tippingRepositoryProvider.get());
  }

  public static GetTippingOptions_Factory create(Provider<Tipping> tippingProvider, Provider<TippingRepository> tippingRepositoryProvider) {
    return new GetTippingOptions_Factory(tippingProvider, tippingRepositoryProvider);
  }

  public static GetTippingOptions newInstance(Tipping tipping, TippingRepository tippingRepository) {
    return new GetTippingOptions(tipping, tippingRepository);
  }
}
