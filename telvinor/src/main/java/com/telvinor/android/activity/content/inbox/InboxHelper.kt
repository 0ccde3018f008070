package com.telvinor.android.activity.content.inbox

import com.telvinor.android.repositories.leanplum.model.InboxMessage
import javax.inject.Inject

/**
 * Counts the messages still to read, for the inbox title and badges.
 */
class InboxHelper @Inject constructor() {
    fun unreadCount(messages: List<InboxMessage>): Int = messages.count { !it.isRead }
}
