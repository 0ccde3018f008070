/*
 * Binds the user-information data source and the user-address repository into the graph.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.addresses.UserAddressRepository
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserModule {
    companion object {
        /**
         * One UserInfoRemoteDataSource per scoped component, sharing the injected request helper
         * and address mapper.
         */
        @Provides
        @Singleton
        fun provideRemoteUserInfoDataSource(requestHelper: RequestHelper, userAddressMapper: UserAddressMapper) =
            UserInfoRemoteDataSource(requestHelper, userAddressMapper)

        /**
         * Unscoped, so each injection wraps the given data source in a new repository.
         */
        @Provides
        fun provideUserAddressRepository(dataSource: UserAddressRemoteDataSource) = UserAddressRepository(dataSource)
    }
}
