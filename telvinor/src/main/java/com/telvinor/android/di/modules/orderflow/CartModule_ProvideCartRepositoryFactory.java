/*
 * Supplies CartRepositoryImpl by calling provideCartRepository on the CartModule instance passed
 * to create. There are no other inputs. Each get calls the module method again and null-checks its
 * result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.cart.CartRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartRepositoryFactory implements Factory<CartRepositoryImpl> {
  private final CartModule module;

  public CartModule_ProvideCartRepositoryFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartRepositoryImpl get() {
    return provideCartRepository(module);
  }

  public static CartModule_ProvideCartRepositoryFactory create(CartModule module) {
    return new CartModule_ProvideCartRepositoryFactory(module);
  }

  public static CartRepositoryImpl provideCartRepository(CartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository());
  }
}
