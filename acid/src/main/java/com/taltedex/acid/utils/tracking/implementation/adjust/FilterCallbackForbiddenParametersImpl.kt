/*
 * Removes from a key-value list every pair whose value is null or whose key is one of three fixed
 * "fb_"-prefixed keys, keeping the original order.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import javax.inject.Inject

class FilterCallbackForbiddenParametersImpl @Inject constructor() : FilterCallbackForbiddenParameters {
    private val facebookParameters by lazy {
        listOf("fb_content_id", "fb_content_type", "fb_currency")
    }

    override fun invoke(params: List<Pair<String, Any?>>): List<Pair<String, Any?>> {
        return params.filter { (key, value) ->
            value != null && !facebookParameters.contains(key)
        }
    }
}
