/*
 * Dagger factory that builds a ReceiptViewModel. It holds one provider for each of the nine
 * constructor arguments. It holds four more for the analytics and tracking members of
 * BaseViewModel, which are set by member injection after construction. get() asks every provider
 * for a value on each call, so each view model gets whatever the providers return at that moment.
 * create wraps the thirteen providers, while newInstance builds the view model from constructor
 * arguments alone.
 */
package com.telvinor.android.receipt;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * The first nine providers follow the ReceiptViewModel constructor order, and get passes their
   * values in that same order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<ReceiptUiMapper> receiptUiMapperProvider;

  /**
   * Together with configRepositoryProvider, this supplies the two arguments ReceiptViewModel hands
   * on to BaseViewModel.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This provider and the next three are not constructor arguments. get passes their values to
   * BaseViewModel_MembersInjector once the instance exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers. No provider is called until get, so building the factory creates no
   * dependency.
   */
  public ReceiptViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ReceiptUiMapper> receiptUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.receiptUiMapperProvider = receiptUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // The instance has to exist before the member injection below can set its fields.
    ReceiptViewModel instance = newInstance(configRepositoryProvider.get(), getOrderDetailsProvider.get(), getMenuAndRestaurantProvider.get(), clearCurrentOrderProvider.get(), clearReorderDataProvider.get(), clearCompletedOrderDataProvider.get(), getRestaurantPaymentMethodsProvider.get(), receiptUiMapperProvider.get(), dispatchersProvider.get());
    // The four analytics members are set only after the constructor returns, so they are not yet
    // set while ReceiptViewModel's constructor and initialisers run.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The view model is returned only after all four members are set.
    return instance;
  }

  /**
   * Same as calling the constructor. It takes the thirteen providers in the same order.
   */
  public static ReceiptViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ReceiptUiMapper> receiptUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new ReceiptViewModel_Factory(configRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, receiptUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a ReceiptViewModel from constructor arguments only. A caller using this directly gets
   * none of the four BaseViewModel members that get injects.
   */
  public static ReceiptViewModel newInstance(ConfigRepository configRepository, GetOrderDetails getOrderDetails, GetMenuAndRestaurant getMenuAndRestaurant, ClearCurrentOrder clearCurrentOrder, ClearReorderData clearReorderData, ClearCompletedOrderData clearCompletedOrderData, GetRestaurantPaymentMethods getRestaurantPaymentMethods, ReceiptUiMapper receiptUiMapper, CoroutineContextProvider dispatchers) {
    return new ReceiptViewModel(configRepository, getOrderDetails, getMenuAndRestaurant, clearCurrentOrder, clearReorderData, clearCompletedOrderData, getRestaurantPaymentMethods, receiptUiMapper, dispatchers);
  }
}
