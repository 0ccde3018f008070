/*
 * Contract for components that receive tracking events one at a time.
 */
package com.taltedex.acid.utils.tracking.implementation

import com.taltedex.acid.utils.tracking.implementation.events.Event

interface TrackingHandler {

    fun handle(event: Event)
}
