/*
 * Supplies one Retrofit per helper for Google's Places and Geocoding JSON APIs, which
 * GoogleRequestManager's Deferred calls run on.
 */
package com.telvinor.android.repositories.service.google

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit of Google's Places and Geocoding web APIs at the configuration's googleApiBaseUrl.
 */
class GoogleRequestHelper @Inject constructor(private val takeawayConfiguration: TakeawayConfiguration) {

    /**
     * Built on first access and reused afterwards, since Kotlin's lazy is synchronized by default.
     * It uses a default Gson and the coroutine adapter, so interface methods can return Deferred.
     */
    val retrofitGooglePlacesInstance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(takeawayConfiguration.googleApiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
