/*
 * Converts the last chat session between the domain model and the stored JSON text, using the
 * orderNumber and tags keys.
 */
package com.telvinor.android.data.chat.mapper

import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/** The stored form is a JSON object with the order number and the tags. */
class ChatSessionDataMapper @Inject constructor() {
    /**
     * Null or "" gives null, and malformed JSON throws. A missing tags array reads as no tags, so
     * {"orderNumber":"42"} gives ("42", []).
     */
    fun mapToDomain(data: String?): ChatSessionDomainModel? {
        if (data.isNullOrEmpty()) return null
        val json = JSONObject(data)
        val tags = json.optJSONArray(TAGS) ?: JSONArray()
        return ChatSessionDomainModel(
            json.optString(ORDER_NUMBER).takeIf { json.has(ORDER_NUMBER) },
            (0 until tags.length()).map { tags.getString(it) }
        )
    }

    /**
     * A null order number is left out of the JSON, which mapToDomain reads back as null.
     */
    fun mapToData(chatSession: ChatSessionDomainModel): String = JSONObject().apply {
        chatSession.orderNumber?.let { put(ORDER_NUMBER, it) }
        put(TAGS, JSONArray(chatSession.tags))
    }.toString()

    private companion object {
        const val ORDER_NUMBER = "orderNumber"
        const val TAGS = "tags"
    }
}
