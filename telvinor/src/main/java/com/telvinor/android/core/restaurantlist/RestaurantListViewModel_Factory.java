/*
 * Builds RestaurantListViewModel instances for Dagger by holding one javax.inject.Provider per
 * dependency and resolving them only when an instance is asked for. The get method resolves 27
 * providers and passes their values, in a fixed order, to the view model's constructor through
 * newInstance. It then resolves the remaining four providers and hands each value to
 * BaseViewModel_MembersInjector, which sets it on the already-built object. The create method is a
 * static way to build the factory itself, and newInstance is a static way to build a view model
 * from values that are already resolved. Holding the providers and resolving them later is the
 * call order the code depends on: the factory is built once, and get may then be called any number
 * of times.
 */
package com.telvinor.android.core.restaurantlist;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.android.usecase.ShouldShowDineInBadge;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so callers obtain view models only through get(). The
 * factory itself keeps no state beyond the 31 final provider references set once in the
 * constructor.
 */
public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * First of the 27 providers whose values become constructor arguments. Their declaration order,
   * from here through setDynamicDeliveryDetailsProvider, matches the argument order used in get()
   * and newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationHistoryRepository> historyRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<GetRestaurantList> getRestaurantListProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  private final Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

  private final Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

  private final Provider<IsBackPressEnabled> isBackPressEnabledProvider;

  private final Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

  private final Provider<ETARangeEnabled> isEtaRangeEnabledProvider;

  private final Provider<IsHighlightGroceriesEnabled> highlightGroceriesEnabledProvider;

  private final Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

  private final Provider<SelectRestaurantItemEventParamsMapper> selectItemEventParamsMapperProvider;

  private final Provider<IsOmnibusEnabled> omnibusEnabledProvider;

  private final Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider;

  /**
   * This field and the three after it are not constructor inputs. get() resolves them only after
   * the view model exists and passes each one to a BaseViewModel_MembersInjector method.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Last of the four member-injection providers. It is also the last parameter of both the
   * constructor and create, so callers must supply it in that final position.
   */
  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the 31 providers and calls get() on none of them, so building the factory resolves
   * no dependency and has no side effects from the providers. Nothing here checks for null: a null
   * provider is accepted now and fails with a NullPointerException only when get() dereferences
   * it. Parameters are positional, and several share nothing but their order with the fields, so
   * callers must pass them in the declared sequence.
   */
  public RestaurantListViewModel_Factory(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider,
      Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider,
      Provider<IsBackPressEnabled> isBackPressEnabledProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<ETARangeEnabled> isEtaRangeEnabledProvider,
      Provider<IsHighlightGroceriesEnabled> highlightGroceriesEnabledProvider,
      Provider<ActivateAToAExperiment> activateAToAExperimentProvider,
      Provider<SelectRestaurantItemEventParamsMapper> selectItemEventParamsMapperProvider,
      Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Each assignment copies a constructor parameter into the field of the same name. Because the
    // fields are final, the set of providers cannot change after construction, and every later
    // get() call reads the same 31 references.
    this.dispatchersProvider = dispatchersProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.getRestaurantListProvider = getRestaurantListProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getReverseGeocodeResultProvider = getReverseGeocodeResultProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.setDineInBadgeClickedProvider = setDineInBadgeClickedProvider;
    this.shouldShowDineInBadgeProvider = shouldShowDineInBadgeProvider;
    this.isBackPressEnabledProvider = isBackPressEnabledProvider;
    this.isMinimumDeliveryCostFromEnabledProvider = isMinimumDeliveryCostFromEnabledProvider;
    this.isEtaRangeEnabledProvider = isEtaRangeEnabledProvider;
    this.highlightGroceriesEnabledProvider = highlightGroceriesEnabledProvider;
    this.activateAToAExperimentProvider = activateAToAExperimentProvider;
    this.selectItemEventParamsMapperProvider = selectItemEventParamsMapperProvider;
    this.omnibusEnabledProvider = omnibusEnabledProvider;
    this.setDynamicDeliveryDetailsProvider = setDynamicDeliveryDetailsProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Each call returns a newly constructed RestaurantListViewModel and calls get() once on every
   * one of the 31 providers. Whether the dependency objects are shared between calls therefore
   * depends on how each provider passed in behaves, not on this method.
   */
  @Override
  public RestaurantListViewModel get() {
    // Java evaluates arguments from left to right, so the 27 providers are resolved in the listed
    // order before the constructor runs. If one provider throws, the providers after it are never
    // called and no view model is created. Passing these values through newInstance keeps the
    // argument order defined in one place, shared with outside callers of newInstance.
    RestaurantListViewModel instance = newInstance(dispatchersProvider.get(), configRepositoryProvider.get(), historyRepositoryProvider.get(), favoriteRepositoryProvider.get(), getRestaurantListProvider.get(), formatAddressProvider.get(), getSelectedLocationProvider.get(), featureManagerProvider.get(), setOrderModeAndOrderFlowProvider.get(), loadPaymentMethodsProvider.get(), getOrderFlowProvider.get(), getReverseGeocodeResultProvider.get(), inboxRepositoryProvider.get(), reloadInboxProvider.get(), analyticsDeliveryTypeMapperProvider.get(), basketRepositoryProvider.get(), analyticsListScrollDepthMapperProvider.get(), setDineInBadgeClickedProvider.get(), shouldShowDineInBadgeProvider.get(), isBackPressEnabledProvider.get(), isMinimumDeliveryCostFromEnabledProvider.get(), isEtaRangeEnabledProvider.get(), highlightGroceriesEnabledProvider.get(), activateAToAExperimentProvider.get(), selectItemEventParamsMapperProvider.get(), omnibusEnabledProvider.get(), setDynamicDeliveryDetailsProvider.get());
    // Member injection happens only after newInstance has returned. Code that runs inside the
    // RestaurantListViewModel constructor therefore cannot rely on this value or the three
    // injected after it, because none of the four is set yet at that point.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    // Second of the four injection steps. It runs on the same instance, after the title manager
    // has been set.
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // Third injection step. Like the others, it resolves its provider only now, so its provider is
    // called after all 27 constructor providers and the two before it.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Final injection step. After it returns, all four values handled by
    // BaseViewModel_MembersInjector have been set.
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The caller receives the instance with both its constructor arguments and its four injected
    // values in place. The factory keeps no reference to it.
    return instance;
  }

  /**
   * Static convenience that does exactly what the constructor does. It takes the same 31 providers
   * in the same order and adds no checks or defaults, so the null and ordering rules of the
   * constructor apply unchanged.
   */
  public static RestaurantListViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider,
      Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider,
      Provider<IsBackPressEnabled> isBackPressEnabledProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<ETARangeEnabled> isEtaRangeEnabledProvider,
      Provider<IsHighlightGroceriesEnabled> highlightGroceriesEnabledProvider,
      Provider<ActivateAToAExperiment> activateAToAExperimentProvider,
      Provider<SelectRestaurantItemEventParamsMapper> selectItemEventParamsMapperProvider,
      Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Forwards every provider positionally to the constructor. Reordering the parameter list here
    // without reordering the call would bind providers to the wrong fields wherever the types
    // happen to match.
    return new RestaurantListViewModel_Factory(dispatchersProvider, configRepositoryProvider, historyRepositoryProvider, favoriteRepositoryProvider, getRestaurantListProvider, formatAddressProvider, getSelectedLocationProvider, featureManagerProvider, setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider, getReverseGeocodeResultProvider, inboxRepositoryProvider, reloadInboxProvider, analyticsDeliveryTypeMapperProvider, basketRepositoryProvider, analyticsListScrollDepthMapperProvider, setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, isBackPressEnabledProvider, isMinimumDeliveryCostFromEnabledProvider, isEtaRangeEnabledProvider, highlightGroceriesEnabledProvider, activateAToAExperimentProvider, selectItemEventParamsMapperProvider, omnibusEnabledProvider, setDynamicDeliveryDetailsProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model directly from 27 already-resolved values, with no providers involved.
   * Unlike get(), it makes no BaseViewModel_MembersInjector calls. A caller that uses it alone
   * receives an instance whose four member-injected values have not been set, and must set them
   * itself if it needs them.
   */
  public static RestaurantListViewModel newInstance(CoroutineContextProvider dispatchers,
      ConfigRepository configRepository, LocationHistoryRepository historyRepository,
      FavoriteRepository favoriteRepository, GetRestaurantList getRestaurantList,
      AddressFormatter formatAddress, GetSelectedLocation getSelectedLocation,
      FeatureManager featureManager, SetOrderModeAndOrderFlow setOrderModeAndOrderFlow,
      LoadPaymentMethods loadPaymentMethods, GetOrderFlow getOrderFlow,
      GetReverseGeocodeResult getReverseGeocodeResult, InboxRepository inboxRepository,
      ReloadInbox reloadInbox, AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      BasketRepository basketRepository,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      SetDineInBadgeClicked setDineInBadgeClicked, ShouldShowDineInBadge shouldShowDineInBadge,
      IsBackPressEnabled isBackPressEnabled,
      IsMinimumDeliveryCostFromEnabled isMinimumDeliveryCostFromEnabled,
      ETARangeEnabled isEtaRangeEnabled, IsHighlightGroceriesEnabled highlightGroceriesEnabled,
      ActivateAToAExperiment activateAToAExperiment,
      SelectRestaurantItemEventParamsMapper selectItemEventParamsMapper,
      IsOmnibusEnabled omnibusEnabled, SetDynamicDeliveryDetails setDynamicDeliveryDetails) {
    // Passes the 27 values to the RestaurantListViewModel constructor in the same order as they
    // are declared here. get() depends on this order matching its own argument list, so the
    // parameters of this method, the constructor call and the provider list in get() must be
    // changed together.
    return new RestaurantListViewModel(dispatchers, configRepository, historyRepository, favoriteRepository, getRestaurantList, formatAddress, getSelectedLocation, featureManager, setOrderModeAndOrderFlow, loadPaymentMethods, getOrderFlow, getReverseGeocodeResult, inboxRepository, reloadInbox, analyticsDeliveryTypeMapper, basketRepository, analyticsListScrollDepthMapper, setDineInBadgeClicked, shouldShowDineInBadge, isBackPressEnabled, isMinimumDeliveryCostFromEnabled, isEtaRangeEnabled, highlightGroceriesEnabled, activateAToAExperiment, selectItemEventParamsMapper, omnibusEnabled, setDynamicDeliveryDetails);
  }
}
