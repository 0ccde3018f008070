/*
 * Forwards tracking calls to the Appboy SDK, writing each event or attribute change to
 * TrackingLogger before sending it. Event and purchase parameters, and single custom attributes,
 * are converted to strings. Activity lifecycle callbacks open and close SDK sessions, and register
 * the in-app message manager between resume and pause. The SDK and message manager are looked up
 * on every call rather than held in fields.
 */
package com.taltedex.acid.utils.tracking.implementation.appboy

import android.app.Activity
import android.content.Context
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.taltedex.acid.utils.tracking.implementation.TrackingLogger
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class AppboyThirdPartyTrackerImpl @Inject constructor(private val context: Context) : AppboyThirdPartyTracker {

    private fun sdk(): Appboy = Appboy.getInstance(context)
    private fun inAppMessenger(): AppboyInAppMessageManager = AppboyInAppMessageManager.getInstance()

    override fun flush() {
        debugEvent("Flushing data to server")
        sdk().requestImmediateDataFlush()
    }

    override fun sendEvent(name: String, vararg params: Pair<String, Any?>) {
        debugEvent(name, *params)
        val properties = asProperties(params)
        sdk().logCustomEvent(name, properties)
    }

    /**
     * Each value is stringified with toString, so a null value is sent as the text "null"; the
     * result of addProperty is reassigned because that call returns the properties object.
     */
    private fun asProperties(params: Array<out Pair<String, Any?>>): AppboyProperties {
        var properties = AppboyProperties()
        for ((key, value) in params) {
            properties = properties.addProperty(key, value.toString())
        }
        return properties
    }

    private fun debugEvent(name: String, vararg params: Pair<String, Any?>) {
        TrackingLogger.debug("APPBOY EVENT", name, *params)
    }

    override fun sendPurchaseEvent(restaurantName: String, orderValue: Double, vararg params: Pair<String, Any>) {
        // Locale.GERMAN uses a comma separator, so 12.5 becomes "12,50"; this string only goes to
        // the debug log, while the SDK receives the unrounded BigDecimal.
        val price = String.format(Locale.GERMAN, "%.2f", orderValue)
        // The log shows productId, currency and price, but only the caller's params become event
        // properties.
        val debugParams = arrayOf("productId" to restaurantName, "currencyCode" to "EUR", "price" to price, *params)
        debugEvent("purchase", *debugParams)
        val properties = asProperties(params)
        sdk().logPurchase(restaurantName, "EUR", BigDecimal.valueOf(orderValue), properties)
    }

    override fun updateUser(userId: String, firstName: String, lastName: String, email: String) {
        debugAttributes("userId" to userId, "firstName" to firstName, "lastName" to lastName, "email" to email)
        val appboy = sdk()
        // Lowercasing with a fixed locale keeps the id the same on every device locale; the name
        // and email below apply to the user selected here.
        appboy.changeUser(userId.toLowerCase(Locale.ENGLISH))
        appboy.currentUser.apply {
            setFirstName(firstName)
            setLastName(lastName)
            setEmail(email)
        }
    }

    private fun debugAttributes(vararg attrs: Pair<String, Any>) {
        TrackingLogger.debug("APPBOY ATTRIBUTES", params = *attrs)
    }

    override fun setAttributes(vararg attrs: Pair<String, Any>) {
        debugAttributes(*attrs)
        val appboy = sdk()
        for ((key, value) in attrs) {
            appboy.currentUser.setCustomUserAttribute(key, value.toString())
        }
    }

    override fun setAttributes(key: String, vararg value: String) {
        // The log shows the values joined as "[a,b]", while the SDK receives the array itself.
        debugAttributes(key to value.joinToString(",", "[", "]"))
        val appboy = sdk()
        appboy.currentUser.setCustomAttributeArray(key, value)
    }

    override fun onStart(activity: Activity) {
        sdk().openSession(activity)
    }

    override fun onResume(activity: Activity) {
        inAppMessenger().registerInAppMessageManager(activity)
    }

    override fun onPause(activity: Activity) {
        inAppMessenger().unregisterInAppMessageManager(activity)
    }

    override fun onStop(activity: Activity) {
        sdk().closeSession(activity)
    }

}
