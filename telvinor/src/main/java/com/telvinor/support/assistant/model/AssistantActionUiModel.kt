/*
 * Describes what to run when the user picks a contact option: open a help centre URL, dial a
 * number, or take a contact-us route such as the web form, email or chat. The email and chat
 * models add short read-only aliases over their constructor fields.
 */
package com.telvinor.support.assistant.model

/** A contact action the assistant screens ask their activity to run. */
sealed class AssistantActionUiModel {

    data class HelpCenterUiModel(val url: String) : AssistantActionUiModel()

    data class PhoneCallUiModel(val phoneNumber: String) : AssistantActionUiModel()

    /**
     * Sealed, so a when over the contact-us routes must cover each subtype or add an else branch.
     */
    sealed class ContactUsUiModel : AssistantActionUiModel() {

        data class ContactFormUiModel(val contactUsUrl: String, val userJwt: String) : ContactUsUiModel()

        data class EmailSupportUiModel(
            val subject: String,
            val emailAddress: String,
            val emailOrderReference: String,
            val emailClientSelector: String,
            val emailNotFound: String,
            val emailNoClientFound: String
        ) : ContactUsUiModel() {
            /**
             * Each alias returns its constructor field unchanged; for example body yields
             * emailOrderReference and chooserTitle yields emailClientSelector.
             */
            val address get() = emailAddress
            val body get() = emailOrderReference
            val chooserTitle get() = emailClientSelector
            val titleFallback get() = emailNotFound
            val messageFallback get() = emailNoClientFound
        }

        /** Without account, visitor and department, it continues the chat the chat SDK holds in a new session. */
        data class ZendeskChatUiModel(
            val orderNumber: String,
            val fullName: String?,
            val phoneNumber: String?,
            val emailAddress: String?,
            val accountKey: String?,
            val appIdentifier: String?,
            val department: String?,
            val allTags: List<String>,
            val lastSessionPostOrder: String?,
            val lastSessionTags: List<String>?
        ) : ContactUsUiModel() {
            val tags get() = allTags
            /**
             * These pass through the nullable last-session fields, so readers must handle null for
             * both.
             */
            val lastOrderNumber get() = lastSessionPostOrder
            val lastTags get() = lastSessionTags
        }
    }
}
