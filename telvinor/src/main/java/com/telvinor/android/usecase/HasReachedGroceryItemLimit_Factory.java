/*
 * Creates HasReachedGroceryItemLimit for Dagger from a GetBasket provider. The provider is
 * resolved only when get() runs, and each call builds a new use case through newInstance.
 */
package com.telvinor.android.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HasReachedGroceryItemLimit_Factory implements Factory<HasReachedGroceryItemLimit> {
  private final Provider<GetBasket> getBasketProvider;

  public HasReachedGroceryItemLimit_Factory(Provider<GetBasket> getBasketProvider) {
    this.getBasketProvider = getBasketProvider;
  }

  @Override
  public HasReachedGroceryItemLimit get() {
    // GetBasket is requested anew on each call; whether it is shared depends on its provider.
    return newInstance(getBasketProvider.get());
  }

  public static HasReachedGroceryItemLimit_Factory create(Provider<GetBasket> getBasketProvider) {
    return new HasReachedGroceryItemLimit_Factory(getBasketProvider);
  }

  public static HasReachedGroceryItemLimit newInstance(GetBasket getBasket) {
    return new HasReachedGroceryItemLimit(getBasket);
  }
}
