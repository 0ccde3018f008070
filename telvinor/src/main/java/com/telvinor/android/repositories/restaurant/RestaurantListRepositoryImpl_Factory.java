/*
 * Supplies RestaurantListRepositoryImpl to Dagger from five providers, one for each constructor
 * argument. The factory itself only keeps the providers and builds a new repository whenever get()
 * is called.
 */
package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantListRepositoryImpl_Factory implements Factory<RestaurantListRepositoryImpl> {
  /**
   * Typed as the concrete RestaurantListRemoteDataSource, because the repository takes that class
   * directly.
   */
  private final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

  /**
   * The provider name follows the repository's memoryDataSource parameter, while its type is
   * RestaurantListLocalDataSource.
   */
  private final Provider<RestaurantListLocalDataSource> memoryDataSourceProvider;

  /**
   * The header-image store, which the repository fills after each successful list load.
   */
  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  private final Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

  /**
   * The name follows the repository's featureToggleManager parameter, while its type is
   * FeatureToggleRepository.
   */
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  /**
   * Stores the providers; no value is fetched here.
   */
  public RestaurantListRepositoryImpl_Factory(Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider, Provider<RestaurantListLocalDataSource> memoryDataSourceProvider, Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider, Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider, Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
    this.dynamicDeliveryDetailsMemoryDataSourceProvider = dynamicDeliveryDetailsMemoryDataSourceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public RestaurantListRepositoryImpl get() {
    // Each get() calls all five providers in constructor order and builds a new repository.
    // Whether the parts are shared is up to the providers.
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), menuHeaderUrlLocalDataSourceProvider.get(), dynamicDeliveryDetailsMemoryDataSourceProvider.get(), featureToggleManagerProvider.get());
  }

  /**
   * Makes a new factory on every call.
   */
  public static RestaurantListRepositoryImpl_Factory create(Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider, Provider<RestaurantListLocalDataSource> memoryDataSourceProvider, Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider, Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider, Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new RestaurantListRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, menuHeaderUrlLocalDataSourceProvider, dynamicDeliveryDetailsMemoryDataSourceProvider, featureToggleManagerProvider);
  }

  /**
   * Builds directly from ready values. The argument order must match the repository constructor,
   * and the three local stores have different types, so swapping them does not compile.
   */
  public static RestaurantListRepositoryImpl newInstance(RestaurantListRemoteDataSource remoteDataSource, RestaurantListLocalDataSource memoryDataSource, MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource, DynamicDeliveryDetailsMemoryDataSource dynamicDeliveryDetailsMemoryDataSource, FeatureToggleRepository featureToggleManager) {
    return new RestaurantListRepositoryImpl(remoteDataSource, memoryDataSource, menuHeaderUrlLocalDataSource, dynamicDeliveryDetailsMemoryDataSource, featureToggleManager);
  }
}
