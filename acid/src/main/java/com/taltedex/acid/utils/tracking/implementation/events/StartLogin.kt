/*
 * Event holding a medium string together with a LoginContext value.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.utils.tracking.LoginContext

internal data class StartLogin(val medium: String, val loginContext: LoginContext) : Event
