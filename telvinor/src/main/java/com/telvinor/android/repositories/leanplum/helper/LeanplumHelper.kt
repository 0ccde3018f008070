package com.telvinor.android.repositories.leanplum.helper

import com.telvinor.android.repositories.leanplum.model.LeanplumConverter
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage

/**
 * Stand-in for the app's side of the marketing messaging service, whose SDK is not part of this
 * build: it keeps the user the device is known by, and the service delivers no messages.
 */
@Suppress("unused")
class LeanplumHelper(private val leanplumConverter: LeanplumConverter) {

    var userId: String? = null
        private set

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getMessages(): List<LeanplumMessage> = emptyList()
}
