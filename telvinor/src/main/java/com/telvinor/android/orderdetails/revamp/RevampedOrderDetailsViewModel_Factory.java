/*
 * Builds RevampedOrderDetailsViewModel objects for Dagger from 36 stored providers. get() takes
 * one object from each of the first 32 providers and passes them in order to the view model's
 * constructor through newInstance. It then hands objects from the last four providers, the
 * analytics title, screen name, tracking and select-item pieces, to BaseViewModel_MembersInjector
 * on the finished instance. create() is a static route to the same constructor. newInstance can be
 * called on its own when all 32 constructor arguments are already at hand. The providers are set
 * once and only read afterwards, so one factory can serve many get() calls.
 */
package com.telvinor.android.orderdetails.revamp;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.SetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call ends in a new view model, so two calls never return the same instance, even if
 * their providers hand back shared dependencies.
 */
public final class RevampedOrderDetailsViewModel_Factory implements Factory<RevampedOrderDetailsViewModel> {
  /**
   * The fields from here through the dispatchers provider supply, in this order, the 32
   * constructor arguments. None of them is called until get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetCurrentOrder> getCurrentOrderProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<GetReorderData> getReorderDataProvider;

  private final Provider<SetReorderData> setReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  /**
   * Its get() yields the UserLocationProvider itself, which becomes the eighth constructor
   * argument, so one provider wraps another here.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  /**
   * The order-based and basket-based age restriction sources are separate inputs and reach the
   * constructor as the 15th and 16th arguments, right before the age verification switch.
   */
  private final Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

  private final Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  /**
   * These three analytics mappers are constructor inputs. The four analytics objects further down
   * are field-injected after construction.
   */
  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider;

  private final Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider;

  /**
   * RestaurantClosedUiMapper_Factory.create() fits this slot because Dagger's Factory extends
   * Provider. With it, each get() here yields a new mapper.
   */
  private final Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * Last of the constructor inputs: the CoroutineContextProvider reaches the view model as its
   * dispatchers parameter.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the next three providers are not constructor inputs. get() reads them only after the
   * view model exists, for the four BaseViewModel_MembersInjector calls.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores all 36 providers without calling any of them and without null checks. A null provider
   * shows up only later, as a NullPointerException when get() reaches it.
   */
  public RevampedOrderDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetCurrentOrder> getCurrentOrderProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider,
      Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider,
      Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getCurrentOrderProvider = getCurrentOrderProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.getReorderDataProvider = getReorderDataProvider;
    this.setReorderDataProvider = setReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.locationProvider = locationProvider;
    this.getDineInMaxDistanceProvider = getDineInMaxDistanceProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getBasketProvider = getBasketProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.getAgeRestrictionsForOrderProvider = getAgeRestrictionsForOrderProvider;
    this.getAgeRestrictionsForBasketProvider = getAgeRestrictionsForBasketProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getLoyaltyBannerContentProvider = getLoyaltyBannerContentProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.analyticsCoordinatesMapperProvider = analyticsCoordinatesMapperProvider;
    this.orderDetailsUiMapperProvider = orderDetailsUiMapperProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.createAccountDialogAbTestProvider = createAccountDialogAbTestProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.getRestaurantAvailableOrderModesProvider = getRestaurantAvailableOrderModesProvider;
    this.restaurantClosedUiMapperProvider = restaurantClosedUiMapperProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public RevampedOrderDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order. If one throws, the later ones are never asked and no view model is built. Each get()
    // asks every provider again, so whether two view models share a dependency depends on how each
    // provider is bound, not on this factory.
    RevampedOrderDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getCurrentOrderProvider.get(), getOrderDetailsProvider.get(), clearCurrentOrderProvider.get(), getReorderDataProvider.get(), setReorderDataProvider.get(), clearReorderDataProvider.get(), locationProvider.get(), getDineInMaxDistanceProvider.get(), getMenuAndRestaurantProvider.get(), getBasketProvider.get(), getSelectedLocationProvider.get(), getPaymentCompositionProvider.get(), clearCompletedOrderDataProvider.get(), getAgeRestrictionsForOrderProvider.get(), getAgeRestrictionsForBasketProvider.get(), isAgeVerificationEnabledProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), getLoyaltyBannerContentProvider.get(), consentRequiredUiMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), analyticsCoordinatesMapperProvider.get(), orderDetailsUiMapperProvider.get(), getPersonalDetailsProvider.get(), createAccountDialogAbTestProvider.get(), getSelectedOrderTimeProvider.get(), getRestaurantAvailableOrderModesProvider.get(), restaurantClosedUiMapperProvider.get(), setOrderModeProvider.get(), dispatchersProvider.get());
    // Injection runs only after the constructor returns, so code the constructor runs cannot rely
    // on anything these four calls supply. The four calls match
    // RevampedOrderDetailsViewModel_MembersInjector.injectMembers one for one.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // This line is reached only when all four injection providers succeed. If any of them throws,
    // the partly injected instance is dropped and never returned.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same 36 providers in the same order.
   * Unlike RestaurantClosedUiMapper_Factory.create(), it builds a new factory on each call, since
   * the providers differ from one caller to the next.
   */
  public static RevampedOrderDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetCurrentOrder> getCurrentOrderProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider,
      Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider,
      Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // All 36 provider types differ, so passing one argument in the wrong position here fails to
    // compile instead of wiring the wrong dependency.
    return new RevampedOrderDetailsViewModel_Factory(configRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider, locationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider, getBasketProvider, getSelectedLocationProvider, getPaymentCompositionProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider, getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider, consentRequiredUiMapperProvider, analyticsPaymentMethodMapperProvider, analyticsDeliveryTypeMapperProvider, analyticsCoordinatesMapperProvider, orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider, getSelectedOrderTimeProvider, getRestaurantAvailableOrderModesProvider, restaurantClosedUiMapperProvider, setOrderModeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from ready-made objects, with no providers involved. It skips the four
   * BaseViewModel_MembersInjector calls, so a caller that needs those collaborators must apply
   * RevampedOrderDetailsViewModel_MembersInjector afterwards, the way get() applies the same
   * calls.
   */
  public static RevampedOrderDetailsViewModel newInstance(ConfigRepository configRepository,
      GetCurrentOrder getCurrentOrder, GetOrderDetails getOrderDetails,
      ClearCurrentOrder clearCurrentOrder, GetReorderData getReorderData,
      SetReorderData setReorderData, ClearReorderData clearReorderData,
      UserLocationProvider locationProvider, GetDineInMaxDistance getDineInMaxDistance,
      GetMenuAndRestaurant getMenuAndRestaurant, GetBasket getBasket,
      GetSelectedLocation getSelectedLocation, GetPaymentComposition getPaymentComposition,
      ClearCompletedOrderData clearCompletedOrderData,
      GetAgeRestrictionsForOrder getAgeRestrictionsForOrder,
      GetAgeRestrictionsForBasket getAgeRestrictionsForBasket,
      IsAgeVerificationEnabled isAgeVerificationEnabled, GetUserAddresses getUserAddresses,
      IsLoggedIn isLoggedIn, GetLoyaltyBannerContent getLoyaltyBannerContent,
      ConsentRequiredUiMapper consentRequiredUiMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      AnalyticsCoordinatesMapper analyticsCoordinatesMapper,
      OrderDetailsUiMapper orderDetailsUiMapper, GetPersonalDetails getPersonalDetails,
      CreateAccountDialogAbTest createAccountDialogAbTest,
      GetSelectedOrderTime getSelectedOrderTime,
      GetRestaurantAvailableOrderModes getRestaurantAvailableOrderModes,
      RestaurantClosedUiMapper restaurantClosedUiMapper, SetOrderMode setOrderMode,
      CoroutineContextProvider dispatchers) {
    // The arguments go through unchanged and in parameter order. Nothing here checks them for null
    // before the constructor runs.
    return new RevampedOrderDetailsViewModel(configRepository, getCurrentOrder, getOrderDetails, clearCurrentOrder, getReorderData, setReorderData, clearReorderData, locationProvider, getDineInMaxDistance, getMenuAndRestaurant, getBasket, getSelectedLocation, getPaymentComposition, clearCompletedOrderData, getAgeRestrictionsForOrder, getAgeRestrictionsForBasket, isAgeVerificationEnabled, getUserAddresses, isLoggedIn, getLoyaltyBannerContent, consentRequiredUiMapper, analyticsPaymentMethodMapper, analyticsDeliveryTypeMapper, analyticsCoordinatesMapper, orderDetailsUiMapper, getPersonalDetails, createAccountDialogAbTest, getSelectedOrderTime, getRestaurantAvailableOrderModes, restaurantClosedUiMapper, setOrderMode, dispatchers);
  }
}
