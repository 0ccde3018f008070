/*
 * Event recording a successful registration with the new user session, medium and login context.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.user.UserSession

data class SuccessfulRegistration(
    val session: UserSession,
    val medium: String,
    val loginContext: LoginContext
) : Event
