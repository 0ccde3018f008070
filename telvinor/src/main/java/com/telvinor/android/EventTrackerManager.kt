/*
 * Each track method builds an Event with a fixed name, plus a location entry for the restaurant
 * list, and passes it to the tracking manager looked up on the application instance at call time.
 * Starting Adjust is a separate call and does not touch this path.
 */
package com.telvinor.android

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.telvinor.android.common.analytics.models.Event

/**
 * The legacy screens' tracking: starts Adjust and sends their events through the app's tracking
 * manager.
 */
object EventTrackerManager {

    @JvmStatic
    fun createAdjustConfiguration(isLive: Boolean) {
        val application = TakeawayApplication.getInstance()
        val config = AdjustConfig(
            application,
            application.getString(R.string.adjust_app_token),
            if (isLive) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        )
        // When Adjust reports the config as invalid, onCreate is skipped and nothing signals that
        // Adjust did not start.
        if (config.isValid) {
            Adjust.onCreate(config)
        }
    }

    @JvmStatic
    fun trackOrderHistory() = track("order_history")

    @JvmStatic
    fun trackGtmLocationChanged() = track("location_changed")

    @JvmStatic
    fun trackRestaurantListPage(location: String?) = track("restaurant_list", "location" to location)

    @JvmStatic
    fun trackAA() = track("additives_allergens")

    @JvmStatic
    fun trackSuccessPage() = track("success_page")

    @JvmStatic
    fun trackCheckoutPage() = track("checkout_page")

    /**
     * A null location is still put into the map as a key with a null value; with a repeated key,
     * mapOf keeps the last pair.
     */
    private fun track(name: String, vararg params: Pair<String, Any?>) =
        TakeawayApplication.getInstance().trackingManager.trackEvent(Event(name, mapOf(*params)))
}
