/*
 * Contract for the message inbox: reading, marking as read, deleting, and passing the user id on
 * to the messaging helper.
 */
package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.model.InboxMessage

interface InboxRepository {

    /**
     * The messages received, newest first.
     */
    suspend fun getMessages(): List<InboxMessage>

    fun markRead(message: InboxMessage)

    fun markAllRead()

    fun delete(message: InboxMessage)

    fun deleteAll()

    fun setUserId(userId: String)
}
