/*
 * Sends events to the Adjust SDK, merging each event's parameters with the user id and location
 * known at send time and a fixed app version. Ordinary events sent before setSession are queued
 * and replayed once a session is set, while revenue and Facebook events skip that check. Each
 * event and its merged parameters pass through setupAdjustEvent before Adjust.trackEvent records
 * it. Activity lifecycle callbacks forward deep-link data, resume and pause to Adjust.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import android.app.Activity

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.utils.AtomicProperty
import com.taltedex.acid.utils.tracking.implementation.TrackingLogger
import com.taltedex.redpill.model.user.UserSession

import java.math.BigDecimal

import javax.inject.Inject

class AdjustThirdPartyTrackerImpl @Inject constructor(private val setupAdjustEvent: SetupAdjustEvent) :
    AdjustThirdPartyTracker {

    override val orderIdKey = "transaction_id"
    override val transactionTotalKey = "total_transaction"

    private val staticCommonParams by lazy {
        listOf("app_version" to 1609090076)
    }

    /**
     * Starts as NotSet, which makes sendEvent queue events until setSession runs.
     */
    private var currentSessionId: SessionId by AtomicProperty.atomic { SessionId.NotSet }
    /**
     * Starts as NotFound, so no location parameters are added until setAddress supplies a Found
     * address.
     */
    private var currentAddress: LocalAddress by AtomicProperty.atomic { LocalAddress.NotFound }
    /**
     * Recomputed on every read, so each event carries the current session and address; a logged-in
     * user with a found address yields user_id followed by latitude, longitude, city and zip_code.
     */
    private val dynamicCommonParams: List<Pair<String, Any?>>
        get() = sessionParams() + (addressParams())

    // Events sent before the session is known are held here until setSession is called
    private var awaitingDispatch: MutableList<Pair<String, List<Pair<String, Any?>>>> =
        mutableListOf()

    private fun addressParams(): List<Pair<String, Any?>> {
        return when (val address = currentAddress) {
            is LocalAddress.Found -> listOf(
                "latitude" to address.address.latitude,
                "longitude" to address.address.longitude,
                "city" to address.address.city,
                "zip_code" to address.address.zipCode
            )
            else -> listOf()
        }
    }

    /**
     * Guests and the NotSet state contribute no user parameters.
     */
    private fun sessionParams(): List<Pair<String, String>> {
        return when (val id = currentSessionId) {
            is SessionId.LoggedIn -> listOf("user_id" to id.id)
            else -> listOf()
        }
    }

    /**
     * Facebook events get only city and zip code, without coordinates or user id.
     */
    private fun getDynamicCommonParamsForFacebook(): List<Pair<String, Any?>> {
        return when (val address = currentAddress) {
            is LocalAddress.Found -> listOf(
                "city" to address.address.city,
                "zip_code" to address.address.zipCode
            )
            else -> listOf()
        }
    }

    /**
     * A null or logged-out session becomes Guest, so any call to this method enables dispatch.
     */
    override fun setSession(session: UserSession?) {
        currentSessionId = if (session?.isLoggedIn == true) {
            SessionId.LoggedIn(session.id)
        } else {
            SessionId.Guest
        }

        if (awaitingDispatch.isNotEmpty()) {
            // Replayed events now pass the dispatch check and are sent in queue order, using the
            // session and address current at replay rather than at queue time.
            awaitingDispatch.forEach {
                sendEvent(it.first, *it.second.toTypedArray())
            }

            awaitingDispatch = mutableListOf()
        }
    }

    override fun setAddress(address: LocalAddress) {
        currentAddress = address
    }

    private fun canDispatchEvents(): Boolean {
        return currentSessionId != SessionId.NotSet
    }

    /**
     * Parameters are concatenated as dynamic, then static, then the caller's own.
     */
    override fun sendEvent(name: String, vararg params: Pair<String, Any?>) {
        if (canDispatchEvents()) {
            debugEvent(name, "ADJUST EVENT", dynamicCommonParams, *params)
            track(setupAdjustEvent(AdjustEvent(name), dynamicCommonParams + staticCommonParams + params))
        } else {
            awaitingDispatch.add(name to params.asList())
        }
    }

    private fun track(adjustEvent: AdjustEvent) = Adjust.trackEvent(adjustEvent)

    private fun debugEvent(
        name: String = "",
        type: String,
        dynamicParams: List<Pair<String, Any?>>,
        vararg params: Pair<String, Any?>
    ) {
        // Null values are dropped only from the log output; the tracked event still receives them.
        val allParams = (dynamicParams + staticCommonParams + params.toList()).filter { it.second != null }

        TrackingLogger.debug(
            type,
            name,
            *allParams.toTypedArray()
        )
    }

    override fun sendFacebookEvent(vararg params: Pair<String, Any?>) {
        // Uses an event created with an empty name and omits the static app version parameter.
        debugEvent(type = "ADJUST FACEBOOK EVENT", dynamicParams = getDynamicCommonParamsForFacebook(), params = *params)
        track(setupAdjustEvent(AdjustEvent(""), getDynamicCommonParamsForFacebook() + params))
    }

    /**
     * Adjust needs no explicit flush here, so this does nothing.
     */
    override fun flush() {}

    /**
     * Not queued: revenue events are tracked even while the session is still NotSet.
     */
    override fun sendRevenueEvent(name: String, vararg params: Pair<String, Any?>) {
        debugEvent(name, "ADJUST REVENUE EVENT", dynamicCommonParams, *params)
        val allParams = dynamicCommonParams + staticCommonParams + params
        track(
            setupAdjustEvent(
                applyRevenueParams(AdjustEvent(name), allParams),
                allParams
            )
        )
    }

    /**
     * Scans every parameter for the order id and total keys; for example ("total_transaction" to
     * BigDecimal("12.50")) sets a revenue of 12.5 in EUR.
     */
    private fun applyRevenueParams(adjustEvent: AdjustEvent, params: List<Pair<String, Any?>>): AdjustEvent {
        params.forEach { (k, v) ->
            if (k == orderIdKey) adjustEvent.setOrderId(v?.toString())
            if (k == transactionTotalKey) adjustEvent.setRevenue(asRevenue(v), "EUR")
        }

        return adjustEvent
    }

    /**
     * Only BigDecimal values count; a Double, String or null total becomes 0.0.
     */
    private fun asRevenue(value: Any?): Double = (value as? BigDecimal)?.toDouble() ?: 0.0

    override fun onCreate(activity: Activity) {
        // Forwards the launching intent's data URI to Adjust only when the activity has an intent.
        activity.intent?.apply {
            Adjust.appWillOpenUrl(data)
        }
    }

    override fun onResume(activity: Activity) {
        Adjust.onResume()
    }

    override fun onPause(activity: Activity) {
        Adjust.onPause()
    }
}
