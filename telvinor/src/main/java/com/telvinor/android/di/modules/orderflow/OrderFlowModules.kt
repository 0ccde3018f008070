/*
 * Binds the order-flow dependencies in six modules: three JSON services built by bffService,
 * restaurant and delivery-note data sources, and personal-information and cart sources. Each
 * bffService call builds its own Retrofit and OkHttp client with a 10L * 1024 * 1024 =
 * 10,485,760-byte HTTP cache in the app's cache folder under bff. Singleton providers share one
 * object per scoped component, while the unscoped ones build afresh for each injection.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.cart.CartRepositoryImpl
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DeliveryAreaModule {
    companion object {
        /**
         * Unscoped, so each injection runs bffService and builds another client and cache object
         * over the same folder.
         */
        @Provides
        fun provideDeliveryAreaService(application: TakeawayApplication, configuration: TakeawayConfiguration): DeliveryAreaService =
            bffService(application, configuration)
    }
}

@Module
class MenuModule {
    companion object {
        @Provides
        fun provideMenuRulesService(application: TakeawayApplication, configuration: TakeawayConfiguration): MenuRulesService =
            bffService(application, configuration)
    }
}

@Module
class RestaurantModule {
    companion object {
        /**
         * Built like the other two BFF services, with the same base URL and cache folder.
         */
        @Provides
        fun provideHygieneRatingService(application: TakeawayApplication, configuration: TakeawayConfiguration): HygieneRatingService =
            bffService(application, configuration)

        /**
         * Singleton, so all consumers see the same instance, as with the partner-type and
         * restaurant-list sources below.
         */
        @Provides
        @Singleton
        fun provideMenuHeaderUrlLocalDataSource() = MenuHeaderUrlLocalDataSource()

        @Provides
        @Singleton
        fun providePartnerTypeLocalDataSource() = PartnerTypeLocalDataSource()

        @Provides
        @Singleton
        fun provideRestaurantListMemoryDataSource() = RestaurantListLocalDataSource()

        /**
         * Unscoped; each injection gets a new remote source using the injected request helper and
         * legacy converter.
         */
        @Provides
        fun provideRestaurantListRemoteDataSource(requestHelper: RequestHelper, converter: RestaurantListItemLegacyConverter) =
            RestaurantListRemoteDataSource(requestHelper, converter)

        @Provides
        fun provideRestaurantRemoteDataSource(fastlyRequestHelper: FastlyRequestHelper) = RestaurantRemoteDataSource(fastlyRequestHelper)
    }
}

@Module
class ContactFormModule {
    /**
     * An instance method, so the graph needs a ContactFormModule object; unscoped.
     */
    @Provides
    fun providePersonalInformationDataSource(requestHelper: RequestHelper) = PersonalInformationDataSource(requestHelper)

    companion object {
        // Singleton, so all injections share one delivery-note source over the
        // ApplicationDatabase.
        @Provides
        @Singleton
        fun provideDeliveryNoteLocalDataSource(database: ApplicationDatabase) = DeliveryNoteLocalDataSource(database)
    }
}

@Module
class CartModule {
    /**
     * A scoped instance method, so one CartRepositoryImpl serves all injections in the singleton
     * component.
     */
    @Provides
    @Singleton
    fun provideCartRepository() = CartRepositoryImpl()
}
