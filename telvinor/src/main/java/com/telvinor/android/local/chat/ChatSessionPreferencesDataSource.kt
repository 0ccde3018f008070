/*
 * Stores the session as one string in private shared preferences; get returns null until the first
 * set.
 */
package com.telvinor.android.local.chat

import android.content.Context
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource

/** The last chat session, kept under "last_chat_session" in the "chat" preferences. */
class ChatSessionPreferencesDataSource(context: Context) : ChatSessionLocalDataSource {
    private val preferences = context.getSharedPreferences("chat", Context.MODE_PRIVATE)

    override fun get(): String? = preferences.getString(KEY, null)

    /**
     * apply saves to disk in the background, yet a get right after already sees the new value.
     */
    override fun set(chatSession: String) = preferences.edit().putString(KEY, chatSession).apply()

    private companion object {
        const val KEY = "last_chat_session"
    }
}
