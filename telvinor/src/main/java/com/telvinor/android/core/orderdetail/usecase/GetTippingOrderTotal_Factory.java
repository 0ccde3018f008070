/*
 * Dagger factory for GetTippingOrderTotal: each get() takes a Tipping from the stored provider and
 * passes it to the static newInstance, which callers already holding a Tipping can also use
 * directly.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.repositories.tipping.Tipping;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTippingOrderTotal_Factory implements Factory<GetTippingOrderTotal> {
  private final Provider<Tipping> tippingProvider;

  public GetTippingOrderTotal_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTippingOrderTotal get() {
    return newInstance(tippingProvider.get());
  }

  public static GetTippingOrderTotal_Factory create(Provider<Tipping> tippingProvider) {
    return new GetTippingOrderTotal_Factory(tippingProvider);
  }

  public static GetTippingOrderTotal newInstance(Tipping tipping) {
    return new GetTippingOrderTotal(tipping);
  }
}
