/*
 * Contract for keeping the user session: store it, read it back or clear it; each call may throw
 * SQLException.
 */
package com.taltedex.acid.data.storage

import com.taltedex.redpill.model.user.UserSession
import java.sql.SQLException

interface UserSessionDao {
    @Throws(SQLException::class)
    fun store(session: UserSession)

    @Throws(SQLException::class)
    fun get(): UserSession?

    @Throws(SQLException::class)
    fun delete()
}
