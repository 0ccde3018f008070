/*
 * Builds a CheckoutDineInViewModel in two phases. First, the eight constructor dependencies are
 * pulled from their providers and passed to newInstance. Then four analytics collaborators are
 * pulled from further providers and written into the new object through
 * BaseViewModel_MembersInjector. The twelve providers are captured once, by the constructor or by
 * create, and held in final fields so one factory can serve many requests. Every get call
 * constructs a distinct view model, while whether the dependencies inside it are shared depends on
 * how each provider was bound.
 */
package com.telvinor.android.checkout.dinein;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDineInViewModel_Factory implements Factory<CheckoutDineInViewModel> {
  /**
   * Each field holds the provider for one dependency. The first eight feed the view model's
   * constructor, the last four feed member injection in get, and none is read anywhere else.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

  private final Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Parameters are matched by position to the fields. Each has a different Provider type argument,
   * so passing them in the wrong order fails to compile instead of silently swapping two
   * dependencies.
   */
  public CheckoutDineInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
      Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setDineInOrderDetailsProvider = setDineInOrderDetailsProvider;
    this.getDineInOrderDetailsProvider = getDineInOrderDetailsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public CheckoutDineInViewModel get() {
    CheckoutDineInViewModel instance =
        newInstance(
            configRepositoryProvider.get(),
            dispatchersProvider.get(),
            setDineInOrderDetailsProvider.get(),
            getDineInOrderDetailsProvider.get(),
            getOrderFlowProvider.get(),
            getOrderModeProvider.get(),
            deliveryTypeMapperProvider.get(),
            setOrderModeProvider.get());
    // Member injection runs only after newInstance has returned. While the view model's
    // constructor is running, this factory has not yet set the four analytics values, so code in
    // that constructor must not depend on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point all four member injections have completed, so a caller of get receives a view
    // model with both phases applied.
    return instance;
  }

  /**
   * Static route to the same result as the constructor: a factory wrapping the twelve providers,
   * with nothing resolved until get is invoked.
   */
  public static CheckoutDineInViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
      Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new CheckoutDineInViewModel_Factory(
        configRepositoryProvider,
        dispatchersProvider,
        setDineInOrderDetailsProvider,
        getDineInOrderDetailsProvider,
        getOrderFlowProvider,
        getOrderModeProvider,
        deliveryTypeMapperProvider,
        setOrderModeProvider,
        analyticsTitleManagerProvider,
        analyticsScreenNameManagerProvider,
        trackingManagerProvider,
        selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds through the constructor alone. A caller that uses this method directly receives a view
   * model whose four analytics members have not been set by this class, unlike one built by get.
   */
  public static CheckoutDineInViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, SetDineInOrderDetails setDineInOrderDetails,
      GetDineInOrderDetails getDineInOrderDetails, GetOrderFlow getOrderFlow,
      GetOrderMode getOrderMode, AnalyticsDeliveryTypeMapper deliveryTypeMapper,
      SetOrderMode setOrderMode) {
    return new CheckoutDineInViewModel(configRepository, dispatchers, setDineInOrderDetails, getDineInOrderDetails, getOrderFlow, getOrderMode, deliveryTypeMapper, setOrderMode);
  }
}
