package com.telvinor.support.chat.provider

import android.content.Context
import zendesk.chat.Chat
import zendesk.chat.Providers

/** Reaches the Zendesk Chat SDK for one account. */
class ZendeskChatProviderImpl(private val chat: Chat) {

    /** The SDK's providers for the account, or null when it could not be set up. */
    fun providers(context: Context, accountKey: String, appId: String): Providers? {
        chat.init(context.applicationContext, accountKey, appId)
        return chat.providers()
    }
}
