/*
 * A variant of the sealed SessionUpdate that carries only a session.
 */
package com.taltedex.acid.data.source

import com.taltedex.redpill.model.user.UserSession

data class NoChange(
    override val session: UserSession
) : SessionUpdate()
