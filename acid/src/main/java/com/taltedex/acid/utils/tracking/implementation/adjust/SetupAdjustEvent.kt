/*
 * Contract for filling an AdjustEvent from a list of key-value parameters.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.adjust.sdk.AdjustEvent

interface SetupAdjustEvent {
    operator fun invoke(
        adjustEvent: AdjustEvent,
        parameters: List<Pair<String, Any?>>
    ) : AdjustEvent
}
