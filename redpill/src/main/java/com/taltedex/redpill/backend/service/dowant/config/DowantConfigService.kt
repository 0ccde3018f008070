/*
 * Fetches remote app configuration in one GET and maps the JSON into DowantConfig, whose features
 * section nests the payback and customer self-service settings. Every field is nullable with a
 * null default, so absent sections stay null and callers must check each level.
 */
package com.taltedex.redpill.backend.service.dowant.config

import com.taltedex.redpill.model.config.CustomerSelfServiceConfig
import com.taltedex.redpill.model.config.DeprecationConfig
import com.taltedex.redpill.model.config.PaybackConfig
import com.taltedex.redpill.model.config.Tracking
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import rx.Single

interface DowantConfigService {

    /**
     * The leading slash makes this path absolute to the host; for example, id app, store play and
     * version 5 give /config/android-app-play/5/.
     */
    @GET("/config/android-{appId}-{storeType}/{appVersion}/")
    fun get(
        @Header("Authentication") authentication: String,
        @Path("appId") applicationId: String,
        @Path("storeType") storeType: String,
        @Path("appVersion") appVersion: String,
        @QueryMap parameters: Map<String, String>
    ): Single<DowantConfig>

    data class DowantConfig(
        @Expose @SerializedName("deprecation") var deprecation: DeprecationConfig? = null,
        @Expose @SerializedName("tracking") var tracking: Tracking? = null,
        @Expose @SerializedName("features") var features: Features? = null
    )

    data class Features(
        @Expose @SerializedName("payback") var payback: PaybackConfig? = null,
        @Expose @SerializedName("customer_self_service") var customerSelfServiceConfig: CustomerSelfServiceConfig? = null
    )
}
