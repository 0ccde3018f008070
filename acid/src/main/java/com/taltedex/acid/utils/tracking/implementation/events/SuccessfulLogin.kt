/*
 * Event recording a successful login with its user session, medium and login context.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.redpill.model.user.UserSession

data class SuccessfulLogin(
    val session: UserSession,
    val medium: String,
    val loginContext: LoginContext
) : Event
