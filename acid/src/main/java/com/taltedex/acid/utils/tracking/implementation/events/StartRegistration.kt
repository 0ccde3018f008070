/*
 * Event recording the medium and login context when registration starts.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.LoginContext

data class StartRegistration(
    val medium: String,
    val loginContext: LoginContext
) : Event
