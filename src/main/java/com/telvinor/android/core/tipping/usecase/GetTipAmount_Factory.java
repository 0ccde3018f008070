/*
 * Creates GetTipAmount objects from a Tipping dependency supplied through a provider. get resolves
 * the provider each time, while newInstance takes a Tipping directly.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.Tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTipAmount_Factory implements Factory<GetTipAmount> {
  private final Provider<Tipping> tippingProvider;

  public GetTipAmount_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTipAmount get() {
    return newInstance(tippingProvider.get());
  }

  public static GetTipAmount_Factory create(Provider<Tipping> tippingProvider) {
    // Only stores the provider, and no Tipping is requested until get runs.
    return new GetTipAmount_Factory(tippingProvider);
  }

  public static GetTipAmount newInstance(Tipping tipping) {
    return new GetTipAmount(tipping);
  }
}
