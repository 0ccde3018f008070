/*
 * Holds one Providers per account key, made by init and replaced only when a different key
 * arrives, so a repeated init with the same key keeps the visitor, tags, department and chat state
 * set before. Each callback passed in, when not null, gets onSuccess at once on the calling
 * thread.
 */
package zendesk.chat

import android.content.Context
import com.zendesk.service.ZendeskCallback

/**
 * Stand-in for the Zendesk Chat SDK (zendesk.chat.Chat). No Zendesk agents can be reached here:
 * the account reads as offline. It keeps the chat session the app sets up (visitor, tags,
 * department) and tells whether a chat was requested.
 */
object Chat {
    private var providers: Providers? = null

    @JvmOverloads
    fun init(context: Context, accountKey: String, applicationId: String? = null) {
        if (providers?.accountKey != accountKey) providers = Providers(accountKey)
    }

    /** Null until init ran. */
    fun providers(): Providers? = providers
}

class Providers internal constructor(internal val accountKey: String) {
    private val accountProvider = AccountProvider()
    private val profileProvider = ProfileProvider()
    private val chatProvider = ChatProvider()

    fun accountProvider() = accountProvider

    fun profileProvider() = profileProvider

    fun chatProvider() = chatProvider
}

enum class AccountStatus { ONLINE, OFFLINE }

class Account internal constructor(val status: AccountStatus)

class AccountProvider internal constructor() {
    fun getAccount(callback: ZendeskCallback<Account>) = callback.onSuccess(Account(AccountStatus.OFFLINE))
}

class VisitorInfo private constructor(private val name: String?, private val email: String?, private val phoneNumber: String?) {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        private var phoneNumber: String? = null

        fun withName(name: String?) = apply { this.name = name }

        fun withEmail(email: String?) = apply { this.email = email }

        fun withPhoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }

        fun build() = VisitorInfo(name, email, phoneNumber)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ProfileProvider internal constructor() {
    private var visitorInfo: VisitorInfo? = null
    private val tags = linkedSetOf<String>()

    fun setVisitorInfo(visitorInfo: VisitorInfo, callback: ZendeskCallback<Void?>?) {
        this.visitorInfo = visitorInfo
        callback?.onSuccess(null)
    }

    fun addVisitorTags(tags: List<String>, callback: ZendeskCallback<Void?>?) {
        this.tags += tags
        callback?.onSuccess(null)
    }

    fun removeVisitorTags(tags: List<String>, callback: ZendeskCallback<Void?>?) {
        this.tags -= tags.toSet()
        callback?.onSuccess(null)
    }
}

enum class ChatSessionStatus { STARTED, ENDED }

class ChatState internal constructor(val chatSessionStatus: ChatSessionStatus)

class ChatProvider internal constructor() {
    private var department: String? = null

    /** Null until a chat was requested. */
    var chatState: ChatState? = null
        private set

    fun setDepartment(department: String, callback: ZendeskCallback<Void?>?) {
        this.department = department
        callback?.onSuccess(null)
    }

    /** The visitor waits for an agent; none can answer here. */
    fun requestChat() {
        chatState = ChatState(ChatSessionStatus.STARTED)
    }

    fun endChat(callback: ZendeskCallback<Void?>?) {
        chatState = ChatState(ChatSessionStatus.ENDED)
        callback?.onSuccess(null)
    }
}
