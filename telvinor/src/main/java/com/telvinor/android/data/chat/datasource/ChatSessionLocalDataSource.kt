package com.telvinor.android.data.chat.datasource

/** The last chat session as stored on the device. */
interface ChatSessionLocalDataSource {
    fun get(): String?

    fun set(chatSession: String)
}
