/*
 * Builds OrderHistoryViewModel objects for Dagger from sixteen javax.inject providers held in
 * final fields. The factory is made once through create or the constructor. Each get call then
 * takes a value from the twelve constructor providers, builds the view model through newInstance,
 * and hands the four analytics values to BaseViewModel_MembersInjector before returning it.
 * newInstance can also be called by itself with ready-made dependencies, and then this class
 * passes none of those four analytics values. The factory keeps no state besides the providers, so
 * one factory can serve any number of get calls.
 */
package com.telvinor.orderhistory;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets a Dagger graph treat this class as a Provider of OrderHistoryViewModel
 * and call get each time it needs an instance.
 */
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  /**
   * The providers from here through dispatchersProvider feed the OrderHistoryViewModel
   * constructor, in the same order as its parameters. Each one is asked for a value only when get
   * runs, not when the factory is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<SetReorderData> setReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<HistoryOrderMapper> historyOrderMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * These last four providers are not constructor arguments. get reads them only after the
   * instance exists and passes them to BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get runs. No argument
   * is checked for null here, so a null provider first shows up as a NullPointerException inside
   * get.
   */
  public OrderHistoryViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<HistoryOrderMapper> historyOrderMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.setReorderDataProvider = setReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.historyOrderMapperProvider = historyOrderMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // The provider get calls run left to right in argument order before newInstance runs. If one
    // dependency fails to build, construction stops before any view model exists. Whether each
    // value is fresh or shared depends on how that provider is scoped.
    OrderHistoryViewModel instance = newInstance(configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), featureManagerProvider.get(), setCurrentOrderProvider.get(), setReorderDataProvider.get(), clearReorderDataProvider.get(), historyOrderMapperProvider.get(), deliveryTypeMapperProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Member injection has to come after construction because it needs the instance. The four
    // analytics values are fetched and passed in a fixed order: title manager, screen name
    // manager, tracking manager, then select-item repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point the instance has been given all sixteen dependencies. Every call returns a
    // separate view model, because newInstance always uses new.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same sixteen providers in the same order
   * and forwards them unchanged. Calling it twice gives two independent factories that share the
   * given providers.
   */
  public static OrderHistoryViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<HistoryOrderMapper> historyOrderMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, orderHistoryRepositoryProvider, featureManagerProvider, setCurrentOrderProvider, setReorderDataProvider, clearReorderDataProvider, historyOrderMapperProvider, deliveryTypeMapperProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes ready dependency values rather than providers and only runs the OrderHistoryViewModel
   * constructor. A view model built here alone has not been passed the four analytics values that
   * get adds afterwards.
   */
  public static OrderHistoryViewModel newInstance(ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      OrderHistoryRepository orderHistoryRepository, FeatureManager featureManager,
      SetCurrentOrder setCurrentOrder, SetReorderData setReorderData,
      ClearReorderData clearReorderData, HistoryOrderMapper historyOrderMapper,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper, GetPartnerType getPartnerType,
      CoroutineContextProvider dispatchers) {
    return new OrderHistoryViewModel(configRepository, clientIdsRepository, userRepository, orderHistoryRepository, featureManager, setCurrentOrder, setReorderData, clearReorderData, historyOrderMapper, deliveryTypeMapper, getPartnerType, dispatchers);
  }
}
