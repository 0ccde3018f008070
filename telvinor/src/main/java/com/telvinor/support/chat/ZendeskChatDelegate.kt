package com.telvinor.support.chat

import android.app.Activity
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import zendesk.chat.Account
import zendesk.chat.AccountStatus
import zendesk.chat.ChatSessionStatus
import zendesk.chat.VisitorInfo as ZendeskVisitorInfo

/**
 * Opens Zendesk chats for the support screens. A chat is tied to a session (order number and
 * tags); a running chat of another session is ended first and reported as resolved, so the caller
 * can start the new session. Without an account the SDK's current one is used.
 */
object ZendeskChatDelegate {

    data class Session(val orderNumber: String?, val tags: List<String>?)

    data class VisitorInfo(val name: String?, val email: String?, val phoneNumber: String?)

    fun ZendeskChatProviderImpl.checkAgentsAvailability(
        activity: Activity,
        accountKey: String?,
        appId: String?,
        department: String?,
        onAvailabilityError: () -> Unit,
        onAgentsAvailable: () -> Unit
    ) {
        val providers = providers(activity, accountKey, appId) ?: return onAvailabilityError()
        department?.let { providers.chatProvider().setDepartment(it, null) }
        providers.accountProvider().getAccount(object : ZendeskCallback<Account>() {
            override fun onSuccess(result: Account) {
                if (result.status == AccountStatus.ONLINE) onAgentsAvailable() else onAvailabilityError()
            }

            override fun onError(error: ErrorResponse) = onAvailabilityError()
        })
    }

    fun ZendeskChatProviderImpl.startChat(
        activity: Activity,
        accountKey: String?,
        appId: String?,
        lastSession: Session,
        newSession: Session,
        visitorInfo: VisitorInfo,
        department: String?,
        onZendeskTicketError: () -> Unit,
        onZendeskTicketResolved: () -> Unit
    ) {
        val providers = providers(activity, accountKey, appId) ?: return onZendeskTicketError()
        val chatProvider = providers.chatProvider()
        if (chatProvider.chatState?.chatSessionStatus == ChatSessionStatus.STARTED && lastSession != newSession) {
            chatProvider.endChat(callback(onZendeskTicketError, onZendeskTicketResolved))
            return
        }
        val profileProvider = providers.profileProvider()
        // A chat continued in a new session names no visitor: the one set before stays.
        if (visitorInfo != VisitorInfo(null, null, null)) {
            profileProvider.setVisitorInfo(
                ZendeskVisitorInfo.builder()
                    .withName(visitorInfo.name)
                    .withEmail(visitorInfo.email)
                    .withPhoneNumber(visitorInfo.phoneNumber)
                    .build(),
                null
            )
        }
        lastSession.tags?.let { profileProvider.removeVisitorTags(it, null) }
        profileProvider.addVisitorTags(newSession.tags.orEmpty(), null)
        department?.let { chatProvider.setDepartment(it, callback(onZendeskTicketError) { chatProvider.requestChat() }) }
            ?: chatProvider.requestChat()
    }

    private fun callback(onError: () -> Unit, onSuccess: () -> Unit) = object : ZendeskCallback<Void?>() {
        override fun onSuccess(result: Void?) = onSuccess()

        override fun onError(error: ErrorResponse) = onError()
    }
}
