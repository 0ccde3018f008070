/*
 * A variant of the sealed SessionUpdate that carries the session, with data-class equality on it.
 */
package com.taltedex.acid.data.source

import com.taltedex.redpill.model.user.UserSession

data class SessionProfileUpdated(
    override val session: UserSession
) : SessionUpdate()
