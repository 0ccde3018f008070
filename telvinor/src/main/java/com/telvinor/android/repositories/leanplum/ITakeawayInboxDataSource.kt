package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/**
 * The messages the app received itself (push notifications), stored on the device.
 */
interface ITakeawayInboxDataSource {

    fun getMessages(): List<TakeawayMessage>

    fun save(message: TakeawayMessage)

    fun delete(id: String)

    fun deleteAll()
}
