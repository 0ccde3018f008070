/*
 * Keeps the last chat session in the device store, with the mapper converting between the domain
 * model and the stored JSON string.
 */
package com.telvinor.android.data.chat.repository

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class ChatSessionRepositoryImpl @Inject constructor(
    private val localDataSource: ChatSessionLocalDataSource,
    private val chatSessionDataMapper: ChatSessionDataMapper
) : ChatSessionRepository {
    /**
     * Gives null when nothing is stored or the stored string is empty.
     */
    override suspend fun getLastChatSession(): ChatSessionDomainModel? = chatSessionDataMapper.mapToDomain(localDataSource.get())

    override suspend fun setLastChatSession(chatSession: ChatSessionDomainModel) {
        localDataSource.set(chatSessionDataMapper.mapToData(chatSession))
    }
}
