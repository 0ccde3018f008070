/*
 * Supplies MenuViewModel instances to the dependency injector from eleven javax.inject.Provider
 * fields, one per constructor argument. create() builds the factory, and get() is then called once
 * per view model. get() resolves every provider and passes the results to newInstance(), the only
 * place that calls the MenuViewModel constructor; newInstance() can also be used directly with
 * hand-built arguments. The factory holds no other state, so one instance can serve any number of
 * get() calls.
 */
package com.telvinor.android.core.menu;

import com.telvinor.android.analytics.AnalyticsPhotoPathMapper;
import com.telvinor.android.analytics.AnalyticsRestaurantListTypeMapper;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.optimizely.featuretoggle.FeatureToggleManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency's lifetime stays under the
   * control of its own binding.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  /**
   * The tracking manager, the feature toggle manager and the two analytics mappers are resolved in
   * the same get() as the data dependencies. If any one of them cannot be built, the view model is
   * not created.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  private final Provider<AnalyticsRestaurantListTypeMapper> restaurantListTypeMapperProvider;

  private final Provider<AnalyticsPhotoPathMapper> photoPathMapperProvider;

  /**
   * Only assigns the eleven fields. No provider is called, and none is checked for null at this
   * point.
   */
  public MenuViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<AnalyticsRestaurantListTypeMapper> restaurantListTypeMapperProvider,
      Provider<AnalyticsPhotoPathMapper> photoPathMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.restaurantListTypeMapperProvider = restaurantListTypeMapperProvider;
    this.photoPathMapperProvider = photoPathMapperProvider;
  }

  @Override
  public MenuViewModel get() {
    // Resolution follows the constructor parameter list, from the config repository to the photo
    // path mapper. A new MenuViewModel is returned on every call, while the objects inside it are
    // shared or fresh according to each provider.
    return newInstance(configRepositoryProvider.get(), getImpressumProvider.get(), getMenuAndRestaurantProvider.get(), restaurantRepositoryProvider.get(), serverTimeRepositoryProvider.get(), dispatchersProvider.get(), getOrderFlowProvider.get(), trackingManagerProvider.get(), featureToggleManagerProvider.get(), restaurantListTypeMapperProvider.get(), photoPathMapperProvider.get());
  }

  /**
   * A plain static wrapper over the constructor with no singleton holder, since each factory
   * carries its own set of providers.
   */
  public static MenuViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<AnalyticsRestaurantListTypeMapper> restaurantListTypeMapperProvider,
      Provider<AnalyticsPhotoPathMapper> photoPathMapperProvider) {
    return new MenuViewModel_Factory(configRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, restaurantRepositoryProvider, serverTimeRepositoryProvider, dispatchersProvider, getOrderFlowProvider, trackingManagerProvider, featureToggleManagerProvider, restaurantListTypeMapperProvider, photoPathMapperProvider);
  }

  /**
   * A positional call into the MenuViewModel constructor. All eleven parameter types differ, so a
   * mismatched order fails to compile. Still, create(), the constructor, get() and this method
   * must keep the same order whenever the view model's dependencies change.
   */
  public static MenuViewModel newInstance(ConfigRepository configRepository,
      GetImpressum getImpressum, GetMenuAndRestaurant getMenuAndRestaurant,
      RestaurantRepository restaurantRepository, ServerTimeRepository serverTimeRepository,
      CoroutineContextProvider dispatchers, GetOrderFlow getOrderFlow,
      TrackingManager trackingManager, FeatureToggleManager featureToggleManager,
      AnalyticsRestaurantListTypeMapper restaurantListTypeMapper,
      AnalyticsPhotoPathMapper photoPathMapper) {
    return new MenuViewModel(configRepository, getImpressum, getMenuAndRestaurant, restaurantRepository, serverTimeRepository, dispatchers, getOrderFlow, trackingManager, featureToggleManager, restaurantListTypeMapper, photoPathMapper);
  }
}
