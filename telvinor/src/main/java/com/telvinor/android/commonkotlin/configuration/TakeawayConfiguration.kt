/*
 * Holds the app's runtime settings: eight required device and build values, plus web-service and
 * backend endpoints, credentials and cache expiry that have defaults, with some of these settings
 * staying mutable after construction.
 */
package com.telvinor.android.commonkotlin.configuration

import java.util.concurrent.TimeUnit

data class TakeawayConfiguration @JvmOverloads constructor(
    val systemVersion: String,
    val appName: String,
    val isTablet: Boolean,
    val countryCode: String,
    val isDebug: Boolean,
    val appVersion: String,
    val buildModel: String,
    val applicationId: String,
    var webServiceBaseUrl: String = WS_DEFAULT_BASE_URL,
    val webServiceVersion: String = "5.35",
    val webServicePhoneEndpoint: String = "/android/android.php",
    val webServiceTabletEndpoint: String = "/androidtablet/at.php",
    var webServiceCredentialPhone: String = "<WEB_SERVICE_CREDENTIAL_PHONE>",
    var webServiceCredentialTablet: String = "<WEB_SERVICE_CREDENTIAL_TABLET>",
    var bffBaseUrl : String = BFF_DEFAULT_BASE_URL,
    val bffDefaultCacheExpire: Long = TimeUnit.HOURS.toMillis(DAY_HOURS)
) {

    /**
     * Set once at construction; true only when applicationId exactly equals CANARY_APPLICATION_ID.
     */
    val isCanary = applicationId == CANARY_APPLICATION_ID

    /** Base URL of Google's Places and Geocoding web APIs. */
    lateinit var googleApiBaseUrl: String

    companion object {
        /**
         * The default cache expiry converts this to milliseconds: 24 hours becomes 86,400,000.
         */
        const val DAY_HOURS = 24L
        const val WS_DEFAULT_BASE_URL = "https://www.web-service.example"
        const val BFF_DEFAULT_BASE_URL = "https://apps-api.backend.example/api/v1/"
        const val CANARY_APPLICATION_ID = "com.telvinor.android.canary"
    }
}
