/*
 * Converts the shared AnalyticsParams into each tracker's payload: text callback parameters for
 * Adjust, a Bundle with cleaned names for Firebase, a value map for Google and a HashMap for
 * Leanplum. All four drop properties whose value is null.
 */
package com.telvinor.android.analytics.params.converter

import android.os.Bundle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.adjust.AdjustParams
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import javax.inject.Inject

/**
 * Turns an event into what one tracker sends.
 */
interface AnalyticsMapper<I, O> {
    fun map(input: I): O
}

class AdjustAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, AdjustParams> {
    /**
     * The event name doubles as the Adjust event token, and every kept value becomes text via
     * toString.
     */
    override fun map(input: AnalyticsParams) =
        AdjustParams(input.eventName, input.properties.filterValues { it != null }.mapValues { it.value.toString() })
}

/**
 * Firebase takes names of at most 40 letters, digits and underscores, and text values of at most
 * 100 characters.
 */
class FirebaseAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> {
    override fun map(input: AnalyticsParams): FirebaseAnalyticsParams {
        val bundle = Bundle()
        // Branch order matters: Int and Long are stored as longs, any other Number as a double,
        // and everything else, booleans included, as text cut to 100 characters; 2.5f becomes 2.5,
        // true becomes "true".
        input.properties.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int -> bundle.putLong(key.firebaseName(), value.toLong())
                is Long -> bundle.putLong(key.firebaseName(), value)
                is Number -> bundle.putDouble(key.firebaseName(), value.toDouble())
                else -> bundle.putString(key.firebaseName(), value.toString().take(100))
            }
        }
        return FirebaseAnalyticsParams(input.eventName.firebaseName(), bundle)
    }

    /**
     * Every character outside A-Z, a-z, 0-9 and underscore becomes an underscore before the cut to
     * 40, so add-to cart becomes add_to_cart.
     */
    private fun String.firebaseName() = replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
}

class GoogleAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> {
    override fun map(input: AnalyticsParams) =
        GoogleAnalyticsParams(input.eventName, input.properties.filterValues { it != null }.mapValues { it.value as Any })
}

class LeanplumAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, HashMap<String, Any>> {
    override fun map(input: AnalyticsParams) =
        HashMap<String, Any>().apply { input.properties.forEach { (key, value) -> if (value != null) put(key, value) } }
}
