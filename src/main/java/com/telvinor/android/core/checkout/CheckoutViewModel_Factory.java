/*
 * Builds CheckoutViewModel objects for dependency injection, holding one javax.inject.Provider for
 * each constructor dependency and resolving them only on demand. The injector calls create() once
 * to get the factory, then get() whenever a view model is needed. get() pulls a value from each of
 * the eleven providers and hands them to newInstance(), the single place that calls the
 * CheckoutViewModel constructor. newInstance() can also be called on its own with hand-made
 * dependencies.
 */
package com.telvinor.android.core.checkout;

import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.UpdateLeanplumUserId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Fields are final and set once in the constructor. The factory keeps providers, not instances,
   * so no dependency is resolved until get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<IdealBanksRepository> idealBanksRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  /**
   * The field is named dispatchers, after the view model's parameter, not after its type.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceMapperProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider;

  /**
   * Stores the providers without calling them, so building the factory never forces a dependency
   * to be created. Nothing is checked for null here, so a null provider only fails later, inside
   * get().
   */
  public CheckoutViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<GetUserInfo> getUserInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<IdealBanksRepository> idealBanksRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceMapperProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.idealBanksRepositoryProvider = idealBanksRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.takeawayPayAllowanceMapperProvider = takeawayPayAllowanceMapperProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.updateLeanplumUserIdProvider = updateLeanplumUserIdProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Each call queries every provider afresh, in constructor order. Whether two view models share
    // a repository therefore depends only on how that binding is scoped. If any provider throws,
    // construction stops and no view model is returned.
    return newInstance(configRepositoryProvider.get(), menuRepositoryProvider.get(), getUserInfoProvider.get(), userRepositoryProvider.get(), restaurantRepositoryProvider.get(), idealBanksRepositoryProvider.get(), serverTimeRepositoryProvider.get(), dispatchersProvider.get(), takeawayPayAllowanceMapperProvider.get(), getOrderFlowProvider.get(), updateLeanplumUserIdProvider.get());
  }

  /**
   * Forwards straight to the constructor with no caching, so each call yields a separate factory.
   */
  public static CheckoutViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<GetUserInfo> getUserInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<IdealBanksRepository> idealBanksRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceMapperProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider) {
    return new CheckoutViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, getUserInfoProvider, userRepositoryProvider, restaurantRepositoryProvider, idealBanksRepositoryProvider, serverTimeRepositoryProvider, dispatchersProvider, takeawayPayAllowanceMapperProvider, getOrderFlowProvider, updateLeanplumUserIdProvider);
  }

  /**
   * Arguments are passed by position to the CheckoutViewModel constructor. When a dependency is
   * added, removed or reordered there, this parameter list, create(), the constructor and get()
   * must all change with it.
   */
  public static CheckoutViewModel newInstance(ConfigRepository configRepository,
      MenuRepository menuRepository, GetUserInfo getUserInfo, UserRepository userRepository,
      RestaurantRepository restaurantRepository, IdealBanksRepository idealBanksRepository,
      ServerTimeRepository serverTimeRepository, CoroutineContextProvider dispatchers,
      TakeawayPayAllowanceModelMapper takeawayPayAllowanceMapper, GetOrderFlow getOrderFlow,
      UpdateLeanplumUserId updateLeanplumUserId) {
    return new CheckoutViewModel(configRepository, menuRepository, getUserInfo, userRepository, restaurantRepository, idealBanksRepository, serverTimeRepository, dispatchers, takeawayPayAllowanceMapper, getOrderFlow, updateLeanplumUserId);
  }
}
