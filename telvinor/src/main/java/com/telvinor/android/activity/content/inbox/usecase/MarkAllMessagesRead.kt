/*
 * Forwards to InboxRepository.markAllRead in one plain call; InboxViewModel reloads afterwards.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.repositories.leanplum.InboxRepository
import javax.inject.Inject

/**
 * Marks every message as read.
 */
class MarkAllMessagesRead @Inject constructor(private val inboxRepository: InboxRepository) {
    fun execute() = inboxRepository.markAllRead()
}
