/*
 * Models three session states: unset, guest, or logged in with an id.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

internal sealed class SessionId {

    object NotSet : SessionId()

    object Guest : SessionId()

    data class LoggedIn(val id: String) : SessionId()
}
