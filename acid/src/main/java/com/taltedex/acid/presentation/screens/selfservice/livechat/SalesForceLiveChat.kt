/*
 * Starts a Salesforce chat session with keyed values. The values become chat user data on the
 * injected configuration builder, which is then built and passed to ChatUI. The client is created
 * asynchronously. On success the session starts on the injected context, and on error the
 * operation is cancelled.
 */
package com.taltedex.acid.presentation.screens.selfservice.livechat

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.taltedex.acid.presentation.views.activities.UiContext
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.service.common.utilities.control.Async
import javax.inject.Inject

class SalesForceLiveChat @Inject constructor(
    @UiContext private var context: Context,
    private val config: ChatConfiguration.Builder
) : LiveChat {
    override fun launch(data: Map<String, ChatValue>) {
        // This is set first, so the configuration built next carries the user data.
        config.chatUserData(data.mapToSalesForceData())
        ChatUI.configure(
            ChatUIConfiguration.create(config.build())
        ).createClient(context.applicationContext)
            .onError(Async.ErrorHandler { operation, _ ->
                operation.cancel()
            })
            .onResult(Async.ResultHandler<ChatUIClient> { _, client ->
                client.startChatSession(context as FragmentActivity)
            })
    }
}
