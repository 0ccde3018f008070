/*
 * Every operation reads the whole stored list, changes it in memory and writes it back as one Gson
 * JSON string. @Synchronized keeps these read-modify-write steps on one instance from
 * interleaving.
 */
package com.telvinor.android.activity.content.inbox.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import javax.inject.Inject

/**
 * The app's own inbox messages (those pushed to the device), kept as JSON in shared preferences.
 */
class TakeawayInboxDataSource @Inject constructor(application: TakeawayApplication) : ITakeawayInboxDataSource {

    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * A preference with no stored string yields an empty list rather than null.
     */
    @Synchronized
    override fun getMessages(): List<TakeawayMessage> =
        preferences.getString(MESSAGES, null)?.let { gson.fromJson<List<TakeawayMessage>>(it, object : TypeToken<List<TakeawayMessage>>() {}.type) }
            .orEmpty()

    /**
     * Drops any message with the same id and appends the new one, so saving a new b into [a, b, c]
     * gives [a, c, b].
     */
    @Synchronized
    override fun save(message: TakeawayMessage) = store(getMessages().filter { it.id != message.id } + message)

    /**
     * An unknown id leaves the list as it was, but the list is still written back.
     */
    @Synchronized
    override fun delete(id: String) = store(getMessages().filter { it.id != id })

    @Synchronized
    override fun deleteAll() = store(emptyList())

    private fun store(messages: List<TakeawayMessage>) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getMessages already sees the change.
        preferences.edit().putString(MESSAGES, gson.toJson(messages)).apply()
    }

    private companion object {
        const val PREFERENCES = "takeaway_inbox"
        const val MESSAGES = "messages"
    }
}
