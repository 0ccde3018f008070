/*
 * Assembles an AddressSearchViewModel from twenty-three providers. get() takes eighteen of them
 * into the constructor through newInstance. It then sets four base view model members through
 * BaseViewModel_MembersInjector and, last of all, the client ids repository through
 * AddressSearchViewModel_MembersInjector. Dependencies are passed positionally, so the argument
 * order in get(), create and newInstance must track the AddressSearchViewModel constructor.
 * Providers are held for the factory's lifetime and queried afresh on every get() call.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.GetUserAddresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * The eighteen providers from here through dispatchersProvider feed the constructor, in the same
   * order as its parameters.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

  /**
   * The autocomplete, details, geocode and reverse geocode repositories arrive through four
   * separate providers. Each becomes a separate constructor argument rather than one combined
   * dependency.
   */
  private final Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GoogleDetailsRepository> detailsRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  /**
   * The field name drops the type name: this provider supplies the UserLocationProvider. That
   * value is passed as the constructor's locationProvider argument.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SetCountry> setCountryProvider;

  /**
   * Although the field is called formatAddressProvider, it supplies an AddressFormatter. The value
   * reaches the constructor as the formatAddress parameter.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<SavedOnTopABTest> savedOnTopABTestProvider;

  private final Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * This is the last constructor dependency. Every provider declared after it is used only for
   * member injection after the view model exists.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The next four providers are the same base analytics and tracking members that other view
   * models receive through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * This is the only provider consumed by AddressSearchViewModel_MembersInjector. It is applied
   * after the four base members.
   */
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * The constructor only stores references; no provider is called here. Building the factory
   * therefore creates none of the twenty-three dependencies, and all object creation is deferred
   * to get().
   */
  public AddressSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SetCountry> setCountryProvider, Provider<AddressFormatter> formatAddressProvider,
      Provider<SavedOnTopABTest> savedOnTopABTestProvider,
      Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.locationProvider = locationProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.setCountryProvider = setCountryProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.savedOnTopABTestProvider = savedOnTopABTestProvider;
    this.clearDynamicDeliveryDetailsProvider = clearDynamicDeliveryDetailsProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Providers are called left to right in constructor-parameter order. If any of them throws,
    // construction stops and no member injection is attempted for that call.
    AddressSearchViewModel instance = newInstance(configRepositoryProvider.get(), locationHistoryRepositoryProvider.get(), autocompleteRepositoryProvider.get(), deepLinkRepositoryProvider.get(), detailsRepositoryProvider.get(), geocodeRepositoryProvider.get(), getUserAddressesProvider.get(), locationProvider.get(), reverseGeocodeRepositoryProvider.get(), userRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), setCountryProvider.get(), formatAddressProvider.get(), savedOnTopABTestProvider.get(), clearDynamicDeliveryDetailsProvider.get(), featureManagerProvider.get(), dispatchersProvider.get());
    // Base members are assigned only after the constructor has returned. The constructor therefore
    // cannot use the title manager, screen name manager, tracking manager or select-item
    // repository, because they are not yet set while it runs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The client ids repository is set by the subclass injector rather than the base injector, and
    // it comes after the four base members. A view model built through newInstance alone lacks it
    // as well as the base members.
    AddressSearchViewModel_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    // The instance is returned only after all five member injections have completed. Callers of
    // get() therefore never see a partly injected view model.
    return instance;
  }

  /**
   * This method takes the same twenty-three providers in the same order as the public constructor.
   * It forwards them unchanged and does not call any of them.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SetCountry> setCountryProvider, Provider<AddressFormatter> formatAddressProvider,
      Provider<SavedOnTopABTest> savedOnTopABTestProvider,
      Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    // This argument list must keep exactly the constructor's parameter order. Any reordering must
    // be mirrored in both places.
    return new AddressSearchViewModel_Factory(configRepositoryProvider, locationHistoryRepositoryProvider, autocompleteRepositoryProvider, deepLinkRepositoryProvider, detailsRepositoryProvider, geocodeRepositoryProvider, getUserAddressesProvider, locationProvider, reverseGeocodeRepositoryProvider, userRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, setCountryProvider, formatAddressProvider, savedOnTopABTestProvider, clearDynamicDeliveryDetailsProvider, featureManagerProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider, clientIdsRepositoryProvider);
  }

  /**
   * newInstance accepts only the eighteen constructor dependencies and none of the five
   * member-injected ones. The object it returns still needs member injection, which get()
   * performs.
   */
  public static AddressSearchViewModel newInstance(ConfigRepository configRepository,
      LocationHistoryRepository locationHistoryRepository,
      GoogleAutocompleteRepository autocompleteRepository,
      DeepLinkRepository deepLinkRepository, GoogleDetailsRepository detailsRepository,
      GeocodeRepository geocodeRepository, GetUserAddresses getUserAddresses,
      UserLocationProvider locationProvider,
      ReverseGeocodeRepository reverseGeocodeRepository, UserRepository userRepository,
      PrefillAddressRepository prefillAddressRepository, CountryRepository countryRepository,
      SetCountry setCountry, AddressFormatter formatAddress, SavedOnTopABTest savedOnTopABTest,
      ClearDynamicDeliveryDetails clearDynamicDeliveryDetails, FeatureManager featureManager,
      CoroutineContextProvider dispatchers) {
    // Each parameter is forwarded one-to-one in declaration order. formatAddress is the
    // AddressFormatter, and locationProvider is the UserLocationProvider instance rather than a
    // provider wrapper.
    return new AddressSearchViewModel(configRepository, locationHistoryRepository, autocompleteRepository, deepLinkRepository, detailsRepository, geocodeRepository, getUserAddresses, locationProvider, reverseGeocodeRepository, userRepository, prefillAddressRepository, countryRepository, setCountry, formatAddress, savedOnTopABTest, clearDynamicDeliveryDetails, featureManager, dispatchers);
  }
}
