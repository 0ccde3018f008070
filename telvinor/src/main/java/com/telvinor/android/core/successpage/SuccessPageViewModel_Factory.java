/*
 * Builds SuccessPageViewModel instances from seven dependencies: three repositories (config,
 * loyalty points, menu), three use cases (GetTippingAvailability, SaveDineInOrder, GetOrderFlow)
 * and a CoroutineContextProvider. Each dependency arrives as a provider that create and the
 * constructor only store. get resolves all seven at call time and forwards them to newInstance,
 * which alone calls the view model's constructor.
 */
package com.telvinor.android.core.successpage;

import com.telvinor.android.core.dinein.SaveDineInOrder;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.usecase.GetOrderFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessPageViewModel_Factory implements Factory<SuccessPageViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetTippingAvailability> getTippingAvailabilityProvider;

  private final Provider<SaveDineInOrder> saveDineInOrderProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public SuccessPageViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<SaveDineInOrder> saveDineInOrderProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getTippingAvailabilityProvider = getTippingAvailabilityProvider;
    this.saveDineInOrderProvider = saveDineInOrderProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SuccessPageViewModel get() {
    // All seven providers are resolved on each call, in the same order as the constructor
    // parameters. Because every parameter has a distinct type, a misordered argument would not
    // compile. Each call yields a new view model, while the dependencies follow their providers'
    // scoping.
    return newInstance(configRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), menuRepositoryProvider.get(), getTippingAvailabilityProvider.get(), saveDineInOrderProvider.get(), getOrderFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that matches the constructor: it stores the providers and resolves none, so
   * it can run before any dependency is ready.
   */
  public static SuccessPageViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<SaveDineInOrder> saveDineInOrderProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new SuccessPageViewModel_Factory(configRepositoryProvider, loyaltyPointsRepositoryProvider, menuRepositoryProvider, getTippingAvailabilityProvider, saveDineInOrderProvider, getOrderFlowProvider, dispatchersProvider);
  }

  public static SuccessPageViewModel newInstance(ConfigRepository configRepository,
      LoyaltyPointsRepository loyaltyPointsRepository, MenuRepository menuRepository,
      GetTippingAvailability getTippingAvailability, SaveDineInOrder saveDineInOrder,
      GetOrderFlow getOrderFlow, CoroutineContextProvider dispatchers) {
    // Adding, removing or reordering a view-model parameter means updating this call together with
    // the matching field, the constructor, create and get.
    return new SuccessPageViewModel(configRepository, loyaltyPointsRepository, menuRepository, getTippingAvailability, saveDineInOrder, getOrderFlow, dispatchers);
  }
}
