/*
 * Drops every pair with a null value or with one of four listed keys (transaction id, latitude,
 * longitude, user id), and returns the rest in their original order.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import javax.inject.Inject

class GetGdprAllowedPartnerParametersImpl @Inject constructor() : GetGdprAllowedPartnerParameters {

    private val gdprRestrictedParameters by lazy {
        listOf("transaction_id", "latitude", "longitude", "user_id")
    }

    override fun invoke(params: List<Pair<String, Any?>>): List<Pair<String, Any?>> {
        return params.filter { (key, value) ->
            value != null && !gdprRestrictedParameters.contains(key)
        }
    }
}
