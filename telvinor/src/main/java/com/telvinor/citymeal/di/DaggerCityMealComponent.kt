/*
 * Builds the iDEAL bank source on the first request and returns that same instance afterwards;
 * instances come only from factory().create. The context must be a TakeawayApplication. The cast
 * runs when the source is first built, so a wrong context fails there rather than at creation.
 */
package com.telvinor.citymeal.di

import android.content.Context
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.citymeal.payment.IdealBanksWebServiceDataSource

/**
 * The iDEAL bank list, asked of the web service.
 */
class DaggerCityMealComponent private constructor(context: Context, configuration: TakeawayConfiguration) : CityMealComponent {
    private val idealBanksRemoteDataSource by lazy {
        IdealBanksWebServiceDataSource(RequestHelper(configuration, LanguageRepositoryImpl(context as TakeawayApplication)))
    }

    override fun idealBanksRemoteDataSource() = idealBanksRemoteDataSource

    class Factory {
        fun create(context: Context, configuration: TakeawayConfiguration): CityMealComponent = DaggerCityMealComponent(context, configuration)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
