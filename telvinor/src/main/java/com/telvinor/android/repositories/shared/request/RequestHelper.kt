package com.telvinor.android.repositories.shared.request

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.tools.md5
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.orderhistory.fallback.OrderHistoryLegacy
import com.telvinor.android.repositories.orderstatus.OrderLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.voucher.fallback.VoucherLegacy
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.simpleframework.xml.core.Persister
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/**
 * Client of the XML web service: base URL from the configuration ("www" replaced by the country
 * ISO code outside debug builds) plus the phone or tablet endpoint. Each getRetrofit… method
 * returns a Retrofit whose every call is one form-encoded POST of positional values: var0 is the
 * md5 of var1..varN joined plus the device credential, var1 the action, then the action's values
 * in the order below; version, systemversion, appname and language follow outside the checksum.
 * The XML answer is read into the result class named below (SimpleXML).
 *
 * - checkvoucher: voucher code, site code, restaurant id, e-mail, customer id, product ids (";"-joined) → VoucherLegacy
 * - getorderstatus: unique payment id, billing agreement, payment method, user name, credentials → OrderLegacy
 * - getaddresses: e-mail, password, country code, site code → UserInfoLegacy
 * - reversegeocode: latitude, longitude, country code → WSReverseGeocodeResult
 * - orderhistory: user name, credentials (empty for a guest), client id, country code → OrderHistoryLegacy
 */
class RequestHelper @Inject constructor(
    private val configuration: TakeawayConfiguration,
    private val languageRepository: LanguageRepository
) {

    constructor(configuration: TakeawayConfiguration) :
        this(configuration, TakeawayApplication.getComponent()!!.provideLanguageRepository())

    fun getRetrofitCheckVoucher(voucherCode: String, siteCode: String, restaurantId: String, email: String, customerId: String, productIds: String) =
        retrofit(VoucherLegacy::class.java, "checkvoucher", voucherCode, siteCode, restaurantId, email, customerId, productIds)

    fun getRetrofitPostOrderStatusInstance(uniquePaymentId: String, billingAgreement: String, paymentMethod: String, username: String, credentials: String) =
        retrofit(OrderLegacy::class.java, "getorderstatus", uniquePaymentId, billingAgreement, paymentMethod, username, credentials)

    fun getRetrofitAddressList(email: String, password: String, countryCode: String, siteCode: Int) =
        retrofit(UserInfoLegacy::class.java, "getaddresses", email, password, countryCode, siteCode)

    fun getRetrofitReverseGeocode(lat: Double, lng: Double, countryIso: String) =
        retrofit(WSReverseGeocodeResult::class.java, "reversegeocode", lat, lng, countryIso)

    fun getRetrofitOrderHistory(username: String, credentials: String, clientId: String, countryCode: String) =
        retrofit(OrderHistoryLegacy::class.java, "orderhistory", username, credentials, clientId, countryCode)

    fun retrofit(resultClass: Class<out RequestResult>, action: String, vararg values: Any?): Retrofit {
        val texts = listOf(action) + values.map { it?.toString() ?: "" }
        val credential = if (configuration.isTablet) configuration.webServiceCredentialTablet else configuration.webServiceCredentialPhone
        val form = FormBody.Builder().add("var0", (texts.joinToString("") + credential).md5())
        texts.forEachIndexed { index, text -> form.add("var${index + 1}", text) }
        val body = form.add("version", configuration.webServiceVersion)
            .add("systemversion", configuration.systemVersion)
            .add("appname", configuration.appName)
            .add("language", languageRepository.getCurrentLanguage().iso)
            .build()
        val url = url()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(url).post(body).build()) }
            .build()
        return Retrofit.Builder()
            .baseUrl(url.substringBeforeLast('/') + "/")
            .client(client)
            .addConverterFactory(XmlConverterFactory(resultClass))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    private fun url(): String {
        val base = if (configuration.isDebug) configuration.webServiceBaseUrl
        else configuration.webServiceBaseUrl.replace("www", (currentCountryIsoCode ?: configuration.countryCode).lowercase(Locale.ENGLISH))
        return base + if (configuration.isTablet) configuration.webServiceTabletEndpoint else configuration.webServicePhoneEndpoint
    }

    private class XmlConverterFactory(private val resultClass: Class<out RequestResult>) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, RequestResult> { body -> body.use { Persister().read(resultClass, it.charStream(), false) } }
    }

    companion object {
        /**
         * ISO code of the country whose host serves the requests; the configured country until one
         * is chosen.
         */
        @JvmField
        var currentCountryIsoCode: String? = null
    }
}
