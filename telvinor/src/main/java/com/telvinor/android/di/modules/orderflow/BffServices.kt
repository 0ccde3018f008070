package com.telvinor.android.di.modules.orderflow

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A BFF (JSON API) service on the configured base URL, with an HTTP cache in the app's cache
 * folder.
 */
internal inline fun <reified T> bffService(context: Context, configuration: TakeawayConfiguration): T =
    Retrofit.Builder()
        .baseUrl(configuration.bffBaseUrl)
        .client(OkHttpClient.Builder().cache(Cache(context.cacheDir.resolve("bff"), 10L * 1024 * 1024)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(T::class.java)
