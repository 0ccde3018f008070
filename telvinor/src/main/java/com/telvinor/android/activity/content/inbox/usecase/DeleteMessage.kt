/*
 * Hands the whole message to InboxRepository.delete as a plain, non-suspending call;
 * InboxViewModel reloads the list once it returns.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import javax.inject.Inject

/**
 * Removes one message from the inbox.
 */
class DeleteMessage @Inject constructor(private val inboxRepository: InboxRepository) {
    fun execute(message: InboxMessage) = inboxRepository.delete(message)
}
