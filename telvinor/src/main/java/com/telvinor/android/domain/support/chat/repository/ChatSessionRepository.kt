/*
 * Suspending read and write of the last chat session; the read's result is nullable.
 */
package com.telvinor.android.domain.support.chat.repository

import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel

interface ChatSessionRepository {
    suspend fun getLastChatSession(): ChatSessionDomainModel?

    suspend fun setLastChatSession(chatSession: ChatSessionDomainModel)
}
