/*
 * Produces GetTippingPercentages use cases, each built from a TippingRepository taken from the
 * stored provider. get asks the provider at call time, so which repository instance is passed
 * depends on the provider's scoping.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.TippingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTippingPercentages_Factory implements Factory<GetTippingPercentages> {
  private final Provider<TippingRepository> tippingRepositoryProvider;

  public GetTippingPercentages_Factory(Provider<TippingRepository> tippingRepositoryProvider) {
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public GetTippingPercentages get() {
    return newInstance(tippingRepositoryProvider.get());
  }

  public static GetTippingPercentages_Factory create(
      Provider<TippingRepository> tippingRepositoryProvider) {
    return new GetTippingPercentages_Factory(tippingRepositoryProvider);
  }

  public static GetTippingPercentages newInstance(TippingRepository tippingRepository) {
    // Direct construction path that skips the provider; get uses it, and so can callers that
    // already hold a repository.
    return new GetTippingPercentages(tippingRepository);
  }
}
