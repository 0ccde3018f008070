/*
 * A Dagger factory for GetCurrentOrder: get() resolves the stored repository provider and hands
 * the result to newInstance, which runs the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCurrentOrder_Factory implements Factory<GetCurrentOrder> {
  /**
   * Only the provider is stored; the repository is fetched on each get().
   */
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public GetCurrentOrder_Factory(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public GetCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  /**
   * Static builder that keeps the provider unresolved.
   */
  public static GetCurrentOrder_Factory create(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new GetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  /**
   * Creates the use case from a repository already at hand.
   */
  public static GetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new GetCurrentOrder(currentOrdersRepository);
  }
}
