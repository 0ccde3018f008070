/*
 * Event for a failed registration, with the same three fields as FailedLogin but kept as a
 * separate type.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.LoginContext

data class FailedRegistration(
    val medium: String,
    val errorCode: String,
    val loginContext: LoginContext
) : Event
