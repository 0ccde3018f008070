/*
 * Builds BasketViewModel objects for Dagger by holding one javax.inject.Provider per dependency
 * and resolving them only when get() is called. The constructor and the static create method just
 * store twenty-five providers. get() draws a value from twenty-one of them to call the
 * BasketViewModel constructor through newInstance. It then hands the values of the remaining four
 * analytics providers to BaseViewModel_MembersInjector so members of the base view model are
 * filled. Nothing is resolved when the factory is built, and each get() call resolves every
 * provider again and builds a separate BasketViewModel.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.basket.GetBasketDetails;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one factory instance can serve repeated get() calls;
 * whether a provider hands back a shared or a new object on each call is decided by that provider,
 * not here.
 */
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * The first twenty-one provider fields, down to groceryItemUpperLimitProvider, feed the
   * BasketViewModel constructor in exactly this order; a dependency added to that constructor
   * needs a field here, a constructor parameter, a create parameter and an entry at the matching
   * position in both get() and newInstance.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<SetBasket> setBasketProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

  private final Provider<ValidateCashComposition> validateCashCompositionProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<BasketUiMapper> basketUiMapperProvider;

  private final Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider;

  private final Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider;

  /**
   * This provider and the three after it are not constructor arguments; they supply members that
   * get() sets after construction through BaseViewModel_MembersInjector, the same four that
   * BasketViewModel_MembersInjector sets on an existing instance.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers; no provider is called here and none is checked for null, so a null
   * provider shows up later as a NullPointerException when get() calls it.
   */
  public BasketViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<BasketUiMapper> basketUiMapperProvider,
      Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider,
      Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getBasketProvider = getBasketProvider;
    this.setBasketProvider = setBasketProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.isMinimumOrderValueReachedProvider = isMinimumOrderValueReachedProvider;
    this.validateCashCompositionProvider = validateCashCompositionProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.basketUiMapperProvider = basketUiMapperProvider;
    this.hasReachedGroceryItemLimitProvider = hasReachedGroceryItemLimitProvider;
    this.groceryItemUpperLimitProvider = groceryItemUpperLimitProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public BasketViewModel get() {
    // Java evaluates arguments left to right, so the twenty-one providers are queried in
    // declaration order, from configRepositoryProvider to groceryItemUpperLimitProvider; if one
    // throws, the providers after it are never queried and no view model is returned.
    BasketViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getMenuAndRestaurantProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), setOrderModeProvider.get(), getSelectedLocationProvider.get(), getBasketProvider.get(), setBasketProvider.get(), getBasketDetailsProvider.get(), getDeliveryDetailsProvider.get(), getOrderTotalProvider.get(), isMinimumOrderValueReachedProvider.get(), validateCashCompositionProvider.get(), getUnavailableProductsForBasketProvider.get(), getMenuRulesProvider.get(), isProductAgeRestrictedProvider.get(), deliveryTypeMapperProvider.get(), basketUiMapperProvider.get(), hasReachedGroceryItemLimitProvider.get(), groceryItemUpperLimitProvider.get());
    // Runs only after the BasketViewModel constructor has returned, so code inside that
    // constructor cannot rely on these four members; they are passed in the order title manager,
    // screen name manager, tracking manager, select-item analytics repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point one get() call has queried each of the twenty-five providers exactly once,
    // twenty-one for the constructor and four for the base members.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it passes all twenty-five providers through
   * unchanged and in the same order, again without resolving any of them.
   */
  public static BasketViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<BasketUiMapper> basketUiMapperProvider,
      Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider,
      Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new BasketViewModel_Factory(configRepositoryProvider, dispatchersProvider, getMenuAndRestaurantProvider, getOrderFlowProvider, getOrderModeProvider, setOrderModeProvider, getSelectedLocationProvider, getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, validateCashCompositionProvider, getUnavailableProductsForBasketProvider, getMenuRulesProvider, isProductAgeRestrictedProvider, deliveryTypeMapperProvider, basketUiMapperProvider, hasReachedGroceryItemLimitProvider, groceryItemUpperLimitProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model directly from already resolved values, with no provider involved and
   * without the four base member injections that get() performs afterwards; a caller using it
   * alone has to set those members itself, for example through BasketViewModel_MembersInjector.
   */
  public static BasketViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetMenuAndRestaurant getMenuAndRestaurant,
      GetOrderFlow getOrderFlow, GetOrderMode getOrderMode, SetOrderMode setOrderMode,
      GetSelectedLocation getSelectedLocation, GetBasket getBasket, SetBasket setBasket,
      GetBasketDetails getBasketDetails, GetDeliveryDetails getDeliveryDetails,
      GetOrderTotal getOrderTotal, IsMinimumOrderValueReached isMinimumOrderValueReached,
      ValidateCashComposition validateCashComposition,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket,
      GetMenuRules getMenuRules, IsProductAgeRestricted isProductAgeRestricted,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper, BasketUiMapper basketUiMapper,
      HasReachedGroceryItemLimit hasReachedGroceryItemLimit,
      GroceryItemUpperLimit groceryItemUpperLimit) {
    // The argument order here must mirror the BasketViewModel constructor, and get() relies on
    // newInstance taking the same order as its own provider calls.
    return new BasketViewModel(configRepository, dispatchers, getMenuAndRestaurant, getOrderFlow, getOrderMode, setOrderMode, getSelectedLocation, getBasket, setBasket, getBasketDetails, getDeliveryDetails, getOrderTotal, isMinimumOrderValueReached, validateCashComposition, getUnavailableProductsForBasket, getMenuRules, isProductAgeRestricted, deliveryTypeMapper, basketUiMapper, hasReachedGroceryItemLimit, groceryItemUpperLimit);
  }
}
