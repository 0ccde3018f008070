/*
 * Binds the order-details data sources: a local one built with no arguments and a remote one that
 * sends through the shared request helper.
 */
package com.telvinor.android.di.modules.features.orderhistory

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper
import dagger.Module
import dagger.Provides

@Module
class OrderHistoryModule {
    companion object {
        /**
         * Unscoped, so each injection gets a separate local data source.
         */
        @Provides
        fun provideOrderDetailLocalDataSource() = OrderDetailsLocalDataSource()

        @Provides
        fun providesOrderDetailsRemoteDataSource(requestHelper: RequestHelper) = OrderDetailsRemoteDataSource(requestHelper)
    }
}
