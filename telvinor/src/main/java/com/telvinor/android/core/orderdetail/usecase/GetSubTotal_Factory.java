/*
 * Builds GetSubTotal objects from a Tipping dependency, the same type that GetTipAmount's factory
 * takes through its own provider.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.repositories.tipping.Tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubTotal_Factory implements Factory<GetSubTotal> {
  private final Provider<Tipping> tippingProvider;

  public GetSubTotal_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetSubTotal get() {
    // The Tipping is fetched from the provider at this point, not when the factory is created.
    return newInstance(tippingProvider.get());
  }

  public static GetSubTotal_Factory create(Provider<Tipping> tippingProvider) {
    return new GetSubTotal_Factory(tippingProvider);
  }

  public static GetSubTotal newInstance(Tipping tipping) {
    return new GetSubTotal(tipping);
  }
}
