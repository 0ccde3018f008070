/*
 * An inbox message from the messaging service, placed in the inbox by its sent date.
 */
package com.telvinor.android.repositories.leanplum.model

import java.util.Date

data class LeanplumMessage(
    override val id: String,
    val title: String?,
    val contentText: String?,
    val contentURL: String?,
    val sentDate: Date
) : InboxMessage() {
    override val date: Date
        get() = sentDate
}
