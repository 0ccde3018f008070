/*
 * Provides two repository chains for restaurant data. The list repository sits over
 * RestaurantListRemoteDataSource, and the single-restaurant repository sits over
 * RestaurantRemoteDataSource. Both remote sources are built from the same injected RequestHelper.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class RestaurantModule {

    /* Provide the RestaurantListRepository object for Dagger */
    @Reusable
    @Provides
    fun provideRestaurantListRepository(dataSource: RestaurantListRemoteDataSource) =
            RestaurantListRepository(dataSource)

    /* Provide the RestaurantListRemoteDataSource for Dagger RestaurantListRepository */
    @Reusable
    @Provides
    fun provideRestaurantListRemoteDataSource(requestHelper: RequestHelper) =
            RestaurantListRemoteDataSource(requestHelper)

    /* Provide the RestaurantRepository object for Dagger */
    @Reusable
    @Provides
    fun provideRestaurantRepository(dataSource: RestaurantRemoteDataSource) =
            RestaurantRepository(dataSource)

    /* Provide the RestaurantDatasource for Dagger RestaurantRepository */
    @Reusable
    @Provides
    fun provideRestaurantRemoteDataSource(requestHelper: RequestHelper) =
            RestaurantRemoteDataSource(requestHelper)
}
