/*
 * Creates RestaurantRepositoryImpl objects for Dagger by implementing its Factory interface over
 * ten Provider inputs, one for each constructor argument of the repository. The constructor and
 * create only store the providers and do not call them. Each get() call resolves every provider at
 * that moment and passes the results to newInstance, which calls the repository constructor. The
 * factory caches nothing, so every get() builds a new repository, although the providers may hand
 * back shared dependencies.
 */
package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RestaurantRepositoryImpl_Factory implements Factory<RestaurantRepositoryImpl> {
  /**
   * Each provider is kept unresolved so that its dependency is fetched only when a repository is
   * built, not when the factory is created.
   */
  private final Provider<RestaurantRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ApplicationDatabase> databaseProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  private final Provider<PartnerTypeLocalDataSource> partnerTypeLocalDataSourceProvider;

  private final Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  private final Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

  private final Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private final Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

  private final Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

  /**
   * Stores the ten providers exactly as given, with no calls and no null checks, so a null
   * provider would only fail later when get() dereferences it.
   */
  public RestaurantRepositoryImpl_Factory(
      Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<PartnerTypeLocalDataSource> partnerTypeLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider,
      Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider,
      Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider,
      Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
    this.partnerTypeLocalDataSourceProvider = partnerTypeLocalDataSourceProvider;
    this.restaurantLocalDataSourceProvider = restaurantLocalDataSourceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.deliveryAreaRemoteDataSourceProvider = deliveryAreaRemoteDataSourceProvider;
    this.deliveryAreaMemoryDataSourceProvider = deliveryAreaMemoryDataSourceProvider;
    this.deliveryAreaInfoMapperProvider = deliveryAreaInfoMapperProvider;
    this.dynamicDeliveryDetailsMemoryDataSourceProvider = dynamicDeliveryDetailsMemoryDataSourceProvider;
  }

  /**
   * Resolves each provider once per call, from left to right in argument order, and passes the
   * values by position to newInstance, so every call yields a distinct RestaurantRepositoryImpl
   * built from whatever the providers return at that time.
   */
  @Override
  public RestaurantRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), menuHeaderUrlLocalDataSourceProvider.get(), partnerTypeLocalDataSourceProvider.get(), restaurantLocalDataSourceProvider.get(), featureToggleManagerProvider.get(), deliveryAreaRemoteDataSourceProvider.get(), deliveryAreaMemoryDataSourceProvider.get(), deliveryAreaInfoMapperProvider.get(), dynamicDeliveryDetailsMemoryDataSourceProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does; it wraps the same ten
   * providers in a new factory and resolves none of them.
   */
  public static RestaurantRepositoryImpl_Factory create(
      Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<PartnerTypeLocalDataSource> partnerTypeLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider,
      Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider,
      Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider,
      Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider) {
    return new RestaurantRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, menuHeaderUrlLocalDataSourceProvider, partnerTypeLocalDataSourceProvider, restaurantLocalDataSourceProvider, featureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, deliveryAreaMemoryDataSourceProvider, deliveryAreaInfoMapperProvider, dynamicDeliveryDetailsMemoryDataSourceProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, with no providers
   * involved, so a caller that holds the concrete objects can skip get(); arguments are forwarded
   * positionally in the same order the repository constructor declares them.
   */
  public static RestaurantRepositoryImpl newInstance(
      RestaurantRemoteDataSource remoteDataSource, ApplicationDatabase database,
      MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource,
      PartnerTypeLocalDataSource partnerTypeLocalDataSource,
      RestaurantLocalDataSource restaurantLocalDataSource,
      FeatureToggleRepository featureToggleManager,
      DeliveryAreaRemoteDataSource deliveryAreaRemoteDataSource,
      DeliveryAreaMemoryDataSource deliveryAreaMemoryDataSource,
      DeliveryAreaInfoMapper deliveryAreaInfoMapper,
      DynamicDeliveryDetailsMemoryDataSource dynamicDeliveryDetailsMemoryDataSource) {
    return new RestaurantRepositoryImpl(remoteDataSource, database, menuHeaderUrlLocalDataSource, partnerTypeLocalDataSource, restaurantLocalDataSource, featureToggleManager, deliveryAreaRemoteDataSource, deliveryAreaMemoryDataSource, deliveryAreaInfoMapper, dynamicDeliveryDetailsMemoryDataSource);
  }
}
