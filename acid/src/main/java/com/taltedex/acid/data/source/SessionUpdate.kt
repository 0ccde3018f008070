/*
 * A closed hierarchy of session update events; every variant exposes a session, so consumers can
 * read it without matching on the type.
 */
package com.taltedex.acid.data.source

import com.taltedex.redpill.model.user.UserSession

sealed class SessionUpdate {
    abstract val session: UserSession
}
