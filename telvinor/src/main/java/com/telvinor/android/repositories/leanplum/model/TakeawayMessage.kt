/*
 * A stored inbox message whose inbox date is taken from its received time.
 */
package com.telvinor.android.repositories.leanplum.model

import java.util.Calendar
import java.util.Date

data class TakeawayMessage(
    override val id: String,
    val titleText: String?,
    val messageText: String?,
    val receivedTime: Calendar
) : InboxMessage() {
    override val date: Date
        get() = receivedTime.time
}
