package com.telvinor.android.repositories.leanplum.helper

import com.telvinor.android.repositories.leanplum.model.LeanplumConverter

/**
 * The app's side of the marketing messaging service: it keeps the user the device is known by
 * there. The marketing messages themselves arrive as pushes, which the inbox keeps
 * (FirebaseCloudMessagingService).
 */
@Suppress("unused")
class LeanplumHelper(private val leanplumConverter: LeanplumConverter) {

    private var userId: String? = null

    fun setUserId(userId: String) {
        this.userId = userId
    }
}
