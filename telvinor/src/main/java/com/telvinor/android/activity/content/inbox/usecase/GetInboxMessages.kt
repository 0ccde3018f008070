package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import javax.inject.Inject

/**
 * The inbox: the app's own messages and the marketing ones, newest first.
 */
class GetInboxMessages @Inject constructor(private val inboxRepository: InboxRepository) {
    suspend fun execute(): List<InboxMessage> = inboxRepository.getMessages()
}
