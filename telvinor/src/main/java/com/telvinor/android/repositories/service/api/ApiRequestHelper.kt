/*
 * Builds a Retrofit for the backend's JSON API, parsing with a Gson the caller supplies and
 * returning RxJava Observables.
 */
package com.telvinor.android.repositories.service.api

import com.google.gson.Gson
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of the backend's JSON API (the configured BFF base URL).
 */
class ApiRequestHelper @Inject constructor(private val takeawayConfiguration: TakeawayConfiguration) {

    /**
     * A new Retrofit is built on each call, so the Gson given governs parsing for that instance
     * only, as used for calls like getMenuAndTopSellers.
     */
    fun getRestaurantDataRequest(gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(takeawayConfiguration.bffBaseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
}
