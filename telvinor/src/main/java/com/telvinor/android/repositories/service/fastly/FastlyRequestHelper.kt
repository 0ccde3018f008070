/*
 * Builds Retrofits for GET requests against the web service host, parsing each XML body into a
 * RequestResult subclass chosen by the caller. getBaseUrl derives the host, and getRequest wraps
 * it with an OkHttp client whose interceptor passes each response's Date header to
 * ServerTimeRepository when one was injected. requestFastly in WsRequests then creates
 * FastlyRequestManager from the returned Retrofit and awaits its get call.
 */
package com.telvinor.android.repositories.service.fastly

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.time.ServerTimeRepository
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.simpleframework.xml.core.Persister
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/**
 * Retrofits for the cacheable GET requests of the web service (served through the CDN). The host
 * is the web service's ("www" replaced by the country ISO code outside debug builds); the XML
 * answer is read into the result class given. Each response's Date header sets the server time.
 */
class FastlyRequestHelper @JvmOverloads @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration,
    private val serverTimeRepository: ServerTimeRepository? = null
) {

    fun getBaseUrl(): String {
        // Trailing slashes are trimmed so getRequest can append exactly one; for example "base//"
        // becomes "base".
        val base = takeawayConfiguration.webServiceBaseUrl.trimEnd('/')
        // Every "www" in the URL is replaced; with country code "NL" it becomes "nl".
        // RequestHelper.currentCountryIsoCode, once set, wins over the configured country.
        return if (takeawayConfiguration.isDebug) base
        else base.replace("www", (RequestHelper.currentCountryIsoCode ?: takeawayConfiguration.countryCode).lowercase(Locale.ENGLISH))
    }

    fun getRestaurantReviewsRequest(): Retrofit = getRequest(RestaurantReviews::class.java)

    fun getRequest(resultClass: Class<out RequestResult>): Retrofit {
        // A fresh client is built per call; a response without a readable Date header, or a helper
        // built without a ServerTimeRepository, leaves the server time as it was.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request()).also { response ->
                response.headers.getDate("Date")?.let { serverTimeRepository?.setServerTime(it.time) }
            }
        }.build()
        return Retrofit.Builder()
            .baseUrl(getBaseUrl() + "/")
            .client(client)
            .addConverterFactory(XmlConverterFactory(resultClass))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Ignores the type Retrofit asks for and always reads the body into resultClass; strict is
     * false, so unknown XML elements are skipped, and use closes the body afterwards.
     */
    private class XmlConverterFactory(private val resultClass: Class<out RequestResult>) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, RequestResult> { body -> body.use { Persister().read(resultClass, it.charStream(), false) } }
    }
}
