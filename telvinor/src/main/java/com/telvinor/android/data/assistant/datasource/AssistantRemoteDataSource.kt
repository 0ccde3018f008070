/*
 * Fetches one order's assistant content for a country and language; username and email may be
 * null.
 */
package com.telvinor.android.data.assistant.datasource

import com.telvinor.android.data.assistant.model.AssistantDataModel

interface AssistantRemoteDataSource {
    suspend fun getAssistant(orderId: String, username: String?, userEmail: String?, countryCode: String, languageCode: String): AssistantDataModel
}
