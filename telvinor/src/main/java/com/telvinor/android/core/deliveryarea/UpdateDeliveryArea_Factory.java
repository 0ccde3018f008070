/*
 * Assembles UpdateDeliveryArea for Dagger from twenty dependencies: geocoding, restaurant,
 * country, language, delivery address and note, basket, menu, order mode, checkout form mode,
 * server time, analytics, feature and formatting sources. Each dependency is held as an unresolved
 * Provider. get() resolves all twenty at call time and passes them by position to newInstance,
 * which invokes the UpdateDeliveryArea constructor. create() is a static equivalent of the
 * constructor, and the factory keeps no state besides its final provider fields, so it can serve
 * repeated get() calls. All dependencies arrive through the constructor, and no member injection
 * step follows construction.
 */
package com.telvinor.android.core.deliveryarea;

import com.telvinor.android.analytics.AnalyticsCoordinatesMapper;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.cart.BasketCalculator;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link UpdateDeliveryArea}.
 */
public final class UpdateDeliveryArea_Factory implements Factory<UpdateDeliveryArea> {
  /**
   * Every provider field is final and set once in the constructor, so the factory never changes
   * which source backs a dependency after it is built.
   */
  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  /**
   * Declared as OrderModeAndOrderFlowRepository although the field is named
   * orderModeRepositoryProvider; it fills the orderModeRepository parameter of newInstance and the
   * constructor.
   */
  private final Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CheckoutAnalyticsRepository> checkoutAnalyticsRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Supplies an AddressFormatter under the name formatAddressProvider and maps to the
   * formatAddress parameter, so a search for the type name will not find this field by name.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  /**
   * The same BasketCalculator type is injected into IsMinimumOrderValueReached; whether the two
   * use cases share one instance is decided by the binding behind this provider.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Both analytics mapper providers come last in every parameter list, so their values reach the
   * last two constructor arguments.
   */
  private final Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider;

  private final Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider;

  /**
   * Only stores the twenty providers. No provider is queried and no null check is made, so a null
   * provider or a failing binding surfaces only on the first get() call.
   */
  public UpdateDeliveryArea_Factory(Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CheckoutAnalyticsRepository> checkoutAnalyticsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<BasketCalculator> basketCalculatorProvider,
      Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider) {
    // The order of these assignments has no effect; only the argument order in get() and
    // newInstance decides which value reaches which constructor parameter.
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.orderModeRepositoryProvider = orderModeRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.checkoutAnalyticsRepositoryProvider = checkoutAnalyticsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
    this.analyticsEmptyCoordinatesMethodMapperProvider = analyticsEmptyCoordinatesMethodMapperProvider;
    this.analyticsCoordinatesMapperProvider = analyticsCoordinatesMapperProvider;
  }

  @Override
  public UpdateDeliveryArea get() {
    // Every call builds a new UpdateDeliveryArea. Arguments are evaluated left to right, so
    // geocodeRepositoryProvider is queried first and analyticsCoordinatesMapperProvider twentieth.
    // If any provider throws, the remaining ones are not queried and no instance is created.
    // Whether each value is fresh or shared is up to its provider.
    return newInstance(geocodeRepositoryProvider.get(), restaurantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), basketRepositoryProvider.get(), menuRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), orderModeRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), serverTimeRepositoryProvider.get(), checkoutAnalyticsRepositoryProvider.get(), trackingManagerProvider.get(), deliveryAddressMapperProvider.get(), featureManagerProvider.get(), formatAddressProvider.get(), basketCalculatorProvider.get(), analyticsEmptyCoordinatesMethodMapperProvider.get(), analyticsCoordinatesMapperProvider.get());
  }

  /**
   * Forwards all twenty providers unchanged and in the same order to the constructor, so it is
   * interchangeable with calling the constructor directly.
   */
  public static UpdateDeliveryArea_Factory create(
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CheckoutAnalyticsRepository> checkoutAnalyticsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<BasketCalculator> basketCalculatorProvider,
      Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider) {
    return new UpdateDeliveryArea_Factory(geocodeRepositoryProvider, restaurantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, basketRepositoryProvider, menuRepositoryProvider, deliveryNoteRepositoryProvider, orderModeRepositoryProvider, checkoutFormModeRepositoryProvider, serverTimeRepositoryProvider, checkoutAnalyticsRepositoryProvider, trackingManagerProvider, deliveryAddressMapperProvider, featureManagerProvider, formatAddressProvider, basketCalculatorProvider, analyticsEmptyCoordinatesMethodMapperProvider, analyticsCoordinatesMapperProvider);
  }

  /**
   * Takes already resolved dependencies and is the one construction path that get() also goes
   * through. The parameter order mirrors the field, constructor and create order. A new dependency
   * has to be added at the same position in all of them, and passed here, for the
   * UpdateDeliveryArea constructor to receive it.
   */
  public static UpdateDeliveryArea newInstance(GeocodeRepository geocodeRepository,
      RestaurantRepository restaurantRepository, CountryRepository countryRepository,
      LanguageRepository languageRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository, BasketRepository basketRepository,
      MenuRepository menuRepository, DeliveryNoteRepository deliveryNoteRepository,
      OrderModeAndOrderFlowRepository orderModeRepository,
      CheckoutFormModeRepository checkoutFormModeRepository,
      ServerTimeRepository serverTimeRepository,
      CheckoutAnalyticsRepository checkoutAnalyticsRepository, TrackingManager trackingManager,
      DeliveryAddressMapper deliveryAddressMapper, FeatureManager featureManager,
      AddressFormatter formatAddress, BasketCalculator basketCalculator,
      AnalyticsEmptyCoordinatesMethodMapper analyticsEmptyCoordinatesMethodMapper,
      AnalyticsCoordinatesMapper analyticsCoordinatesMapper) {
    // Passes the twenty values straight through with no checks or defaults, so any null handed to
    // newInstance reaches the UpdateDeliveryArea constructor as is.
    return new UpdateDeliveryArea(geocodeRepository, restaurantRepository, countryRepository, languageRepository, deliveryAddressRepository, selectedLocationRepository, basketRepository, menuRepository, deliveryNoteRepository, orderModeRepository, checkoutFormModeRepository, serverTimeRepository, checkoutAnalyticsRepository, trackingManager, deliveryAddressMapper, featureManager, formatAddress, basketCalculator, analyticsEmptyCoordinatesMethodMapper, analyticsCoordinatesMapper);
  }
}
