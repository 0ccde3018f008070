/*
 * Adds a parameter list to an AdjustEvent through two independent filters, once as partner
 * parameters and once as callback parameters.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.adjust.sdk.AdjustEvent

import javax.inject.Inject

class SetupAdjustEventImpl @Inject constructor(
    private val getGdprAllowedPartnerParameters: GetGdprAllowedPartnerParameters,
    private val filterCallbackForbiddenParameters: FilterCallbackForbiddenParameters
) : SetupAdjustEvent {

    override fun invoke(adjustEvent: AdjustEvent, parameters: List<Pair<String, Any?>>): AdjustEvent {
        getGdprAllowedPartnerParameters(parameters).forEach { (key, value) ->
            adjustEvent.addPartnerParameter(key, value.toString())
        }

        // Reads the original list, not the partner-filtered one, so a key can land in both sets.
        filterCallbackForbiddenParameters(parameters).forEach { (key, value) ->
            adjustEvent.addCallbackParameter(key, value.toString())

        }

        // Returns the same instance it was given, now mutated.
        return adjustEvent
    }
}
