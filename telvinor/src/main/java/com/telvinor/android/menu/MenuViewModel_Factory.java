/*
 * Builds MenuViewModel objects for Dagger's Factory interface from thirty-five stored javax.inject
 * providers. The constructor and create only keep the providers. get() resolves the first
 * thirty-one in field order and passes them to newInstance, which calls the MenuViewModel
 * constructor. It then resolves the last four and hands each one, together with the new instance,
 * to BaseViewModel_MembersInjector. MapViewModel_Factory follows the same two-phase pattern with
 * the same four injected providers. One get() call makes thirty-five provider calls and returns
 * one new MenuViewModel.
 */
package com.telvinor.android.menu;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.SetBasket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * The fields from here through dispatchersProvider are the thirty-one constructor arguments,
   * declared in the same order as the MenuViewModel parameters. Adding or removing a dependency
   * means changing this list, the constructor, create, newInstance and the argument list in get()
   * together.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  /**
   * This factory never calls a method on any resolved dependency; it only passes them on. Whatever
   * these objects are used for is decided inside MenuViewModel.
   */
  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  /**
   * The GetOrderMode, GetBasket and GetServerTime providers also appear in
   * GroceryItemDetailsViewModel_Factory. Whether both view models get the same object depends on
   * how the providers are bound, not on this factory.
   */
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetBasket> getBasketProvider;

  /**
   * The GetBasket and SetBasket providers are two separate fields and are resolved separately on
   * each get(), with getBasketProvider called immediately before setBasketProvider.
   */
  private final Provider<SetBasket> setBasketProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

  /**
   * The AddProductToBasket provider is resolved on every get() like the others; nothing is added
   * to a basket by this factory.
   */
  private final Provider<AddProductToBasket> addProductToBasketProvider;

  private final Provider<ValidateCashComposition> validateCashCompositionProvider;

  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  /**
   * The four mapper providers starting here are resolved and passed on unchanged; this class
   * performs no mapping itself.
   */
  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  /**
   * The providers from here to groceryCategoryOverviewRankProvider are resolved on every get()
   * like the rest. Any settings or experiment results they expose are read only inside
   * MenuViewModel, never here.
   */
  private final Provider<IsGroceryItemDetailEnabled> isGroceryItemDetailEnabledProvider;

  private final Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider;

  private final Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider;

  private final Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

  private final Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

  private final Provider<GroceriesMultiColumnExperiment> groceriesMultiColumnExperimentProvider;

  private final Provider<GroceryItemOverviewRank> groceryItemOverviewRankProvider;

  private final Provider<GroceryCategoryOverviewRank> groceryCategoryOverviewRankProvider;

  /**
   * This is the last constructor argument; it reaches newInstance as the parameter named
   * dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This provider and the next three are not constructor arguments. get() reads them only after
   * the MenuViewModel exists, in this order: title manager, screen name manager, tracking manager,
   * select item repository.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Here TrackingManager arrives by member injection after construction, whereas
   * GroceryItemDetailsViewModel_Factory passes it to its view model's constructor.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Assigns all thirty-five fields without validating them. A null provider goes unnoticed until
   * get() calls it. If it is among the first thirty-one, NullPointerException is thrown before any
   * MenuViewModel exists. If it is among the last four, the exception comes after creation but
   * before the instance is returned.
   */
  public MenuViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<IsGroceryItemDetailEnabled> isGroceryItemDetailEnabledProvider,
      Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider,
      Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider,
      Provider<GroceriesMultiColumnExperiment> groceriesMultiColumnExperimentProvider,
      Provider<GroceryItemOverviewRank> groceryItemOverviewRankProvider,
      Provider<GroceryCategoryOverviewRank> groceryCategoryOverviewRankProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getBasketProvider = getBasketProvider;
    this.setBasketProvider = setBasketProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.isMinimumOrderValueReachedProvider = isMinimumOrderValueReachedProvider;
    this.addProductToBasketProvider = addProductToBasketProvider;
    this.validateCashCompositionProvider = validateCashCompositionProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.isGroceryItemDetailEnabledProvider = isGroceryItemDetailEnabledProvider;
    this.hasReachedGroceryItemLimitProvider = hasReachedGroceryItemLimitProvider;
    this.groceryItemUpperLimitProvider = groceryItemUpperLimitProvider;
    this.isAllergenWarningEnabledProvider = isAllergenWarningEnabledProvider;
    this.isOmnibusEnabledProvider = isOmnibusEnabledProvider;
    this.groceriesMultiColumnExperimentProvider = groceriesMultiColumnExperimentProvider;
    this.groceryItemOverviewRankProvider = groceryItemOverviewRankProvider;
    this.groceryCategoryOverviewRankProvider = groceryCategoryOverviewRankProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Runs in two phases, and their order matters: the constructor phase builds the object, and the
   * injection phase needs that object to exist. Each call resolves every provider again, so two
   * calls make seventy provider calls and yield two separate view models.
   */
  @Override
  public MenuViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order from
    // configRepositoryProvider to dispatchersProvider. For example, if the tenth provider,
    // setBasketProvider, throws, the first nine have already been called, the remaining
    // twenty-five are not, and no view model exists.
    MenuViewModel instance = newInstance(configRepositoryProvider.get(), getImpressumProvider.get(), getMenuAndRestaurantProvider.get(), getMenuRulesProvider.get(), restaurantRepositoryProvider.get(), getServerTimeProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), getBasketProvider.get(), setBasketProvider.get(), isRestaurantOpenProvider.get(), getOrderTotalProvider.get(), isMinimumOrderValueReachedProvider.get(), addProductToBasketProvider.get(), validateCashCompositionProvider.get(), isProductAgeRestrictedProvider.get(), isAgeVerificationEnabledProvider.get(), getRestaurantPaymentMethodsProvider.get(), impressumUiMapperProvider.get(), consentRequiredUiMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), analyticsListScrollDepthMapperProvider.get(), isGroceryItemDetailEnabledProvider.get(), hasReachedGroceryItemLimitProvider.get(), groceryItemUpperLimitProvider.get(), isAllergenWarningEnabledProvider.get(), isOmnibusEnabledProvider.get(), groceriesMultiColumnExperimentProvider.get(), groceryItemOverviewRankProvider.get(), groceryCategoryOverviewRankProvider.get(), dispatchersProvider.get());
    // These four calls come after construction rather than joining the argument list because
    // member injection needs an existing instance. They run in a fixed order, and each provider is
    // called once.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four injections complete. An exception from any of
    // those providers propagates, and this instance is dropped.
    return instance;
  }

  /**
   * This static counterpart of the constructor takes the same thirty-five providers in the same
   * order and adds no checks or caching of its own.
   */
  public static MenuViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<IsGroceryItemDetailEnabled> isGroceryItemDetailEnabledProvider,
      Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider,
      Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider,
      Provider<GroceriesMultiColumnExperiment> groceriesMultiColumnExperimentProvider,
      Provider<GroceryItemOverviewRank> groceryItemOverviewRankProvider,
      Provider<GroceryCategoryOverviewRank> groceryCategoryOverviewRankProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Every parameter type in this list differs from the others, so a reordered argument fails to
    // compile rather than silently wiring the wrong dependency.
    return new MenuViewModel_Factory(configRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, restaurantRepositoryProvider, getServerTimeProvider, getOrderFlowProvider, getOrderModeProvider, getBasketProvider, setBasketProvider, isRestaurantOpenProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, addProductToBasketProvider, validateCashCompositionProvider, isProductAgeRestrictedProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, impressumUiMapperProvider, consentRequiredUiMapperProvider, analyticsDeliveryTypeMapperProvider, analyticsListScrollDepthMapperProvider, isGroceryItemDetailEnabledProvider, hasReachedGroceryItemLimitProvider, groceryItemUpperLimitProvider, isAllergenWarningEnabledProvider, isOmnibusEnabledProvider, groceriesMultiColumnExperimentProvider, groceryItemOverviewRankProvider, groceryCategoryOverviewRankProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes only the thirty-one constructor dependencies. Unlike get(), it does not run the four
   * BaseViewModel injections, so an instance built here lacks whatever those injections provide
   * until it is injected separately.
   */
  public static MenuViewModel newInstance(ConfigRepository configRepository,
      GetImpressum getImpressum, GetMenuAndRestaurant getMenuAndRestaurant,
      GetMenuRules getMenuRules, RestaurantRepository restaurantRepository,
      GetServerTime getServerTime, GetOrderFlow getOrderFlow, GetOrderMode getOrderMode,
      GetBasket getBasket, SetBasket setBasket, IsRestaurantOpen isRestaurantOpen,
      GetOrderTotal getOrderTotal, IsMinimumOrderValueReached isMinimumOrderValueReached,
      AddProductToBasket addProductToBasket, ValidateCashComposition validateCashComposition,
      IsProductAgeRestricted isProductAgeRestricted,
      IsAgeVerificationEnabled isAgeVerificationEnabled,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods,
      ImpressumUiMapper impressumUiMapper, ConsentRequiredUiMapper consentRequiredUiMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      IsGroceryItemDetailEnabled isGroceryItemDetailEnabled,
      HasReachedGroceryItemLimit hasReachedGroceryItemLimit,
      GroceryItemUpperLimit groceryItemUpperLimit,
      IsAllergenWarningEnabled isAllergenWarningEnabled, IsOmnibusEnabled isOmnibusEnabled,
      GroceriesMultiColumnExperiment groceriesMultiColumnExperiment,
      GroceryItemOverviewRank groceryItemOverviewRank,
      GroceryCategoryOverviewRank groceryCategoryOverviewRank,
      CoroutineContextProvider dispatchers) {
    // This parameter order is the MenuViewModel constructor order, which get() and the field
    // declarations both follow.
    return new MenuViewModel(configRepository, getImpressum, getMenuAndRestaurant, getMenuRules, restaurantRepository, getServerTime, getOrderFlow, getOrderMode, getBasket, setBasket, isRestaurantOpen, getOrderTotal, isMinimumOrderValueReached, addProductToBasket, validateCashComposition, isProductAgeRestricted, isAgeVerificationEnabled, getRestaurantPaymentMethods, impressumUiMapper, consentRequiredUiMapper, analyticsDeliveryTypeMapper, analyticsListScrollDepthMapper, isGroceryItemDetailEnabled, hasReachedGroceryItemLimit, groceryItemUpperLimit, isAllergenWarningEnabled, isOmnibusEnabled, groceriesMultiColumnExperiment, groceryItemOverviewRank, groceryCategoryOverviewRank, dispatchers);
  }
}
