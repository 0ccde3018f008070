/*
 * Stores a chat session as the last one through the repository; callers pass either the session or
 * a Parameters wrapping it, and both overloads reach the same write.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class UpdateLastChatSession @Inject constructor(
    private val chatSessionRepository: ChatSessionRepository
) {
    data class Parameters(val chatSession: ChatSessionDomainModel)

    suspend fun execute(params: Parameters) = execute(params.chatSession)

    suspend fun execute(chatSession: ChatSessionDomainModel) = chatSessionRepository.setLastChatSession(chatSession)
}
