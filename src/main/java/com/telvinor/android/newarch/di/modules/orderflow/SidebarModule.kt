/*
 * Builds the loyalty-points and feature-URL repositories, each over its own source made from the
 * injected RequestHelper.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class SidebarModule {

    /**
     * Takes its data source from the provider just below, so the two methods form one chain for
     * this feature.
     */
    @Reusable
    @Provides
    fun provideLoyaltyPointsRepository(dataSource: LoyaltyPointsRemoteDataSource)
            = LoyaltyPointsRepository(dataSource)

    @Reusable
    @Provides
    fun provideLoyaltyPointsRemoteDataSouce(requestHelper: RequestHelper)
            = LoyaltyPointsRemoteDataSource(requestHelper)

    /**
     * This follows the same pattern as loyalty points: its data source comes from
     * provideFeatureUrlsRemoteDataSouce, which is built on RequestHelper.
     */
    @Reusable
    @Provides
    fun provideFeatureUrlsRepository(dataSource: FeatureUrlsDataSource)
            = FeatureUrlsRepository(dataSource)

    @Reusable
    @Provides
    fun provideFeatureUrlsRemoteDataSouce(requestHelper: RequestHelper)
            = FeatureUrlsDataSource(requestHelper)
}
