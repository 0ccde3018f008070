package com.telvinor.support.chat.provider

import android.content.Context
import zendesk.chat.Chat
import zendesk.chat.Providers

/** Reaches the Zendesk Chat SDK for one account. */
class ZendeskChatProviderImpl(private val chat: Chat) {

    /** The SDK's providers for the account (without one, for the account set up last), or null when none was set up. */
    fun providers(context: Context, accountKey: String?, appId: String?): Providers? {
        accountKey?.let { chat.init(context.applicationContext, it, appId) }
        return chat.providers()
    }
}
