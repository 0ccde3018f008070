/*
 * Event for a failed login, holding the medium, a string error code and the LoginContext; as a
 * data class, two instances are equal when all three match.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.LoginContext

data class FailedLogin(
    val medium: String,
    val errorCode: String,
    val loginContext: LoginContext
) : Event
