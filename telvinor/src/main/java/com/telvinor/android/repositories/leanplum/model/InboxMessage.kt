package com.telvinor.android.repositories.leanplum.model

import java.io.Serializable
import java.util.Date

/**
 * A message of the inbox: one the app received itself or one of the messaging service.
 */
abstract class InboxMessage : Serializable {
    abstract val id: String
    abstract val date: Date
    var isRead = false
}
