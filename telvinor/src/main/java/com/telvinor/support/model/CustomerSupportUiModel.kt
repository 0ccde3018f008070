/*
 * A sealed hierarchy of three data classes, so a when over CustomerSupportUiModel covers every
 * channel without an else branch, and each case compares and copies by value.
 */
package com.telvinor.support.model

import android.net.Uri

/** How the user reaches support for an order: the assistant, a Zendesk chat or an e-mail. */
sealed class CustomerSupportUiModel {

    /**
     * Holds only the order and restaurant identifiers and two flags, which are passed along
     * exactly as given.
     */
    data class AssistantUiModel(
        val orderReference: String,
        val restaurantUuid: String,
        val useChatIfAvailable: Boolean,
        val showFeedback: Boolean
    ) : CustomerSupportUiModel()

    /**
     * The user's name, phone and e-mail may be null, as may the earlier tags and order reference;
     * the current tags list may not.
     */
    data class ZendeskChatUiModel(
        val orderNumber: String,
        val fullName: String?,
        val phone: String?,
        val email: String?,
        val accountKey: String,
        val appIdentifier: String,
        val department: String,
        val tags: List<String>,
        val lastTags: List<String>?,
        val lastOrderReference: String?
    ) : CustomerSupportUiModel()

    /**
     * Keeps the address twice, as text and as an android.net.Uri; nothing here ties the two
     * together.
     */
    data class EmailSupportUiModel(
        val orderReference: String,
        val emailSubject: String,
        val caseId: String,
        val emailAddress: String,
        val emailAddressUri: Uri,
        val emailBody: String,
        val title: String,
        val text: String
    ) : CustomerSupportUiModel()
}
