/*
 * A Dagger factory for GetBasket whose get() resolves the basket repository provider and passes
 * the result to newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.basket.BasketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBasket_Factory implements Factory<GetBasket> {
  /**
   * Resolved anew on every get() call.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasket_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasket get() {
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static GetBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasket_Factory(basketRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository.
   */
  public static GetBasket newInstance(BasketRepository basketRepository) {
    return new GetBasket(basketRepository);
  }
}
