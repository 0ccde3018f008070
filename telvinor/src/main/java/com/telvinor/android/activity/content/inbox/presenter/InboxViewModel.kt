/*
 * Keeps the inbox list and its unread count as LiveData. Each action runs its use case as a plain
 * call, then reload fetches the whole inbox again in a coroutine, counts the unread messages in
 * that same list and posts both values. Nothing is loaded until init is called.
 */
package com.telvinor.android.activity.content.inbox.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.inbox.InboxHelper
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The inbox list and the actions on its messages; every change reloads the list.
 */
class InboxViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getInboxMessages: GetInboxMessages,
    private val markMessageRead: MarkMessageRead,
    private val deleteMessage: DeleteMessage,
    private val deleteAllMessages: DeleteAllMessages,
    private val markAllMessagesRead: MarkAllMessagesRead,
    private val inboxHelper: InboxHelper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Both start without a value, so observers hear nothing until the first reload posts.
     */
    val messages: LiveData<List<InboxMessage>> = MutableLiveData()
    val unreadCount: LiveData<Int> = MutableLiveData()

    fun init() = reload()

    fun markMessageRead(message: InboxMessage) {
        // execute is not a suspend call, so it returns before reload launches, and the fetch that
        // follows starts only after the change was requested.
        markMessageRead.execute(message)
        reload()
    }

    fun markAllMessagesRead() {
        markAllMessagesRead.execute()
        reload()
    }

    fun deleteMessage(message: InboxMessage) {
        deleteMessage.execute(message)
        reload()
    }

    fun deleteAll() {
        deleteAllMessages.execute()
        reload()
    }

    fun trackInboxScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.inbox)

    fun trackMessageScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.message)

    private fun reload() {
        launch {
            // postValue is used because the coroutine need not run on the main thread. If several
            // posts land before the main thread runs, observers get only the last.
            val inbox = getInboxMessages.execute()
            messages.mutable().postValue(inbox)
            unreadCount.mutable().postValue(inboxHelper.unreadCount(inbox))
        }
    }
}
