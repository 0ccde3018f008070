/*
 * Serves the inbox from the device message store. Reading and sorting run on the IO dispatcher.
 * Read and delete actions write back only messages of the stored TakeawayMessage kind.
 */
package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxRepositoryImpl @Inject constructor(
    private val takeawayInboxDataSource: ITakeawayInboxDataSource,
    private val leanplumHelper: LeanplumHelper
) : InboxRepository {

    override suspend fun getMessages(): List<InboxMessage> = withContext(Dispatchers.IO) {
        takeawayInboxDataSource.getMessages().sortedByDescending { it.date }
    }

    /**
     * The read flag is set on any message, but only a TakeawayMessage is saved, so on other kinds
     * the flag lives only in memory.
     */
    override fun markRead(message: InboxMessage) {
        message.isRead = true
        if (message is TakeawayMessage) takeawayInboxDataSource.save(message)
    }

    /**
     * Runs on the caller's thread rather than the IO dispatcher, and saves each stored message one
     * at a time.
     */
    override fun markAllRead() {
        takeawayInboxDataSource.getMessages().forEach(::markRead)
    }

    override fun delete(message: InboxMessage) {
        if (message is TakeawayMessage) takeawayInboxDataSource.delete(message.id)
    }

    override fun deleteAll() = takeawayInboxDataSource.deleteAll()

    override fun setUserId(userId: String) = leanplumHelper.setUserId(userId)
}
