/*
 * Passes straight through to InboxRepository.deleteAll; InboxViewModel reloads the list itself
 * after calling it.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.repositories.leanplum.InboxRepository
import javax.inject.Inject

/**
 * Empties the inbox.
 */
class DeleteAllMessages @Inject constructor(private val inboxRepository: InboxRepository) {
    fun execute() = inboxRepository.deleteAll()
}
