/*
 * Event for a logout forced by an error; unlike the login events, its errorCode is an Int.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ForcedLogoutAfterError(
    val errorCode: Int
) : Event
