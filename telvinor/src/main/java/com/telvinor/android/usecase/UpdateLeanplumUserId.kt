package com.telvinor.android.usecase

import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

// The inbox messages are addressed by the user's e-mail address.
class UpdateLeanplumUserId @Inject constructor(
    private val inboxRepository: InboxRepository
) {

    suspend fun execute(userEmail: String): CompletableResult {
        inboxRepository.setUserId(userEmail)
        return CompletableResult.Completed
    }
}
