/*
 * Builds GetRestaurantList objects for Dagger's object graph by holding eleven javax.inject
 * providers and resolving all of them each time an instance is requested. The constructor and
 * create only store the providers, so nothing is looked up until get runs. get then pulls one
 * value from each provider and hands them to newInstance, which calls the GetRestaurantList
 * constructor with all eleven arguments in the same order. The factory keeps no state between
 * calls apart from the providers, so whether two GetRestaurantList instances share a repository
 * depends only on how each provider is bound.
 */
package com.telvinor.android.core.restaurantlist.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantList_Factory implements Factory<GetRestaurantList> {
  /**
   * Each field holds a provider rather than the dependency itself, so building the factory
   * resolves nothing; values are fetched once per get call.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<FeatureManager> remoteFeatureManagerProvider;

  /**
   * Despite its name this field is a provider of UserLocationProvider; its get returns the
   * UserLocationProvider passed as the eighth constructor argument.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  /**
   * Requested as the concrete UserFlagsRepositoryImpl type, so the object graph needs a binding
   * keyed on that exact class.
   */
  private final Provider<UserFlagsRepositoryImpl> userFlagsRepositoryImplProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  /**
   * Stores the eleven providers as given, without null checks; a null provider would only fail
   * later, with a NullPointerException when get calls it.
   */
  public GetRestaurantList_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<DomainConstants> domainConstantsProvider,
      Provider<UserFlagsRepositoryImpl> userFlagsRepositoryImplProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.remoteFeatureManagerProvider = remoteFeatureManagerProvider;
    this.locationProvider = locationProvider;
    this.domainConstantsProvider = domainConstantsProvider;
    this.userFlagsRepositoryImplProvider = userFlagsRepositoryImplProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  /**
   * Each call resolves every provider again, left to right in argument order, and returns a new
   * GetRestaurantList; if any provider throws, no instance is built and the exception reaches the
   * caller.
   */
  @Override
  public GetRestaurantList get() {
    return newInstance(configRepositoryProvider.get(), restaurantListRepositoryProvider.get(), favoriteRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), featureFlagClientProvider.get(), remoteFeatureManagerProvider.get(), locationProvider.get(), domainConstantsProvider.get(), userFlagsRepositoryImplProvider.get(), takeawayConfigurationProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Every parameter is a Provider of a different type, so
   * passing two in swapped order fails to compile rather than wiring the wrong dependency.
   */
  public static GetRestaurantList_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<DomainConstants> domainConstantsProvider,
      Provider<UserFlagsRepositoryImpl> userFlagsRepositoryImplProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetRestaurantList_Factory(configRepositoryProvider, restaurantListRepositoryProvider, favoriteRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, featureFlagClientProvider, remoteFeatureManagerProvider, locationProvider, domainConstantsProvider, userFlagsRepositoryImplProvider, takeawayConfigurationProvider);
  }

  /**
   * Builds a GetRestaurantList directly from ready-made instances and skips the providers; get
   * delegates here, so this argument order must stay in step with the GetRestaurantList
   * constructor.
   */
  public static GetRestaurantList newInstance(ConfigRepository configRepository,
      RestaurantListRepository restaurantListRepository, FavoriteRepository favoriteRepository,
      SelectedLocationRepository selectedLocationRepository,
      PrefillAddressRepository prefillAddressRepository, FeatureFlagClient featureFlagClient,
      FeatureManager remoteFeatureManager, UserLocationProvider locationProvider,
      DomainConstants domainConstants, UserFlagsRepositoryImpl userFlagsRepositoryImpl,
      TakeawayConfiguration takeawayConfiguration) {
    return new GetRestaurantList(configRepository, restaurantListRepository, favoriteRepository, selectedLocationRepository, prefillAddressRepository, featureFlagClient, remoteFeatureManager, locationProvider, domainConstants, userFlagsRepositoryImpl, takeawayConfiguration);
  }
}
