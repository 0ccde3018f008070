/*
 * Builds CheckoutOverviewViewModel instances for Dagger. The factory holds one
 * javax.inject.Provider per dependency and resolves none of them until get() is called. get()
 * pulls 49 values into newInstance, which passes them by position to the view model constructor.
 * It then sets four more analytics and tracking values on the finished object through
 * BaseViewModel_MembersInjector. The constructor and create take the same 53 providers in the same
 * order, and nothing but those providers is kept between calls, so each get() builds a separate
 * view model.
 */
package com.telvinor.android.checkout.overview;

import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so this object can stand wherever a
 * Provider<CheckoutOverviewViewModel> is expected. It keeps no cached instance, so any reuse of a
 * view model has to come from whatever wraps or calls it.
 */
public final class CheckoutOverviewViewModel_Factory implements Factory<CheckoutOverviewViewModel> {
  /**
   * One final provider field per dependency, 53 in all, each set once in the constructor and read
   * only in get(). The first 49 feed the view model constructor and the last four feed member
   * injection.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Repositories come first in every argument list of this class: config, menu, then restaurant.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Server time is resolved as the fourth constructor argument, ahead of the order-time use cases
   * that follow.
   */
  private final Provider<GetServerTime> getServerTimeProvider;

  /**
   * The field name shortens the type name GetAvailableTimesForOrder; the same short name is used
   * for the newInstance parameter, in fifth position.
   */
  private final Provider<GetAvailableTimesForOrder> getAvailableTimesProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  /**
   * The getter and setter for the selected order time are separate use cases, each with its own
   * provider. get() resolves them one after the other.
   */
  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  /**
   * This field and the next six hold the personal-details, address and payment-method validity
   * checks, resolved in this order when get() runs.
   */
  private final Provider<IsValidFullName> isValidFullNameProvider;

  private final Provider<IsValidEmailAddress> isValidEmailAddressProvider;

  private final Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

  /**
   * The field name says StreetAndHouseNumber while its type is IsValidStreetNameAndHouseNumber.
   * The same field name is used consistently in the constructor, create and newInstance.
   */
  private final Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider;

  private final Provider<IsValidPostcode> isValidPostcodeProvider;

  private final Provider<IsValidCity> isValidCityProvider;

  private final Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

  /**
   * Holds the UpdateDeliveryArea imported from core.deliveryarea. A different class with the same
   * simple name is held in updateDeliveryAreaLegacyProvider further down.
   */
  private final Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

  private final Provider<SavePersonalDetails> savePersonalDetailsProvider;

  private final Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

  private final Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

  /**
   * Order mode is read and set through two separate use cases, with the order-flow lookup between
   * them in every argument list.
   */
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * The field is called prefillPage rather than after its type, PrefillCheckoutPage; newInstance
   * keeps that shorter name.
   */
  private final Provider<PrefillCheckoutPage> prefillPageProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider;

  /**
   * Placing the order, clearing the newsletter opt-in cache and setting the current order are
   * three separate providers, resolved in that sequence by get().
   */
  private final Provider<PlaceOrder> placeOrderProvider;

  private final Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * Written with its fully qualified name because the simple name UpdateDeliveryArea is already
   * taken by the core.deliveryarea import. Java allows one single-type import per simple name, so
   * this type must stay qualified in the constructor, in create and in newInstance as well.
   */
  private final Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaLegacyProvider;

  /**
   * The seven UI mapper providers from here down to deliveryAreaValidationUiMapperProvider go to
   * the view model directly after the legacy delivery area use case.
   */
  private final Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider;

  private final Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider;

  private final Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider;

  private final Provider<OrderTimeUiMapper> orderTimeUiMapperProvider;

  private final Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider;

  private final Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider;

  private final Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

  /**
   * The five analytics mappers follow the UI mappers. The card error one is stored as
   * analyticsCardErrorMapperProvider, but its newInstance parameter is named
   * analyticsCardErrorMessageMapper.
   */
  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider;

  private final Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider;

  /**
   * The feature manager is the second-to-last constructor argument.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Its value is called dispatchers in newInstance and is the last constructor argument. A
   * dependency appended to the view model constructor must therefore be appended after it in both
   * get() and newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This provider and the next three are never passed to the view model constructor. get() hands
   * their values to BaseViewModel_MembersInjector once the object exists, so they are only present
   * after construction has finished.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Last field; it is also the last argument of the constructor and create, and the last value set
   * in get().
   */
  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling get() on any of them, so creating the factory resolves no
   * dependency. Resolving, and any exception a provider throws, happens only inside get().
   */
  public CheckoutOverviewViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetAvailableTimesForOrder> getAvailableTimesProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<IsValidFullName> isValidFullNameProvider,
      Provider<IsValidEmailAddress> isValidEmailAddressProvider,
      Provider<IsValidPhoneNumber> isValidPhoneNumberProvider,
      Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider,
      Provider<IsValidPostcode> isValidPostcodeProvider,
      Provider<IsValidCity> isValidCityProvider,
      Provider<IsValidPaymentMethod> isValidPaymentMethodProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<SavePersonalDetails> savePersonalDetailsProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<PrefillCheckoutPage> prefillPageProvider,
      Provider<GetBasket> getBasketProvider,
      Provider<Logout> logoutProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider,
      Provider<PlaceOrder> placeOrderProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaLegacyProvider,
      Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider,
      Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider,
      Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider,
      Provider<OrderTimeUiMapper> orderTimeUiMapperProvider,
      Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider,
      Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider,
      Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Plain assignments in declaration order. Nothing is checked for null here, so a null provider
    // is noticed only when get() calls get() on it and throws a NullPointerException.
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getAvailableTimesProvider = getAvailableTimesProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.setSelectedOrderTimeProvider = setSelectedOrderTimeProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.isValidFullNameProvider = isValidFullNameProvider;
    this.isValidEmailAddressProvider = isValidEmailAddressProvider;
    this.isValidPhoneNumberProvider = isValidPhoneNumberProvider;
    this.isValidStreetAndHouseNumberProvider = isValidStreetAndHouseNumberProvider;
    this.isValidPostcodeProvider = isValidPostcodeProvider;
    this.isValidCityProvider = isValidCityProvider;
    this.isValidPaymentMethodProvider = isValidPaymentMethodProvider;
    this.updateDeliveryAreaProvider = updateDeliveryAreaProvider;
    this.savePersonalDetailsProvider = savePersonalDetailsProvider;
    this.saveDeliveryAddressProvider = saveDeliveryAddressProvider;
    this.getCheckoutFormDescriptionProvider = getCheckoutFormDescriptionProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.prefillPageProvider = prefillPageProvider;
    this.getBasketProvider = getBasketProvider;
    this.logoutProvider = logoutProvider;
    this.isMinimumOrderValueReachedProvider = isMinimumOrderValueReachedProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.getRecurringPaymentStatusProvider = getRecurringPaymentStatusProvider;
    this.placeOrderProvider = placeOrderProvider;
    this.clearNewsletterOptInCacheProvider = clearNewsletterOptInCacheProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    // The legacy delivery area provider sits between the order use cases and the UI mappers, the
    // same slot it has in every argument list of this class.
    this.updateDeliveryAreaLegacyProvider = updateDeliveryAreaLegacyProvider;
    this.orderPlacementErrorUiMapperProvider = orderPlacementErrorUiMapperProvider;
    this.duplicateOrderConfirmationUiMapperProvider = duplicateOrderConfirmationUiMapperProvider;
    this.validationErrorUiMapperProvider = validationErrorUiMapperProvider;
    this.orderTimeUiMapperProvider = orderTimeUiMapperProvider;
    this.checkoutFormUiMapperProvider = checkoutFormUiMapperProvider;
    this.paymentStatusUiMapperProvider = paymentStatusUiMapperProvider;
    this.deliveryAreaValidationUiMapperProvider = deliveryAreaValidationUiMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.analyticsFormErrorTypeMapperProvider = analyticsFormErrorTypeMapperProvider;
    this.analyticsCardErrorMapperProvider = analyticsCardErrorMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTakeawayPayReferenceMapperProvider = analyticsTakeawayPayReferenceMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    // The four member-injection providers are stored like the rest, even though newInstance never
    // receives their values.
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    // After this line every field is assigned and none changes again, since all of them are final.
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Every call asks all 53 providers for a value and constructs a new view model, so two calls
   * never return the same instance.
   */
  @Override
  public CheckoutOverviewViewModel get() {
    // Java evaluates the 49 arguments left to right, so providers are asked in field order, from
    // configRepositoryProvider to dispatchersProvider. If one throws, the later ones are never
    // asked and no view model is built. Whether a provider returns a shared or a fresh object
    // depends on that provider, not on this line.
    CheckoutOverviewViewModel instance = newInstance(configRepositoryProvider.get(), menuRepositoryProvider.get(), restaurantRepositoryProvider.get(), getServerTimeProvider.get(), getAvailableTimesProvider.get(), getUnavailableProductsForBasketProvider.get(), getSelectedOrderTimeProvider.get(), setSelectedOrderTimeProvider.get(), isRestaurantOpenProvider.get(), isValidFullNameProvider.get(), isValidEmailAddressProvider.get(), isValidPhoneNumberProvider.get(), isValidStreetAndHouseNumberProvider.get(), isValidPostcodeProvider.get(), isValidCityProvider.get(), isValidPaymentMethodProvider.get(), updateDeliveryAreaProvider.get(), savePersonalDetailsProvider.get(), saveDeliveryAddressProvider.get(), getCheckoutFormDescriptionProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), setOrderModeProvider.get(), prefillPageProvider.get(), getBasketProvider.get(), logoutProvider.get(), isMinimumOrderValueReachedProvider.get(), getOrderTotalProvider.get(), getPaymentCompositionProvider.get(), getAllowanceReferenceProvider.get(), getRecurringPaymentStatusProvider.get(), placeOrderProvider.get(), clearNewsletterOptInCacheProvider.get(), setCurrentOrderProvider.get(), updateDeliveryAreaLegacyProvider.get(), orderPlacementErrorUiMapperProvider.get(), duplicateOrderConfirmationUiMapperProvider.get(), validationErrorUiMapperProvider.get(), orderTimeUiMapperProvider.get(), checkoutFormUiMapperProvider.get(), paymentStatusUiMapperProvider.get(), deliveryAreaValidationUiMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), analyticsFormErrorTypeMapperProvider.get(), analyticsCardErrorMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTakeawayPayReferenceMapperProvider.get(), featureManagerProvider.get(), dispatchersProvider.get());
    // Member injection runs only after newInstance returns. The view model constructor therefore
    // cannot use the title manager set here, or the three values set on the lines below.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    // Each injector call resolves its provider at the moment of the call. If this provider throws,
    // the title manager is already set on an instance that is then never returned.
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // The tracking manager is set third, after both analytics managers.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Last of the four setters; once it returns, all 53 dependencies have been supplied to the
    // instance.
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four setters have completed, so a caller of get()
    // never receives one missing any of these base members.
    return instance;
  }

  /**
   * Static route to a factory that takes the same 53 providers, in the same order, as the
   * constructor, and returns a new factory on each call.
   */
  public static CheckoutOverviewViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetAvailableTimesForOrder> getAvailableTimesProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<IsValidFullName> isValidFullNameProvider,
      Provider<IsValidEmailAddress> isValidEmailAddressProvider,
      Provider<IsValidPhoneNumber> isValidPhoneNumberProvider,
      Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider,
      Provider<IsValidPostcode> isValidPostcodeProvider,
      Provider<IsValidCity> isValidCityProvider,
      Provider<IsValidPaymentMethod> isValidPaymentMethodProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<SavePersonalDetails> savePersonalDetailsProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<PrefillCheckoutPage> prefillPageProvider,
      Provider<GetBasket> getBasketProvider, Provider<Logout> logoutProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider,
      Provider<PlaceOrder> placeOrderProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaLegacyProvider,
      Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider,
      Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider,
      Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider,
      Provider<OrderTimeUiMapper> orderTimeUiMapperProvider,
      Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider,
      Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider,
      Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Each provider is passed straight through, unchanged. Several neighbouring parameters have
    // similar names, so this list must stay in step with the constructor's for each provider to
    // land in its own field.
    return new CheckoutOverviewViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, restaurantRepositoryProvider, getServerTimeProvider, getAvailableTimesProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidPaymentMethodProvider, updateDeliveryAreaProvider, savePersonalDetailsProvider, saveDeliveryAddressProvider, getCheckoutFormDescriptionProvider, getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillPageProvider, getBasketProvider, logoutProvider, isMinimumOrderValueReachedProvider, getOrderTotalProvider, getPaymentCompositionProvider, getAllowanceReferenceProvider, getRecurringPaymentStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, setCurrentOrderProvider, updateDeliveryAreaLegacyProvider, orderPlacementErrorUiMapperProvider, duplicateOrderConfirmationUiMapperProvider, validationErrorUiMapperProvider, orderTimeUiMapperProvider, checkoutFormUiMapperProvider, paymentStatusUiMapperProvider, deliveryAreaValidationUiMapperProvider, analyticsDeliveryTypeMapperProvider, analyticsFormErrorTypeMapperProvider, analyticsCardErrorMapperProvider, analyticsPaymentMethodMapperProvider, analyticsTakeawayPayReferenceMapperProvider, featureManagerProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model from already-resolved objects, with no providers and no member injection.
   * A direct caller gets an instance on which none of the four base members has been set through
   * BaseViewModel_MembersInjector. Its 49 parameters mirror the view model constructor one for
   * one.
   */
  public static CheckoutOverviewViewModel newInstance(ConfigRepository configRepository,
      MenuRepository menuRepository, RestaurantRepository restaurantRepository,
      GetServerTime getServerTime, GetAvailableTimesForOrder getAvailableTimes,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket,
      GetSelectedOrderTime getSelectedOrderTime, SetSelectedOrderTime setSelectedOrderTime,
      IsRestaurantOpen isRestaurantOpen, IsValidFullName isValidFullName,
      IsValidEmailAddress isValidEmailAddress, IsValidPhoneNumber isValidPhoneNumber,
      IsValidStreetNameAndHouseNumber isValidStreetAndHouseNumber,
      IsValidPostcode isValidPostcode, IsValidCity isValidCity,
      IsValidPaymentMethod isValidPaymentMethod, UpdateDeliveryArea updateDeliveryArea,
      SavePersonalDetails savePersonalDetails, SaveDeliveryAddress saveDeliveryAddress,
      GetCheckoutFormDescription getCheckoutFormDescription, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, SetOrderMode setOrderMode, PrefillCheckoutPage prefillPage,
      GetBasket getBasket, Logout logout,
      IsMinimumOrderValueReached isMinimumOrderValueReached, GetOrderTotal getOrderTotal,
      GetPaymentComposition getPaymentComposition, GetAllowanceReference getAllowanceReference,
      GetRecurringPaymentsStatus getRecurringPaymentStatus, PlaceOrder placeOrder,
      ClearNewsletterOptInCache clearNewsletterOptInCache, SetCurrentOrder setCurrentOrder,
      com.telvinor.android.core.checkout.overview.UpdateDeliveryArea updateDeliveryAreaLegacy,
      OrderPlacementErrorUiMapper orderPlacementErrorUiMapper,
      DuplicateOrderConfirmationUiMapper duplicateOrderConfirmationUiMapper,
      ValidationErrorUiMapper validationErrorUiMapper, OrderTimeUiMapper orderTimeUiMapper,
      CheckoutFormUiMapper checkoutFormUiMapper, PaymentStatusUiMapper paymentStatusUiMapper,
      DeliveryAreaValidationUiMapper deliveryAreaValidationUiMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      AnalyticsFormErrorTypeMapper analyticsFormErrorTypeMapper,
      AnalyticsCheckoutCardErrorMessageMapper analyticsCardErrorMessageMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTakeawayPayReferenceNumberMapper analyticsTakeawayPayReferenceNumberMapper,
      FeatureManager featureManager, CoroutineContextProvider dispatchers) {
    // Arguments are positional and must follow the view model constructor's order. The compiler
    // rejects a swap only when the exchanged parameter types are not assignable to each other.
    return new CheckoutOverviewViewModel(configRepository, menuRepository, restaurantRepository, getServerTime, getAvailableTimes, getUnavailableProductsForBasket, getSelectedOrderTime, setSelectedOrderTime, isRestaurantOpen, isValidFullName, isValidEmailAddress, isValidPhoneNumber, isValidStreetAndHouseNumber, isValidPostcode, isValidCity, isValidPaymentMethod, updateDeliveryArea, savePersonalDetails, saveDeliveryAddress, getCheckoutFormDescription, getOrderMode, getOrderFlow, setOrderMode, prefillPage, getBasket, logout, isMinimumOrderValueReached, getOrderTotal, getPaymentComposition, getAllowanceReference, getRecurringPaymentStatus, placeOrder, clearNewsletterOptInCache, setCurrentOrder, updateDeliveryAreaLegacy, orderPlacementErrorUiMapper, duplicateOrderConfirmationUiMapper, validationErrorUiMapper, orderTimeUiMapper, checkoutFormUiMapper, paymentStatusUiMapper, deliveryAreaValidationUiMapper, analyticsDeliveryTypeMapper, analyticsFormErrorTypeMapper, analyticsCardErrorMessageMapper, analyticsPaymentMethodMapper, analyticsTakeawayPayReferenceNumberMapper, featureManager, dispatchers);
  }
}
