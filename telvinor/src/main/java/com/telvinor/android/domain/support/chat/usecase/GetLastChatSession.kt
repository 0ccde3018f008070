/*
 * Use case that reads the last chat session from the repository and wraps it, null included, in a
 * success result; its error type is Nothing, so the result it returns is never a failure.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class GetLastChatSession @Inject constructor(
    private val chatSessionRepository: ChatSessionRepository
) : NoParamsResultUseCase<ChatSessionDomainModel?, Nothing> {
    override suspend fun execute(): TResult<ChatSessionDomainModel?, Nothing> =
        TResult.Success(chatSessionRepository.getLastChatSession())
}
