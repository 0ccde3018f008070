/*
 * Dagger factory for SetBasket. get() takes a basket repository from the stored provider and
 * passes it to newInstance, and create builds the factory from that provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.basket.BasketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetBasket_Factory implements Factory<SetBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public SetBasket_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SetBasket get() {
    // Each call builds a new SetBasket, while the repository inside it may be shared, depending on
    // its binding.
    return newInstance(basketRepositoryProvider.get());
  }

  public static SetBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new SetBasket_Factory(basketRepositoryProvider);
  }

  public static SetBasket newInstance(BasketRepository basketRepository) {
    return new SetBasket(basketRepository);
  }
}
