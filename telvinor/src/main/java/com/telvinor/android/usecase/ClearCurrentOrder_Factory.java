/*
 * Dagger factory for ClearCurrentOrder: get fetches the repository from its provider on each call
 * and passes it to newInstance, while create wraps a provider in a new factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearCurrentOrder_Factory implements Factory<ClearCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  /**
   * The provider stays unresolved until get is called.
   */
  public ClearCurrentOrder_Factory(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public ClearCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static ClearCurrentOrder_Factory create(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new ClearCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  /**
   * Builds from a ready repository, without a provider.
   */
  public static ClearCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new ClearCurrentOrder(currentOrdersRepository);
  }
}
