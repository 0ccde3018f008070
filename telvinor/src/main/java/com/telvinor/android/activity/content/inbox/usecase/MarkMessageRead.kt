/*
 * Forwards the message to InboxRepository.markRead in one plain call. InboxViewModel reloads the
 * list right after, so the unread count follows.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import javax.inject.Inject

/**
 * Marks one message as read.
 */
class MarkMessageRead @Inject constructor(private val inboxRepository: InboxRepository) {
    fun execute(message: InboxMessage) = inboxRepository.markRead(message)
}
