package com.telvinor.android.domain.support.assistant.repositories

import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel

interface AssistantRepository {
    /** The help content for an order: its contact reasons and what the user can do for each. */
    suspend fun getAssistant(
        orderId: String,
        username: String?,
        userEmail: String?,
        countryCode: String,
        languageCode: String
    ): AssistantDomainModel
}
