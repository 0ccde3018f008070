/*
 * Supplies SetCurrentOrder objects for Dagger, each built around a current orders repository drawn
 * from the stored provider at the moment get() runs. newInstance is the direct path when a
 * repository is already at hand, and create builds the factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCurrentOrder_Factory implements Factory<SetCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public SetCurrentOrder_Factory(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public SetCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static SetCurrentOrder_Factory create(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new SetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  /**
   * No null check is made here, but the Kotlin constructor rejects a null repository at entry.
   */
  public static SetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new SetCurrentOrder(currentOrdersRepository);
  }
}
